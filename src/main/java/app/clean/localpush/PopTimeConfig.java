package app.clean.localpush;

import b.l.b.a.c;

import java.io.Serializable;

public class PopTimeConfig implements Serializable {

    @c("functionValTime")
    private int functionValTime;
    @c("popValTime")
    private int popValTime;
}
