/*
 * Injection entry point through which the generated component fills an UpdateDialogFragment.
 */
package app.di.dialog.base;

public interface DialogInjector {
    void inject(UpdateDialogFragment updateDialogFragment);
}
