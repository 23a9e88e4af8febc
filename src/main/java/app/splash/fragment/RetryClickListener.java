/*
 * Click handler that makes its SplashFragment request the config again; StateObserver attaches it
 * to the retry button.
 */
package app.splash.fragment;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final SplashFragment owner;

    public RetryClickListener(SplashFragment splashFragment) {
        this.owner = splashFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.requestConfig();
    }
}
