// Stand-in for the Pangle (CSJ, ByteDance) ad SDK's configuration: it answers that it has no ad.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
