package ad.config;

public class AdConfig {

    public final boolean noCache;
    public final boolean testMode;
    public final String unitId;

    public AdConfig(Builder builder) {
        this.noCache = builder.noCache;
        this.testMode = builder.testMode;
        this.unitId = builder.unitId;
    }

    public static class Builder {
        public String unitId;
        public boolean autoRefresh = true;
        public boolean noCache = false;
        public boolean testMode;
    }
}
