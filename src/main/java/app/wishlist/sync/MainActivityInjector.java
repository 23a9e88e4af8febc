/*
 * Injection entry point that BaseMainActivity casts its generated component to before onCreate.
 */
package app.wishlist.sync;

import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;

public interface MainActivityInjector {
    void injectActivity(MainActivity activity);
}
