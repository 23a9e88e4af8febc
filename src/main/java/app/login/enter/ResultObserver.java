/*
 * Observes LoadResult values for EnterFragment and maps each state onto the UI. The first state
 * shows progress and the third shows the result's error. The second hides the error and progress
 * views, reveals the continue frame and runs the navigation callback.
 */
package app.login.enter;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.common.LoadResult;
import app.presentation.ui.navigation.NavigationCallback;

import ir.elrara.app.R;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer {
    public final EnterFragment host;
    public ResultObserver(EnterFragment host) {
        this.host = host;
    }
    @Override
    public void onChanged(Object obj) {
        LoadResult result = (LoadResult) obj;
        // Branches on the ordinal, so reordering the state enum's constants changes which branch
        // runs; an ordinal above 2 does nothing.
        switch (result.state.ordinal()) {
            case 0: host.showProgress(); break;
            case 1: {
                EnterFragment h = host;
                ((TextView)(Object)h.findView(R.id.errorTv)).setVisibility(8);
                ((ProgressBar)(Object)h.findView(R.id.enterProgress)).setVisibility(8);
                ((FrameLayout)(Object)h.findView(R.id.continueFrame)).setVisibility(0);
                NavigationCallback callback = host.callback;
                // When no callback is set, only the view visibility changes.
                if (callback != null) callback.run();
                break;
            }
            case 2: host.showError(result.error); break;
        }
    }
}
