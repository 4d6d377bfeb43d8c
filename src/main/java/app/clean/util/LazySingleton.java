/*
 * Holds one volatile instance, created lazily by DeviceStatus.getTotalMemoryInGB under a lock on
 * its member-less Companion.
 */
package app.clean.util;

public final class LazySingleton {

    public static volatile LazySingleton instance;
    public static final Companion Companion = new Companion(null);

    public LazySingleton(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }

}
