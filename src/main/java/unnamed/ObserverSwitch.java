/*
 * Reacts to LoadResult updates for the save-search wizard dialog. The observer reads each result's
 * state ordinal and drives SaveSearchWizardDialogFragment. The constructor id selects one of four
 * flows: confirm-path loading (0), create (1), saved-list lookup (2) and edit (3). Every flow
 * shows the loading view for ordinal 0 and the content view before acting on data for ordinal 1.
 * For ordinal 2 the create, list and edit flows install a retry trigger bound to their own request
 * and show the error view, while flow 0 only shows a message. The fragment's view model supplies
 * searchId, currentSearch, name and regionFilter.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import app.core.common.LoadResult;
import app.analytics.FormatUtils;
import app.analytics.events.EventBus;
import app.analytics.events.SearchUpdatedEvent;
import app.domain.model2.NotifyPathModel;
import ui.savesearch.callbacks.ScreenEventListener;
import model.savesearch.SaveSearchConfirmModel;
import app.savesearch.confirm.SaveSearchConfirmFragment;
import app.search.model.SaveSearchFormModel;
import app.search.model.SaveSearchItemModel;
import ui.savesearch.wizard.handlers.WizardStep;
import app.ui.savesearch.wizard.CreateSaveSearchTrigger;
import app.ui.savesearch.wizard.EditSaveSearchTrigger;
import app.ui.savesearch.wizard.GetSaveSearchListTrigger;
import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment;

import ir.elrara.app.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverSwitch<T> implements Observer<T> {
    /**
     * Picks one of the four flows in onChanged; any value other than 0 to 3 throws on the first
     * update.
     */
    public final int $r8$classId;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Set only in the list flow to record whether the fragment's ScreenEventListener was
        // present and notified.
        Unit listenerResult;
        switch (this.$r8$classId) {
            case 3:
                LoadResult loadResult = (LoadResult) t;
                int ordinal = loadResult.state.ordinal();
                // Ordinal 0 only switches to the loading view; ordinals above 2 are ignored in
                // this flow.
                if (ordinal == 0) {
                    ((SaveSearchWizardDialogFragment) this.target).showLoading();
                    return;
                } else if (ordinal == 1) {
                    ((SaveSearchWizardDialogFragment) this.target).showContent();
                    String str = ((SaveSearchWizardDialogFragment) this.target).getViewModel().searchId;
                    // The saved-search screen opens only if the view model already holds a
                    // searchId; otherwise the content view stays up with nothing more done.
                    if (str != null) {
                        ((SaveSearchWizardDialogFragment) this.target).showSearchSavedFragment(str);
                        return;
                    }
                    return;
                } else if (ordinal != 2) {
                    return;
                } else {
                    SaveSearchWizardDialogFragment saveSearchWizardDialogFragment = (SaveSearchWizardDialogFragment) this.target;
                    String error = loadResult.error;
                    // A null error becomes an empty string, so setupRetryButton always receives
                    // text. EditSaveSearchTrigger ties the retry to the edit request.
                    saveSearchWizardDialogFragment.setupRetryButton(error != null ? error : "", new EditSaveSearchTrigger(saveSearchWizardDialogFragment));
                    ((SaveSearchWizardDialogFragment) this.target).showError();
                    return;
                }
            case 1:
                LoadResult loadResult2 = (LoadResult) t;
                int ordinal2 = loadResult2.state.ordinal();
                if (ordinal2 == 0) {
                    ((SaveSearchWizardDialogFragment) this.target).showLoading();
                    return;
                } else if (ordinal2 == 1) {
                    ((SaveSearchWizardDialogFragment) this.target).showContent();
                    SaveSearchFormModel saveSearchFormModel = ((SaveSearchWizardDialogFragment) this.target).getViewModel().currentSearch;
                    if (saveSearchFormModel != null) {
                        // Other screens are notified through EventBus before navigating.
                        // checkNotNull below throws if a successful create left savedSearchUuid
                        // null.
                        EventBus.INSTANCE.post(new SearchUpdatedEvent(false));
                        String selectedUuidPlaceholder = saveSearchFormModel.savedSearchUuid;
                        Intrinsics.checkNotNull(selectedUuidPlaceholder);
                        ((SaveSearchWizardDialogFragment) this.target).showSearchSavedFragment(selectedUuidPlaceholder);
                        return;
                    }
                    return;
                } else if (ordinal2 != 2) {
                    return;
                } else {
                    SaveSearchWizardDialogFragment saveSearchWizardDialogFragment1 = (SaveSearchWizardDialogFragment) this.target;
                    String error2 = loadResult2.error;
                    // Same error handling as the edit flow, but the retry is bound to the create
                    // request through CreateSaveSearchTrigger.
                    saveSearchWizardDialogFragment1.setupRetryButton(error2 != null ? error2 : "", new CreateSaveSearchTrigger(saveSearchWizardDialogFragment1));
                    ((SaveSearchWizardDialogFragment) this.target).showError();
                    return;
                }
            case 2:
                LoadResult loadResult3 = (LoadResult) t;
                int ordinal3 = loadResult3.state.ordinal();
                if (ordinal3 == 0) {
                    ((SaveSearchWizardDialogFragment) this.target).showLoading();
                    return;
                } else if (ordinal3 == 1) {
                    ((SaveSearchWizardDialogFragment) this.target).showContent();
                    List list = (List) loadResult3.data;
                    if (list != null) {
                        // get(0) is unchecked, so a successful result must carry a non-empty list;
                        // only the first saved search is used.
                        SaveSearchItemModel saveSearchItemModel = (SaveSearchItemModel) list.get(0);
                        if (saveSearchItemModel != null) {
                            String savedSearchUuid = saveSearchItemModel.savedSearchUuid;
                            Intrinsics.checkNotNull(savedSearchUuid);
                            ((SaveSearchWizardDialogFragment) this.target).showSearchSavedFragment(savedSearchUuid);
                            String selectedUuid = ((SaveSearchWizardDialogFragment) this.target).getViewModel().name;
                            // After showing the saved search, a view-model name that differs from
                            // the returned uuid also opens the save dialog with false; a null name
                            // or a matching uuid stops here.
                            if (selectedUuid != null && !Intrinsics.areEqual(selectedUuid, saveSearchItemModel.savedSearchUuid)) {
                                ((SaveSearchWizardDialogFragment) this.target).showSaveSearchDialog(false);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } else if (ordinal3 != 2) {
                    // Ordinal 3 exists only in this flow; any higher ordinal is ignored.
                    if (ordinal3 != 3) {
                        return;
                    }
                    SaveSearchWizardDialogFragment saveSearchWizardDialogFragment3 = (SaveSearchWizardDialogFragment) this.target;
                    // With a name set, the dialog opens with true and the callback's onError
                    // returns early. For example, name non-null but getCallback() null leaves
                    // listenerResult null, so the dialog opens and the code still falls through to
                    // the location step.
                    if (saveSearchWizardDialogFragment3.getViewModel().name != null) {
                        ((SaveSearchWizardDialogFragment) this.target).showSaveSearchDialog(true);
                        SaveSearchWizardDialogFragment saveSearchWizardDialogFragment4 = (SaveSearchWizardDialogFragment) this.target;
                        ScreenEventListener screenEventListener = saveSearchWizardDialogFragment4.getCallback();
                        if (screenEventListener != null) {
                            screenEventListener.onError(saveSearchWizardDialogFragment4);
                            listenerResult = Unit.INSTANCE;
                        } else {
                            listenerResult = null;
                        }
                        if (listenerResult != null) {
                            return;
                        }
                    }
                    SaveSearchWizardDialogFragment saveSearchWizardDialogFragment5 = (SaveSearchWizardDialogFragment) this.target;
                    saveSearchWizardDialogFragment5.showContent();
                    // Reached when name is null or no callback exists; the wizard shows content
                    // and moves to the location step.
                    saveSearchWizardDialogFragment5.showLocationStep();
                    return;
                } else {
                    SaveSearchWizardDialogFragment saveSearchWizardDialogFragment2 = (SaveSearchWizardDialogFragment) this.target;
                    String error3 = loadResult3.error;
                    // A retry here repeats the saved-list request through
                    // GetSaveSearchListTrigger.
                    saveSearchWizardDialogFragment2.setupRetryButton(error3 != null ? error3 : "", new GetSaveSearchListTrigger(saveSearchWizardDialogFragment2));
                    ((SaveSearchWizardDialogFragment) this.target).showError();
                    return;
                }
            case 0:
                LoadResult loadResult4 = (LoadResult) t;
                int ordinal4 = loadResult4.state.ordinal();
                if (ordinal4 == 0) {
                    ((SaveSearchWizardDialogFragment) this.target).showLoading();
                    return;
                } else if (ordinal4 == 1) {
                    ((SaveSearchWizardDialogFragment) this.target).showContent();
                    NotifyPathModel notifyPathModel = (NotifyPathModel) loadResult4.data;
                    if (notifyPathModel != null) {
                        SaveSearchWizardDialogFragment saveSearchWizardDialogFragment6 = (SaveSearchWizardDialogFragment) this.target;
                        SaveSearchConfirmModel saveSearchConfirmModel = saveSearchWizardDialogFragment6.getViewModel().regionFilter;
                        // The confirm fragment receives the notify path and the view model's
                        // regionFilter as bundle arguments under fixed keys, which it must read
                        // back under the same names.
                        Intrinsics.checkNotNullParameter(notifyPathModel, "notifyPathModel");
                        Fragment fragment = new SaveSearchConfirmFragment();
                        fragment.setArguments(BundleKt.bundleOf(new Pair<>("ARG_NOTIFY_PATH_MODEL", notifyPathModel),
                                new Pair<>("ARG_SAVE_SEARCH_CONFIRM_MODEL", saveSearchConfirmModel)));
                        androidx.fragment.app.FragmentManager childFragmentManager = saveSearchWizardDialogFragment6.getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");
                        transaction.replace(R.id.wizardContainer, fragment);
                        // Replaces whatever occupies wizardContainer and adds the swap to the back
                        // stack under "messaging", so back returns to the previous step. The view
                        // model step is set to CONFIRM only after the commit call.
                        transaction.addToBackStack("messaging");
                        transaction.commit();
                        saveSearchWizardDialogFragment6.getViewModel().setStep(WizardStep.CONFIRM);
                        return;
                    }
                    return;
                } else if (ordinal4 != 2) {
                    return;
                } else {
                    SaveSearchWizardDialogFragment saveSearchWizardDialogFragment7 = (SaveSearchWizardDialogFragment) this.target;
                    // Unlike the other flows, an error here sets up no retry: the content view
                    // returns and the message is shown only when non-null.
                    saveSearchWizardDialogFragment7.showContent();
                    String error4 = loadResult4.error;
                    if (error4 != null) {
                        FormatUtils.INSTANCE.showMessage(error4);
                        return;
                    }
                    return;
                }
            default:
                throw null;
        }
    }

    /**
     * Stores the flow id and target without checks; a wrong id or a target that is not the wizard
     * fragment only fails once a value is observed.
     */
    public ObserverSwitch(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }
}
