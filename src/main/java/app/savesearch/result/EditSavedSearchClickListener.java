/*
 * Click listener for editing a saved search. It always logs an analytics event first. Then, if the
 * fragment has a parent dialog callback, it submits the saved search's uuid and query data
 * together with the item's notify settings. A missing notify type or notify path on the item falls
 * back to a fixed default, so the callback always receives a complete SaveSearchConfirmModel.
 */
package app.savesearch.result;

import android.view.View;

import app.analytics.Analytics;
import app.domain.model2.NotifyPath;
import app.domain.model2.SumUpMode;
import app.search.model.SaveSearchItemModel;
import app.search.model.SearchDataModel;
import ui.savesearch.callbacks.SaveSearchDialogListener;
import model.savesearch.SaveSearchConfirmModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditSavedSearchClickListener implements View.OnClickListener {

    public final SaveSearchResultFragment fragment;
    public final SaveSearchItemModel item;

    public EditSavedSearchClickListener(SaveSearchResultFragment fragment, SaveSearchItemModel item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.SAVE_SEARCH, Analytics.EventName.SELECT_EDIT_SAVED_SEARCH, null, null, 12);
        // With no parent callback, only the analytics event is sent.
        SaveSearchDialogListener callback = this.fragment.parentCallback;
        if (callback != null) {
            String lastQuery = this.fragment.getSaveSearchViewModel().saveSearchUuid;
            // Both the view model's uuid and the item's search data must be set; a null in either
            // throws a NullPointerException and nothing is submitted.
            Intrinsics.checkNotNull( (Object) lastQuery );
            SearchDataModel searchData = this.item.searchData;
            Intrinsics.checkNotNull( (Object) searchData );
            SaveSearchItemModel savedItem = this.item;
            SumUpMode notifyType;
            if (savedItem.notifyType != null) {
                notifyType = savedItem.notifyType;
            } else {
                notifyType = SumUpMode.DAILY_SUMUP;
            }

            NotifyPath notifyPath;
            if (savedItem.notifyPath != null) {
                notifyPath = savedItem.notifyPath;
            } else {
                notifyPath = NotifyPath.WHATSAPP;
            }

            SaveSearchConfirmModel confirmModel = new SaveSearchConfirmModel(notifyType, notifyPath);
            callback.onSubmit(lastQuery, searchData, confirmModel);
        }

    }
}
