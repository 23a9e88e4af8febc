/*
 * Shows the commission meter from a commission LoadResult. Ordinal 1 passes the loaded
 * CommissionModel to the meter. Ordinal 2 clears the meter with null and, when there is an error
 * message and the fragment has a view, shows an indefinite snackbar with a retry action. Other
 * states are ignored.
 */
package app.catalog.details;

import ir.elrara.app.R;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.domain.model2.CommissionModel;

import androidx.lifecycle.Observer;

public final class SnackbarEventObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public SnackbarEventObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        LoadResult loadResult2 = (LoadResult) obj;
        int ordinal = loadResult2.state.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                // The meter is cleared before any message is shown, so a failed load never leaves
                // an old commission on screen.
                CatalogHelpers.loadCommissionMeter(this.fragment, null);
                String str = loadResult2.error;
                if (str != null) {
                    View view = this.fragment.getView();
                    if (!(view == null || view == null)) {
                        // The value -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until
                        // it is dismissed or the retry action is used.
                        Snackbar j = Snackbar.make(view, str, -2);
                        j.setAction(R.string.retry, new RetryClickListener(str, this));
                        j.show();
                    }
                }
            }
        } else {
            CatalogHelpers.loadCommissionMeter(this.fragment, (CommissionModel) loadResult2.data);
        }
    }
}
