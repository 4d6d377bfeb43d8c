package ads.sdk.express;

/**
 * A flag set once by FlagSetTask.
 */
public class AdFlagHolder {
    public volatile boolean flag;
}
