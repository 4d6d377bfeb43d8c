package app.clean.util;

public class ErrorPrinter implements k.a.t.c<Throwable> {
    @Override
    public void accept(Throwable ex) throws Exception {
        ex.printStackTrace();
    }
}
