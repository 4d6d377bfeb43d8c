package app.adsdk.manager;

/**
 * Settings of the ad SDK at run time.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    /** Logs the ad flows in detail when on. */
    public boolean debugMode;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
