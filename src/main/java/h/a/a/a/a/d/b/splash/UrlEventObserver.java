/*
 * Reacts to each LoadResult holding a LongUrlModel. State ordinal 1 parses the url into a Uri and
 * passes it to DeepLinkRouter.route, ordinal 2 shows the error text with FormatUtils.showToast,
 * and any other ordinal does nothing. A null data, url or error also does nothing. INSTANCE is one
 * shared observer with no state.
 */
package h.a.a.a.a.d.b.splash;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.core.common.LoadResult;
import app.deeplink.DeepLinkRouter;
import app.analytics.FormatUtils;
import h.a.a.a.a.d.b.model.LongUrlModel;

public final class UrlEventObserver<T> implements Observer<LoadResult<LongUrlModel>> {
    public static final UrlEventObserver INSTANCE = new UrlEventObserver<>();

    @Override
    public void onChanged(LoadResult<LongUrlModel> loadResult) {
        int ordinal = loadResult.state.ordinal();
        if (ordinal == 1) {
            LongUrlModel data = (LongUrlModel) loadResult.data;
            String url = data != null ? data.url : null;
            if (url != null) {
                DeepLinkRouter.route(Uri.parse(url));
            }
        } else if (ordinal == 2) {
            String error = loadResult.error;
            if (error != null) {
                FormatUtils.instance.showToast(error);
            }
        }
    }
}
