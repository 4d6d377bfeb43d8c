package app.text;

import com.solroto.app.WifiApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements k.a.t.c<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable t) {
        WifiApplication.Companion companion = WifiApplication.Companion;
        Intrinsics.e(t, StringDecoder.decode(""));
        t.printStackTrace();
    }
}
