/*
 * Contract that AddressApplication's onCreate casts its component to, then calls.
 */
package app.base;

import ir.elrara.app.presentation.App;

public interface AppInjector {

    public void inject(App app);
}
