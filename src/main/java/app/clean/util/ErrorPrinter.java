/*
 * Rx error consumer that prints each received throwable's stack trace.
 */
package app.clean.util;

public class ErrorPrinter implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public void accept(Throwable ex) throws Exception {
        ex.printStackTrace();
    }
}
