/*
 * Follows the WhatsApp link request for VisitDetailsDialogFragment. Ordinal 0 shows loading, and
 * ordinal 1 restores content and opens WhatsApp with the returned hash link. Ordinal 2 restores
 * content and shows the error as a toast, while other ordinals change nothing.
 */
package app.visit.details.observers;

import app.core.common.LoadResult;
import app.analytics.FormatUtils;
import app.domain.model2.WhatsAppHashLinkModel;

import androidx.lifecycle.Observer;

public final class VisitRequestStateObserver<T> implements Observer<T> {
    public final VisitDetailsDialogFragment this$0;

    public VisitRequestStateObserver(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.this$0 = visitDetailsDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        LoadResult loadResult = (LoadResult) t;
        int ordinal = loadResult.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Content comes back before the toast so the screen is usable after a failure;
                    // a null error shows no toast.
                    VisitDetailsDialogFragment.showContentState(this.this$0);
                    String str = loadResult.error;
                    if (str != null) {
                        FormatUtils.instance.showToast(str);
                        return;
                    }
                    return;
                }
                return;
            }
            VisitDetailsDialogFragment.showContentState(this.this$0);
            WhatsAppHashLinkModel whatsAppHashLinkModel = (WhatsAppHashLinkModel) loadResult.data;
            // Missing data or a null hashLink still restores content but opens nothing.
            if (whatsAppHashLinkModel != null) {
                String str2 = whatsAppHashLinkModel.hashLink;
                if (str2 != null) {
                    VisitDetailsDialogFragment.openWhatsApp(this.this$0, str2);
                    return;
                }
                return;
            }
            return;
        }
        VisitDetailsDialogFragment.showLoadingState(this.this$0);
    }
}
