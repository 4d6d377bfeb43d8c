package app.text;

import com.solroto.app.WifiApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable t) {
        WifiApplication.Companion companion = WifiApplication.Companion;
        Intrinsics.checkNotNullParameter(t, StringDecoder.decode(""));
        t.printStackTrace();
    }
}
