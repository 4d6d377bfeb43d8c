/*
 * Serializable Gson model holding two private integers, read from the JSON keys functionValTime
 * and popValTime.
 */
package app.clean.localpush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopTimeConfig implements Serializable {

    @SerializedName("functionValTime")
    private int functionValTime;
    @SerializedName("popValTime")
    private int popValTime;
}
