/*
 * Mirrors a LoadResult's state onto the hichPlaceHolder view. State ordinals 0, 1 and 2 map to
 * placeholder statuses 1, 2 and 3, and any other ordinal changes nothing.
 */
package app.telviro.confirm;

import androidx.lifecycle.Observer;
import app.core.common.LoadResult;
import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

public final class PlaceholderStatusObserver<T> implements Observer {
    public final TelviroConfirmDialog fragment;

    public PlaceholderStatusObserver(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadResult loadResult = (LoadResult) o;
        switch (loadResult.state.ordinal()) {
            case 0:
                ((HichPlaceholderFrameLayout) this.fragment.findViewByIdCached(R.id.hichPlaceHolder)).setStatus(1);
                return;
            case 1:
                ((HichPlaceholderFrameLayout) this.fragment.findViewByIdCached(R.id.hichPlaceHolder)).setStatus(2);
                return;
            case 2:
                ((HichPlaceholderFrameLayout) this.fragment.findViewByIdCached(R.id.hichPlaceHolder)).setStatus(3);
                ((HichPlaceholderFrameLayout) this.fragment.findViewByIdCached(R.id.hichPlaceHolder)).setErrorMessage(loadResult.error);
                return;
            default:
                return;
        }
    }
}
