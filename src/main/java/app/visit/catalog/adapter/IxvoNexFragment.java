/*
 * Shows the user's visits in a RecyclerView, with a tab for new visits and a tab for old ones, and
 * opens visit-details, follow-up, rebooking, login and confirmation dialogs as child fragments.
 * The static helpers switch the screen among four states (loading, empty, error, content) by
 * showing one of four views and hiding the other three. dialogShownFlags is shared state: each
 * show path sets a tag's flag before showing its dialog, and a matching callback (onConfirm,
 * onFollowUpDismissed, onTelviRoDismissed, navigateTo) clears it again. onViewCreated wires the
 * event bus, LiveData observers, adapter and click listeners, then calls loadVisits. loadVisits
 * either asks the view model for visits or opens the login wizard and empties the list.
 */
package app.visit.catalog.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.analytics.Analytics;
import app.analytics.FeatureFlags;
import app.analytics.FormatUtils;
import app.analytics.events.EventBus;
import app.analytics.events.VisitEvent;
import app.user.session.UserSession;
import app.telviro.main.ui.TelviroDialog;
import app.timeline.ui.callback.TimeCallback;
import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.BaseDialog;
import app.core.ui.base.BaseFragment;
import app.core.ui.base.ConfirmDialogFragment;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.CustomerCatalogState;
import app.domain.model2.ProfileModel;
import app.domain.model2.VisitStatus;
import app.domain.model2.VisitStatusFormModel;
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;
import app.main.fragment.MainFragment;
import ixvoNex.main.listener.ResultCallback;
import ixvoNex.main.listener.VisitActionsListener;
import app.visit.details.observers.VisitDetailsDialogFragment;
import app.visit.details.navigation.VisitActionListener;
import app.visit.followup.VisitFollowUpDialog;
import ir.elrara.app.presentation.ui.ixvoNex.followUp.dialog.listener.FollowUpActionListener;
import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout;
import ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel;
import ir.elrara.app.presentation.ui.ixvoNex.main.viewModel.IxvoNexViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.VisitObserver;

public final class IxvoNexFragment extends HiltFragmentBase implements WizardNavigator, VisitActionsListener,
        VisitActionListener, FollowUpActionListener, TimeCallback, ResultCallback {

    public static final IxvoNexFragment Companion = null;

    /**
     * Created in onViewCreated. loadVisits reads it on the logged-out path, so it must be assigned
     * before loadVisits first runs.
     */
    public VisitCatalogAdapter visitAdapter;

    /**
     * Maps a view id to the View found for it. Created on first lookup and emptied when the view
     * is destroyed, so views from an old hierarchy are not returned after recreation.
     */
    public HashMap viewCache;

    /**
     * Resolved on the first getViewModel call, from this fragment's own ViewModelStore. Reads
     * before the fragment is usable would fail inside the lazy.
     */
    public final Lazy viewModelLazy;

    /**
     * Returned by getScreenName.
     */
    public final String title;

    // Whether each dialog is currently shown, keyed by the dialog's tag.
    public final HashMap<String, Boolean> dialogShownFlags;

    static {
        IxvoNexFragment.class.getSimpleName();
    }

    /**
     * Inflates R.layout.fragment_visits through the base constructor. The view-model lazy and the
     * dialog flags are set up here, before any view exists.
     */
    public IxvoNexFragment() {
        super(R.layout.fragment_visits);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider hands back this fragment, and ViewModelStoreProvider turns it into its
        // store. Extras come from getDefaultViewModelCreationExtras, with no factory given.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(IxvoNexViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
        title = "Visits";
        // All four known tags start as false. The show methods test these entries, and
        // onRebookClicked skips its dialog when the entry is missing, so a new dialog tag must be
        // added here.
        dialogShownFlags = MapsKt.hashMapOf(
                new Pair<>(VisitDetailsDialogFragment.TAG, false),
                new Pair<>(VisitFollowUpDialog.TAG, false),
                new Pair<>(TelviroDialog.TAG, false),
                new Pair<>(LoginWizardDialog.TAG, false)
        );
    }

    /**
     * Only fills the error text and rebinds the retry button to retryAction. Making the error view
     * visible is left to onRequestFailed.
     */
    public static final void showRetryMessage(IxvoNexFragment fragment, Function0 retryAction, String message) {
        TextView view = (TextView) fragment.findCachedViewById(R.id.errorMessageTextView);
        view.setText(message);
        ((MaterialButton) fragment.findCachedViewById(R.id.tryAgainButton)).setOnClickListener(new ActionClickListener(retryAction));
    }

    /**
     * Used when a load returns no visits: only the empty-list text stays visible.
     */
    public static final void showEmpty(IxvoNexFragment fragment) {
        View tryAgain = fragment.findCachedViewById(R.id.tryAgain);
        tryAgain.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.visitsRecyclerView);
        recyclerView.setVisibility(View.GONE);
        ProgressBar loading = (ProgressBar) fragment.findCachedViewById(R.id.loading);
        loading.setVisibility(View.GONE);
        TextView emptyVisitsList = (TextView) fragment.findCachedViewById(R.id.emptyVisitsList);
        emptyVisitsList.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list, the error block and the empty text, and shows only the progress bar.
     */
    public static final void showLoading(IxvoNexFragment fragment) {
        View tryAgain = fragment.findCachedViewById(R.id.tryAgain);
        tryAgain.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.visitsRecyclerView);
        recyclerView.setVisibility(View.GONE);
        TextView emptyVisitsList = (TextView) fragment.findCachedViewById(R.id.emptyVisitsList);
        emptyVisitsList.setVisibility(View.GONE);
        ProgressBar loading = (ProgressBar) fragment.findCachedViewById(R.id.loading);
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the tryAgain block alone. Its message and button action are set separately by
     * showRetryMessage.
     */
    public static final void onRequestFailed(IxvoNexFragment fragment) {
        ProgressBar loading = (ProgressBar) fragment.findCachedViewById(R.id.loading);
        loading.setVisibility(View.GONE);
        TextView emptyVisitsList = (TextView) fragment.findCachedViewById(R.id.emptyVisitsList);
        emptyVisitsList.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.visitsRecyclerView);
        recyclerView.setVisibility(View.GONE);
        View tryAgain = fragment.findCachedViewById(R.id.tryAgain);
        tryAgain.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the RecyclerView. The adapter's items are set elsewhere.
     */
    public static final void showContent(IxvoNexFragment fragment) {
        View tryAgain = fragment.findCachedViewById(R.id.tryAgain);
        tryAgain.setVisibility(View.GONE);
        TextView emptyVisitsList = (TextView) fragment.findCachedViewById(R.id.emptyVisitsList);
        emptyVisitsList.setVisibility(View.GONE);
        ProgressBar loading = (ProgressBar) fragment.findCachedViewById(R.id.loading);
        loading.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.visitsRecyclerView);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVisitClicked(CustomerCatalogModel customerCatalogModel) {
        // The analytics screen follows the tab being shown: VISITS while new visits are listed,
        // EXPIRED_VISITS otherwise. The same choice is repeated in the other click handlers.
        Analytics.ScreenName screenName = getViewModel().showNewVisits
                ? Analytics.ScreenName.VISITS : Analytics.ScreenName.EXPIRED_VISITS;
        Analytics.logEvent$default(Analytics.INSTANCE, screenName, Analytics.EventName.OPEN_VISIT_DETAILS, null, null, 12);
        String tag = VisitDetailsDialogFragment.TAG;
        Boolean shown = dialogShownFlags.get(tag);
        if (!shown) {
            // The flag is set before show(), so a second click before the dialog appears is
            // ignored. Only onConfirm clears it again.
            dialogShownFlags.put(tag, Boolean.TRUE);
            // The second argument is true exactly when the old-visits tab is active.
            BaseDialog dialog = VisitDetailsDialogFragment.newInstance(customerCatalogModel, !getViewModel().showNewVisits);
            FragmentManager childFragmentManager = getChildFragmentManager();
            dialog.show(childFragmentManager, tag);
        }
    }

    /**
     * Called from onViewCreated, onRefresh and each time the fragment is unhidden, so a logged-out
     * user is sent back to the login wizard on every return.
     */
    public final void loadVisits() {
        if (UserSession.isLoggedIn()) {
            getViewModel().loadVisits(true, true);
        } else {
            showLoginWizard(false);
            VisitCatalogAdapter adapter = this.visitAdapter;
            // The adapter's own revisitMode is passed back, so clearing the items keeps the current
            // tab mode.
            adapter.updateCatalogs(EmptyList.INSTANCE, adapter.revisitMode);
        }
    }

    /**
     * closable is passed straight to the wizard's newInstance. navigateTo is the only method here
     * that resets this tag's flag.
     */
    public final void showLoginWizard(boolean closable) {
        String tag = LoginWizardDialog.TAG;
        Boolean shown = dialogShownFlags.get(tag);
        // Unlike the other show paths, a missing flag counts as not shown here, so the wizard can
        // still open if the entry was never seeded.
        if (shown == null || !shown) {
            dialogShownFlags.put(tag, Boolean.TRUE);
            BaseDialog dialog = LoginWizardDialog.Companion.newInstance(closable, null);
            FragmentManager childFragmentManager = getChildFragmentManager();
            dialog.show(childFragmentManager, tag);
        }
    }

    /**
     * Shared by onFollowUpClicked and onRateVisitClicked, so both open the same follow-up dialog.
     * The flag is cleared by onFollowUpDismissed.
     */
    public final void showFollowUpDialog(CustomerCatalogModel customerCatalogModel) {
        String tag = VisitFollowUpDialog.TAG;
        Boolean shown = dialogShownFlags.get(tag);
        if (!shown) {
            dialogShownFlags.put(tag, Boolean.TRUE);
            BaseDialog dialog = VisitFollowUpDialog.newInstance(customerCatalogModel);
            FragmentManager childFragmentManager = getChildFragmentManager();
            dialog.show(childFragmentManager, tag);
        }
    }

    /**
     * Dismisses the dialog that reported the result and then refetches with loadVisits(true,
     * true), the same call loadVisits makes for a logged-in user.
     */
    @Override
    public void onReschedule(DialogFragment dialog) {
        dialog.dismiss();
        getViewModel().loadVisits(true, true);
    }

    /**
     * Always logs a REBOOK event. Only when the feature flag is enabled does it go on to open the
     * rebooking dialog.
     */
    @Override
    public void onRebookClicked(CustomerCatalogModel customerCatalogModel) {
        Analytics.ScreenName screenName = getViewModel().showNewVisits
                ? Analytics.ScreenName.VISITS : Analytics.ScreenName.EXPIRED_VISITS;
        // The flag decides two things at once: whether the analytics event carries
        // IS_ACTION_DISABLE = "true", and whether the dialog opens or a disabled message is shown.
        boolean bookingEnabled = FeatureFlags.isEnabled(2048L);
        HashMap params;
        if (bookingEnabled) {
            params = null;
        } else {
            params = MapsKt.hashMapOf(new Pair<>(Analytics.EventParam.IS_ACTION_DISABLE, "true"));
        }
        Analytics.logEvent$default(Analytics.INSTANCE, screenName, Analytics.EventName.REBOOK, params, null, 8);
        // The dialog always gets AppScreen.EXPIRED_VISITS_LIST as its source, whichever tab the
        // click came from.
        if (bookingEnabled) {
            String catalogId = customerCatalogModel.catalogUuid;
            AppScreen source = AppScreen.EXPIRED_VISITS_LIST;
            String tag = TelviroDialog.TAG;
            // Here a missing flag entry blocks the dialog, because only an explicit false passes
            // the check below.
            Boolean shown = dialogShownFlags.get(tag);
            // Cleared by onTelviRoDismissed.
            if (shown != null && !shown) {
                dialogShownFlags.put(tag, Boolean.TRUE);
                BaseDialog dialog = TelviroDialog.newInstance(catalogId, source);
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, tag);
            }
        } else {
            // Shown in place of the dialog when booking is off. No dialog flag changes on this
            // path.
            String string = getString(R.string.telviRoDisabledMessage);
            FormatUtils.INSTANCE.showMessage(string);
        }
    }

    /**
     * Closes the login wizard and clears its flag, so a later showLoginWizard can open it again.
     */
    @Override
    public void navigateTo(DialogFragment dialog) {
        CatalogHelpers.closeDialogFragment(dialog);
        dialogShownFlags.put(LoginWizardDialog.TAG, Boolean.FALSE);
    }

    /**
     * Step results from the wizard are ignored here.
     */
    @Override
    public void onStepResult(ProfileModel profileModel) {
    }

    /**
     * Refetches only while the old-visits tab is shown, using loadVisits(false, true). When new
     * visits are listed, nothing is reloaded.
     */
    @Override
    public void onFollowUpDone(CustomerCatalogModel customerCatalog) {
        if (!getViewModel().showNewVisits) {
            getViewModel().loadVisits(false, true);
        }
    }

    /**
     * Resets only the rebooking dialog's flag. onRefresh also calls this before reloading.
     */
    public void onTelviRoDismissed() {
        dialogShownFlags.put(TelviroDialog.TAG, Boolean.FALSE);
    }

    /**
     * Dismisses the dialog but leaves every entry of dialogShownFlags unchanged.
     */
    @Override
    public void onCancel(DialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Same as onReschedule: dismiss, then refetch.
     */
    @Override
    public void showVisit(DialogFragment dialog) {
        dialog.dismiss();
        getViewModel().loadVisits(true, true);
    }

    /**
     * Reselects the tab the main fragment reports as selected, when one is found, and only then
     * cancels the dialog.
     */
    @Override
    public void replaceFragment(DialogFragment dialog) {
        MainFragment mainFragment = findMainFragment();
        if (mainFragment != null) {
            // A null id means no tab is reselected, but the dialog is still cancelled below.
            Number pendingTabId = mainFragment.getSelectedId();
            if (pendingTabId != null) {
                BaseFragment.selectTabInternal$default(mainFragment, pendingTabId.intValue(), null, 2, null);
            }
        }
        // Runs whether or not a MainFragment was found.
        CatalogHelpers.cancelDialogFragment(dialog);
    }

    /**
     * The only place the visit-details flag returns to false. Until this runs, onVisitClicked
     * opens no further details dialog.
     */
    @Override
    public void onConfirm(DialogFragment dialog) {
        dialog.dismiss();
        dialogShownFlags.put(VisitDetailsDialogFragment.TAG, Boolean.FALSE);
    }

    /**
     * Pairs with showFollowUpDialog, which sets this flag.
     */
    @Override
    public void onFollowUpDismissed() {
        dialogShownFlags.put(VisitFollowUpDialog.TAG, Boolean.FALSE);
    }

    /**
     * Same rule as onFollowUpDone: only the old-visits list is refetched.
     */
    @Override
    public void onFollowUpCancelled(CustomerCatalogModel customerCatalog) {
        if (!getViewModel().showNewVisits) {
            getViewModel().loadVisits(false, true);
        }
    }

    /**
     * Empties the view cache after the base teardown, so findCachedViewById looks views up again
     * in the next view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Every subscription and observer here is bound to the view lifecycle, so they stop when the
     * view is destroyed and are added again on recreation.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // VisitEvent messages are keyed by the class's full name and go to VisitsToggleListener,
        // which gets this fragment.
        EventBus eventBus = EventBus.INSTANCE;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        VisitsToggleListener listener = new VisitsToggleListener(this);
        String name = VisitEvent.class.getName();
        eventBus.subscribe(viewLifecycleOwner, name, listener);
        // The same observer class serves both lists. The first argument is 1 for the new-visits
        // LiveData and 0 for the old-visits one.
        getViewModel().getNewVisits().observe(getViewLifecycleOwner(), new VisitObserver<>(1, this));
        getViewModel().getOldVisits().observe(getViewLifecycleOwner(), new VisitObserver<>(0, this));
        getViewModel().getVisitStatusResult().observe(getViewLifecycleOwner(), new VisitEventObserver<>(this));
        ((RecyclerView) findCachedViewById(R.id.visitsRecyclerView)).setAdapter(visitAdapter = new VisitCatalogAdapter(this));
        ((ImageView) findCachedViewById(R.id.accountIv)).setOnClickListener(new VisitsLoginClickListener(this));
        ((HichRadioButtonLayout) findCachedViewById(R.id.tabRadioGroup)).setOnRadioButtonChangedListener(new VisitTypeSelectedListener(this));
        // Last step, after visitAdapter is set, because the logged-out branch of loadVisits
        // updates the adapter.
        loadVisits();
    }

    /**
     * Asks for confirmation before cancelling. The dialog is shown with a null tag and is not
     * tracked in dialogShownFlags.
     */
    @Override
    public void onCancelVisitClicked(final CustomerCatalogModel customerCatalogModel) {
        Analytics.ScreenName screenName;
        if (getViewModel().showNewVisits) {
            screenName = Analytics.ScreenName.VISITS;
        } else {
            screenName = Analytics.ScreenName.EXPIRED_VISITS;
        }
        String string = getString(R.string.cancelVisitConfirmStr);
        final Analytics.ScreenName confirmScreenName = screenName;
        // Positive button: logs ACTION = "yes", then sends a form built from the visit's id and
        // current status, with target state CANCELED and reason CANCELED_BY_TENANT.
        final class CancelVisitConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Analytics.logEvent$default(Analytics.INSTANCE, confirmScreenName, Analytics.EventName.CANCEL_VISIT,
                        MapsKt.hashMapOf(new Pair<>(Analytics.EventParam.ACTION, "yes")), null, 8);
                IxvoNexViewModel model = IxvoNexFragment.this.getViewModel();
                // visitStatus is assigned before sendVisitStatus, so the action is already
                // recorded by the time any status result arrives.
                model.visitStatus = IxvoNexViewModel.VisitStatus.CANCELED;
                model.sendVisitStatus(new VisitStatusFormModel(customerCatalogModel.customerCatalogId, customerCatalogModel.status,
                        CustomerCatalogState.CANCELED, VisitStatus.CANCELED_BY_TENANT));
                return Unit.INSTANCE;
            }

            public CancelVisitConfirmAction() {
                super(0);
            }
        }
        // The negative action gets the same screen name, so both answers are logged under one
        // screen.
        CancelVisitConfirmAction positiveAction = new CancelVisitConfirmAction();
        CancelVisitDialogAction negativeAction = new CancelVisitDialogAction(screenName);
        // The message string and both actions are passed in when the dialog is created. Which one
        // runs depends on the button pressed.
        ConfirmDialogFragment.newInstance(string, positiveAction, negativeAction).show(getChildFragmentManager(), null);
    }

    /**
     * Same confirm pattern as onCancelVisitClicked, but it asks for a visit-time change and logs
     * under RESCHEDULE.
     */
    @Override
    public void onChangeVisitTimeClicked(final CustomerCatalogModel customerCatalogModel) {
        Analytics.ScreenName screenName;
        if (getViewModel().showNewVisits) {
            screenName = Analytics.ScreenName.VISITS;
        } else {
            screenName = Analytics.ScreenName.EXPIRED_VISITS;
        }
        String string = getString(R.string.changeVisitTimeConfirmStr);
        final Analytics.ScreenName confirmScreenName = screenName;
        final class RescheduleConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Analytics.logEvent$default(Analytics.INSTANCE, confirmScreenName, Analytics.EventName.RESCHEDULE,
                        MapsKt.hashMapOf(new Pair<>(Analytics.EventParam.ACTION, "yes")), null, 8);
                IxvoNexViewModel model = IxvoNexFragment.this.getViewModel();
                // As in the cancel action, the view model's visitStatus is set before the form is
                // sent. Here the form carries CHANGE_VISIT_TIME_BY_TENANT as the target state.
                model.visitStatus = IxvoNexViewModel.VisitStatus.CHANGE_VISIT_TIME;
                model.sendVisitStatus(new VisitStatusFormModel(customerCatalogModel.customerCatalogId, customerCatalogModel.status,
                        CustomerCatalogState.CHANGE_VISIT_TIME_BY_TENANT, null, 8));
                return Unit.INSTANCE;
            }

            public RescheduleConfirmAction() {
                super(0);
            }
        }
        RescheduleConfirmAction positiveAction = new RescheduleConfirmAction();
        // Logs RESCHEDULE with ACTION "cancel" or "no", depending on the Boolean the dialog
        // passes.
        RescheduleDialogAction negativeAction = new RescheduleDialogAction(screenName);
        ConfirmDialogFragment.newInstance(string, positiveAction, negativeAction).show(getChildFragmentManager(), null);
    }

    /**
     * Reloads the old-visits list in the same way as onFollowUpDone.
     */
    @Override
    public void onFollowUpRescheduled(CustomerCatalogModel customerCatalog) {
        if (!getViewModel().showNewVisits) {
            getViewModel().loadVisits(false, true);
        }
    }

    @Override
    public void onFollowUpPending(CustomerCatalogModel customerCatalog) {
        if (!getViewModel().showNewVisits) {
            getViewModel().loadVisits(false, true);
        }
    }

    /**
     * After dismissing, it taps the upcoming-visits radio in code, so the tab listener runs just
     * as it would for a user tap.
     */
    @Override
    public void onResult(DialogFragment dialog) {
        dialog.dismiss();
        ((HichButton) findCachedViewById(R.id.upcomingVisitsRadio)).callOnClick();
    }

    /**
     * Only dismisses the dialog. Its flag stays as it is until onTelviRoDismissed or onRefresh
     * runs.
     */
    @Override
    public void onEdit(TelviroDialog dialog) {
        CatalogHelpers.dismissDialogFragment(dialog);
    }

    // Looks a view up once and caches it until the view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created on first use and cleared rather than dropped on view teardown.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // Returns null and caches nothing when there is no view yet, or when the view is
            // already gone.
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Every call returns the same instance held by viewModelLazy.
     */
    public final IxvoNexViewModel getViewModel() {
        return (IxvoNexViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onFollowUpClicked(CustomerCatalogModel customerCatalogModel) {
        showFollowUpDialog(customerCatalogModel);
    }

    /**
     * Closes the dialog, then switches to the upcoming-visits tab by a programmatic tap.
     */
    @Override
    public void onDelete(TelviroDialog dialog) {
        CatalogHelpers.closeDialogFragment(dialog);
        ((HichButton) findCachedViewById(R.id.upcomingVisitsRadio)).callOnClick();
    }

    /**
     * Clears the rebooking flag first, so a refresh also frees that dialog to open again, then
     * reloads.
     */
    @Override
    public void onRefresh() {
        onTelviRoDismissed();
        loadVisits();
    }

    @Override
    public void navigateBack(DialogFragment dialog) {
        CatalogHelpers.hideDialogFragment(dialog);
    }

    /**
     * Despite its name, this switches the main screen to the EXPLORE tab and shows no progress
     * bar.
     */
    @Override
    public void showLoading() {
        selectTab(MainViewModel.Tab.EXPLORE);
    }

    @Override
    public void onRateVisitClicked(CustomerCatalogModel customerCatalogModel) {
        showFollowUpDialog(customerCatalogModel);
    }

    /**
     * Reloads each time the fragment becomes visible again, and does nothing when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadVisits();
        }
    }

    /**
     * Dismisses the given dialog and shows nothing.
     */
    @Override
    public void showDialog(DialogFragment dialog) {
        CatalogHelpers.dismissDialogFragment(dialog);
    }

    /**
     * Both arguments are ignored. The call only taps the upcoming-visits radio.
     */
    @Override
    public void showMessage(String catalogId, CatalogModel catalogModel) {
        ((HichButton) findCachedViewById(R.id.upcomingVisitsRadio)).callOnClick();
    }

    /**
     * Empties the view cache in the same way as onDestroyView.
     */
    @Override
    public void onDestroyViewCleanup() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public String getScreenName() {
        return title;
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean shouldRetainState() {
        return false;
    }

    /**
     * Returns the fragment it was built with. ViewModelStoreProvider uses it as the source of the
     * view-model store.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment){
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }

    }

    /**
     * Takes the view model store from the provided owner. That scopes IxvoNexViewModel to
     * this fragment, so it outlives view recreation but not the fragment. The provided object must
     * be a ViewModelStoreOwner.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final Function0 provider;

        public ViewModelStoreProvider(Function0 provider){
            super(0);
            this.provider = provider;
        }

        @Override
        public Object invoke() {
            // Asks the provider each time it is invoked rather than holding the store.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
            return viewModelStore;
        }

    }

    /**
     * Negative handler of the reschedule confirmation. The "yes" answer is logged by
     * RescheduleConfirmAction instead.
     */
    public static final class RescheduleDialogAction extends Lambda implements Function1 {
        public final Analytics.ScreenName screenName;

        @Override
        public Object invoke(Object o) {
            // The argument is unboxed straight away, so it must be a non-null Boolean. True logs
            // ACTION = "cancel" and false logs "no".
            boolean isPositive = (Boolean) o;
            Analytics analytics = Analytics.INSTANCE;
            Analytics.ScreenName screenName = this.screenName;
            Analytics.EventName event = Analytics.EventName.RESCHEDULE;
            Pair[] analyticsParams = new Pair[1];
            if (isPositive) {
                Analytics.EventParam param = Analytics.EventParam.ACTION;
                analyticsParams[0] = new Pair<>(param, "cancel");
            } else {
                Analytics.EventParam param = Analytics.EventParam.ACTION;
                analyticsParams[0] = new Pair<>(param, "no");
            }
            Analytics.logEvent$default(analytics, screenName, event, MapsKt.hashMapOf(analyticsParams), null, 8);
            return Unit.INSTANCE;
        }

        public RescheduleDialogAction(Analytics.ScreenName screenName){
            super(1);
            this.screenName = screenName;
        }

    }

    /**
     * Same as RescheduleDialogAction, but logs the CANCEL_VISIT event. The "yes" case is logged by
     * CancelVisitConfirmAction.
     */
    public static final class CancelVisitDialogAction extends Lambda implements Function1 {
        public final Analytics.ScreenName screenName;

        @Override
        public Object invoke(Object o) {
            boolean isPositive = (Boolean) o;
            Analytics analytics = Analytics.INSTANCE;
            Analytics.ScreenName screenName = this.screenName;
            Analytics.EventName event = Analytics.EventName.CANCEL_VISIT;
            Pair[] analyticsParams = new Pair[1];
            if (isPositive) {
                Analytics.EventParam param = Analytics.EventParam.ACTION;
                analyticsParams[0] = new Pair<>(param, "cancel");
            } else {
                Analytics.EventParam param = Analytics.EventParam.ACTION;
                analyticsParams[0] = new Pair<>(param, "no");
            }
            Analytics.logEvent$default(analytics, screenName, event, MapsKt.hashMapOf(analyticsParams), null, 8);
            return Unit.INSTANCE;
        }

        public CancelVisitDialogAction(Analytics.ScreenName screenName){
            super(1);
            this.screenName = screenName;
        }

    }

}
