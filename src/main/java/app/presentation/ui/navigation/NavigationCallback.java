/*
 * A callback with a single no-argument run method, shaped like Runnable but a separate type.
 */
package app.presentation.ui.navigation;

public interface NavigationCallback {
    void run();
}
