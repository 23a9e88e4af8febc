/*
 * Declares a single no-argument refresh callback.
 */
package app.di.dialog.api;

public interface Refreshable {
    void refresh();
}
