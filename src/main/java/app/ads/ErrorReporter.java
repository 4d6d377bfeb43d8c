/*
 * Shared RxJava error consumer. It prints each Throwable's stack trace and logs it, logging the
 * cause when there is one so that the underlying error is recorded in place of its wrapper.
 */
package app.ads;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter implements io.reactivex.functions.Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public void accept(Object o) {
        // A value that is not a Throwable fails here with ClassCastException.
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
        th.printStackTrace();
        if (th.getCause() != null) {
            AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), th.getCause()));
        } else {
            AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), th));
        }
    }
}
