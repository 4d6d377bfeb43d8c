/*
 * Shared one-argument function that accepts any value, such as a preload result, and returns Unit
 * without doing anything else.
 */
package ad.preload;

public final class NoopBooleanHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoopBooleanHandler INSTANCE = new NoopBooleanHandler();

    // Ignores the result.
    @Override
    public Object invoke(Object object) {
        return kotlin.Unit.INSTANCE;
    }

    public NoopBooleanHandler() {
        super(1);
    }
}
