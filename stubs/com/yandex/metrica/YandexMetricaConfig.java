// Stand-in for the Yandex AppMetrica SDK's config and its builder (not on Maven Central).
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean crashReporting;
    public final int sessionTimeout;

    private YandexMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.crashReporting = builder.crashReporting;
        this.sessionTimeout = builder.sessionTimeout;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean crashReporting = true;
        /**
         * An unset session timeout builds as 0 here; AppMetrica's config holds a null Integer for
         * any option left unset.
         */
        private int sessionTimeout;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withCrashReporting(boolean enabled) {
            this.crashReporting = enabled;
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            this.sessionTimeout = seconds;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
