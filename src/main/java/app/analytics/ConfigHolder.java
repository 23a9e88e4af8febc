/*
 * Holds one ConfigModel2 in a static field shared process-wide; it stays null until something
 * assigns it.
 */
package app.analytics;

import ui.splash.model.ConfigModel2;

public final class ConfigHolder {
    public static ConfigModel2 config;
}
