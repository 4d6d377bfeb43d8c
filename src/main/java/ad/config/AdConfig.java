/*
 * Holds ad settings in final fields, built through a Builder whose public fields the constructor
 * copies. The config stays fixed after construction, while the Builder can keep changing.
 */
package ad.config;

public class AdConfig {

    public final boolean noCache;
    public final boolean testMode;
    public final String unitId;
    /** Load the position again once its reward video is closed. */
    public final boolean preloadOnClose;

    /**
     * Copies only noCache, testMode, unitId and preloadOnClose; the builder's autoRefresh,
     * showLoading and showError stay on the Builder and are not carried into the config.
     */
    public AdConfig(Builder builder) {
        this.noCache = builder.noCache;
        this.testMode = builder.testMode;
        this.unitId = builder.unitId;
        this.preloadOnClose = builder.preloadOnClose;
    }

    /**
     * Defaults are autoRefresh and showError true, with every other flag false and unitId null.
     * Each setter returns this so calls can chain. noCache, testMode and preloadOnClose have no
     * setter and are set through the public fields.
     */
    public static class Builder {
        public String unitId;
        public boolean autoRefresh = true;
        public boolean noCache = false;
        public boolean testMode;
        public boolean showLoading;
        public boolean showError = true;
        public boolean preloadOnClose;

        public Builder setUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public Builder setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            return this;
        }

        public Builder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public Builder setShowError(boolean showError) {
            this.showError = showError;
            return this;
        }

        /**
         * Each call makes a new AdConfig from the builder's current values, so later builder
         * changes don't reach configs already built.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
