/*
 * Handles two buttons of the save-search confirm fragment with one listener, chosen by
 * $r8$classId. Branch 1 sends the view model's selected channel to the fragment's parentCallback.
 * Branch 0 first updates the channel with false, sends the confirm the same way, and then logs a
 * SELECT_SMS event.
 */
package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.Analytics.EventName;
import app.analytics.Analytics.ScreenName;
import ui.savesearch.callbacks.SaveSearchListener;
import app.savesearch.confirm.SaveSearchConfirmFragment;

public final class SaveSearchClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0 or 1 throws on click; the target must be a
        // SaveSearchConfirmFragment.
        switch (this.$r8$classId) {
            case 1:
                SaveSearchConfirmFragment saveSearchConfirmFragment = (SaveSearchConfirmFragment) this.target;
                SaveSearchListener saveSearchListener = saveSearchConfirmFragment.parentCallback;
                // A null parentCallback means the confirm is dropped and the click has no effect.
                if (saveSearchListener != null) {
                    saveSearchListener.onConfirmed(saveSearchConfirmFragment.getViewModel().getSelectedChannel());
                    return;
                }
                return;
            case 0:
                SaveSearchConfirmFragment saveSearchConfirmFragment2 = (SaveSearchConfirmFragment) this.target;
                // updateChannel runs before getSelectedChannel, so the confirm carries the channel
                // as changed by this call.
                saveSearchConfirmFragment2.getViewModel().updateChannel(false);
                SaveSearchListener saveSearchListener2 = saveSearchConfirmFragment2.parentCallback;
                if (saveSearchListener2 != null) {
                    saveSearchListener2.onConfirmed(saveSearchConfirmFragment2.getViewModel().getSelectedChannel());
                }
                // The SELECT_SMS event is sent even when parentCallback is null, because it sits
                // outside the null check.
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.SAVE_SEARCH, EventName.SELECT_SMS, null, null, 12);
                return;
            default:
                throw null;
        }
    }

    public SaveSearchClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }
}
