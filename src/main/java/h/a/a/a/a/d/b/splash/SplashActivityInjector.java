package h.a.a.a.a.d.b.splash;

import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;

/**
 * Injects the members of {@link SplashActivity}.
 */
public interface SplashActivityInjector {

    /**
     * Called from InjectableSplashActivity.onCreate, before the superclass onCreate runs.
     */
    void injectSplashActivity(SplashActivity splashActivity);
}
