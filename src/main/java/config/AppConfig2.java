package config;

/**
 * Switches of the clean module's background work (from the remote config, which this build doesn't fetch).
 */
public class AppConfig2 {

    /** Whether the delayed background scheduler runs. */
    public static boolean isEnabled() {
        return false;
    }
}
