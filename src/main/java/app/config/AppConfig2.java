package app.config;

/**
 * The Kuaishou (KS) app id the KS adapters were set up with.
 */
public final class AppConfig2 {
    public static String appId = "";

    private AppConfig2() {
    }

    public static void setAppId(String id) {
        appId = id == null ? "" : id;
    }
}
