package ad.preload;

public final class NoopBooleanHandler extends m.t.c.k_2 implements m.t.b.l_2 {
    public static final NoopBooleanHandler INSTANCE = new NoopBooleanHandler();

    // Ignores the result.
    @Override
    public Object invoke(Object object) {
        return m.n_2.a;
    }

    public NoopBooleanHandler() {
        super(1);
    }
}
