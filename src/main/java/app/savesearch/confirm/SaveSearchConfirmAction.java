/*
 * Result callback that ignores its code and Intent, marks the notification channel enabled through
 * updateChannel(true), and passes the selected confirm model to the parent's onConfirmed. When
 * parentCallback is null, only the channel update happens.
 */
package app.savesearch.confirm;

import android.content.Intent;

import model.savesearch.SaveSearchConfirmModel;

import ui.savesearch.callbacks.SaveSearchListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveSearchConfirmAction extends Lambda<kotlin.Unit> implements Function2<Integer, Intent, kotlin.Unit> {

    public final SaveSearchConfirmFragment fragment;

    public SaveSearchConfirmAction(SaveSearchConfirmFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Integer p1, Intent p2) {
        ((Number) p1).intValue();
        Intent intent = (Intent) p2;
        fragment.getViewModel().updateChannel(true);
        SaveSearchListener listener = fragment.parentCallback;
        if (listener != null) {
            SaveSearchConfirmModel confirmModel = fragment.getViewModel().getSelectedChannel();
            listener.onConfirmed(confirmModel);
        }
        return Unit.INSTANCE;
    }

}
