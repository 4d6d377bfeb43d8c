package app.clean.util;

public final class LazySingleton {

    public static volatile LazySingleton instance;
    public static final Companion Companion = new Companion(null);

    public LazySingleton(m.t.c.f_2 marker) {}

    public static final class Companion {
        public Companion(m.t.c.f_2 marker) {}
    }

}
