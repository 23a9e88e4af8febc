/*
 * Single callback with no arguments, invoked to signal a reset without passing any data.
 */
package app.catalog.listeners;

public interface VoidCallback {
    public void onReset();
}
