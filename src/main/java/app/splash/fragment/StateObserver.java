/*
 * Observer that redraws the splash screen from each LoadResult it receives. It dispatches on the
 * ordinal of the result's state: 0 calls showLogo on the owning fragment, 2 shows the error
 * message and the retry view, and any other ordinal leaves the screen unchanged. Views are looked
 * up through the fragment's findCachedViewById.
 */
package app.splash.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ir.elrara.app.R;

import androidx.lifecycle.Observer;

import v0.l.b.k;

import app.core.common.LoadResult;

public final class StateObserver<T> implements Observer {
    public final SplashFragment owner;

    public StateObserver(SplashFragment splashFragment) {
        this.owner = splashFragment;
    }

    // The first state shows the logo, the third one shows the error with a retry button.
    @Override
    public void onChanged(Object o) {
        LoadResult loadResult = (LoadResult) o;
        // The dispatch depends on the declaration order of the state enum, so reordering its
        // constants changes which branch runs.
        int ordinal = loadResult.state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                SplashFragment splashFragment = this.owner;
                String error = loadResult.error;
                if (error == null) {
                    // A null error message is shown as an empty text rather than left as the
                    // previous text.
                    error = "";
                }
                TextView errorMessageTextView = (TextView) splashFragment.findCachedViewById(R.id.errorMessageTextView);
                k.d(errorMessageTextView, "errorMessageTextView");
                errorMessageTextView.setText(error);
                ((MaterialButton) splashFragment.findCachedViewById(R.id.tryAgainButton))
                        .setOnClickListener(new RetryClickListener(splashFragment));
                ViewGroup logoContainer = (ConstraintLayout) splashFragment.findCachedViewById(R.id.logoContainerConstraintLayout);
                k.d(logoContainer, "logoContainerConstraintLayout");
                // The logo container is hidden and the tryAgain view shown, so the two never
                // appear together after an error.
                logoContainer.setVisibility(View.GONE);
                View tryAgain = splashFragment.findCachedViewById(R.id.tryAgain);
                k.d(tryAgain, "tryAgain");
                tryAgain.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.owner.showLogo();
    }
}
