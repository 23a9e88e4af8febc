// Stand-in for the Metrix attribution SDK entry point (ir.dorravo.sdk, not served): keeps the config.
package ir.dorravo.sdk;

public final class Metrix {
    public static MetrixConfig config;

    private Metrix() {
    }

    public static void onCreate(MetrixConfig metrixConfig) {
        config = metrixConfig;
    }
}
