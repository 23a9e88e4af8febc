/*
 * Lets the generated component inject the confirm dialog's dependencies in a single call.
 */
package app.telviro.confirm;

public interface FragmentInjector {
    void inject(TelviroConfirmDialog fragment);
}
