package app.ads;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

import m.t.c.Intrinsics;

public final class ErrorReporter implements k.a.t.c {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.e(th, StringDecoder.decode(""));
        th.printStackTrace();
        if (th.getCause() != null) {
            AdLogger.log(Intrinsics.k(StringDecoder.decode(""), th.getCause()));
        } else {
            AdLogger.log(Intrinsics.k(StringDecoder.decode(""), th));
        }
    }
}
