package app.sdk.data.config;

/**
 * Whether the ad SDK is active for this user (false for a member without ads).
 */
public final class SdkState {
    public static SdkState instance = new SdkState();

    public boolean active = true;
}
