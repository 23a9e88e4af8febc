/*
 * Called once by NotificationSettingsBase to inject a MoreFragment's fields.
 */
package app.more;

public interface SettingsInjector {
    void injectSettingsActivity(MoreFragment fragment);
}
