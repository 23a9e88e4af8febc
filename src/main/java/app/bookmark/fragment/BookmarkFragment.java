/*
 * Shows either the user's bookmarked catalogs or the catalogs they have seen, in one RecyclerView,
 * with isBookmarkTab choosing the list, and reacts to card actions that arrive through the
 * listener interfaces it implements. List data comes from an activity-scoped SharedViewModel that
 * is observed once the view exists; the fragment-scoped BookmarkViewModel is only resolved and
 * null-checked. Catalog details, the Telviro dialog and the login wizard open as child dialogs
 * behind a once-only guard in dialogShownFlags. Showing a dialog sets its tag to true, and
 * navigateTo, onRefresh and onReset each set one tag back to false. Views are looked up through a
 * cache that is emptied when the view is destroyed.
 */
package app.bookmark.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.analytics.FeatureFlags;
import app.analytics.FormatUtils;
import app.telviro.main.ui.TelviroDialog;
import app.catalog.details.CatalogDetailsFragment;
import app.catalog.listeners.VoidCallback;
import app.core.ui.base.BaseDialog;
import app.core.ui.base.ConfirmDialogFragment;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;
import app.domain.model2.ProfileModel;
import app.domain.model2.VisitsStatusModel;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator;
import app.timeline.ui.callback.TimeCallback;

import ir.elrara.app.R;
import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout;
import ir.elrara.app.presentation.ui.bookmark.viewmodel.BookmarkViewModel;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;
import ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.catalog.details2.k1;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkFragment extends HiltBookmarkFragment implements BookmarkItemListener, VoidCallback, WizardNavigator, TimeCallback {
    public static final int NONE;
    public CatalogAdapter bookmarkAdapter;
    public HashMap findViewCache;
    /**
     * Scoped to this fragment's own ViewModelStore, through FragmentProvider and
     * ViewModelStoreProvider mode 1.
     */
    public final kotlin.Lazy bookmarkViewModel;
    /**
     * Scoped to the activity's ViewModelStore and built with the activity's default factory (mode
     * 0 and ViewModelFactoryProvider), so other fragments of that activity that obtain it the same
     * way share the instance.
     */
    public final kotlin.Lazy sharedViewModel;
    /**
     * True means the bookmark list, false the seen list; the flag picks the list shown, the
     * analytics screen and the AppScreen passed to dialogs.
     */
    public boolean isBookmarkTab;
    public final String pageName;
    /**
     * Keyed by dialog tag; true means the dialog is already open and must not be opened again
     * until its reset method stores false.
     */
    public final HashMap<String, Boolean> dialogShownFlags;

    static {
        NONE = 0;
    }

    public BookmarkFragment() {
        super(R.layout.fragment_bookmark);
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // Both lazies are only set up here; each view model is built on its first getValue().
        bookmarkViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), new ViewModelStoreProvider(1, ownerProducer), this::getDefaultViewModelCreationExtras, null);
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreProvider(0, this), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(this));
        isBookmarkTab = true;
        pageName = "Bookmarks";
        // All three guarded dialog tags start as not shown.
        Pair[] flags = new Pair[3];
        Boolean notShown = Boolean.FALSE;
        flags[0] = new Pair<>(LoginWizardDialog.TAG, notShown);
        flags[1] = new Pair<>(TelviroDialog.TAG, notShown);
        flags[2] = new Pair<>(CatalogDetailsFragment.TAG, notShown);
        dialogShownFlags = MapsKt.hashMapOf(flags);
    }

    /**
     * Does nothing while the seen tab is active, so bookmark data cannot replace the seen list on
     * screen. A null or empty list switches to the empty state instead.
     */
    public static final void updateBookmarkList(BookmarkFragment fragment) {
        if (fragment.isBookmarkTab) {
            List<CatalogModel> bookmarks = (List) fragment.getSharedViewModel().getBookmarks().getValue();
            if (bookmarks != null && !bookmarks.isEmpty()) {
                // Passes true here and false in updateSeenList, matching the tab being filled.
                fragment.bookmarkAdapter.setList(bookmarks, true);
                fragment.showBookmarkList();
            } else {
                fragment.showEmptyState();
            }
        }
    }

    /**
     * Mirror of updateBookmarkList for the seen tab: it acts only when isBookmarkTab is false.
     */
    public static final void updateSeenList(BookmarkFragment fragment) {
        if (!fragment.isBookmarkTab) {
            List<CatalogModel> seenCatalogs = (List) fragment.getSharedViewModel().getSeenCatalogs().getValue();
            if (seenCatalogs != null && !seenCatalogs.isEmpty()) {
                fragment.bookmarkAdapter.setList(seenCatalogs, false);
                fragment.showBookmarkList();
            } else {
                fragment.showEmptyState();
            }
        }
    }

    @Override
    public void onCatalogClickedAt(CatalogModel catalogModel, int position) {
        Analytics.ScreenName screenName;
        AppScreen appScreen;
        if (isBookmarkTab) {
            screenName = Analytics.ScreenName.BOOKMARK_LIST;
            appScreen = AppScreen.BOOKMARK_LIST;
        } else {
            screenName = Analytics.ScreenName.SEEN_LIST;
            appScreen = AppScreen.SEEN_LIST;
        }
        Pair[] params = new Pair[1];
        params[0] = new Pair<>(Analytics.EventParam.POSITION, String.valueOf(position));
        Analytics.sendEvent$default(Analytics.INSTANCE, screenName, Analytics.EventName.OPEN_CATALOG, MapsKt.hashMapOf(params), null, 8);
        String catalogId = catalogModel.id;
        // A catalog without an id throws NullPointerException here, after the event has been sent
        // but before any dialog opens.
        Objects.requireNonNull(catalogId);
        showVisitDialog(catalogId, catalogModel, appScreen);
    }

    /**
     * When catalogModel is non-null the dialog is built from the full model. When it is null, the
     * factory receives only catalogId and appScreen.
     */
    public final void showVisitDialog(String catalogId, CatalogModel catalogModel, AppScreen appScreen) {
        CatalogDetailsFragment.Factory factory = CatalogDetailsFragment.FACTORY;
        String detailsDialogTag = CatalogDetailsFragment.TAG;
        Boolean shown = dialogShownFlags.get(detailsDialogTag);
        if (shown == null || !shown) {
            // Set before show, so every later call finds the flag and returns early until onReset
            // stores false.
            dialogShownFlags.put(detailsDialogTag, Boolean.TRUE);
            BaseDialog dialog = catalogModel != null ? factory.newInstance(catalogModel, appScreen) : factory.newInstance(catalogId, appScreen, null);
            FragmentManager childFragmentManager = getChildFragmentManager();
            dialog.show(childFragmentManager, detailsDialogTag);
        }
    }

    @Override
    public void navigateTo(DialogFragment dialog) {
        // After the default navigation, the login flag is cleared so the account icon can open the
        // wizard again.
        WizardNavigator.super.navigateTo(dialog);
        dialogShownFlags.put(LoginWizardDialog.TAG, Boolean.FALSE);
    }

    @Override
    public void onStepResult(ProfileModel profileModel) {}

    /**
     * Clears the book visit flag so onCatalogOpened can show that dialog again.
     */
    @Override
    public void onRefresh() {
        dialogShownFlags.put(TelviroDialog.TAG, Boolean.FALSE);
    }

    @Override
    public void onCatalogOpened(CatalogModel catalogModel) {
        AppScreen appScreen;
        Analytics.ScreenName screenName;
        if (isBookmarkTab) {
            screenName = Analytics.ScreenName.BOOKMARK_LIST;
            appScreen = AppScreen.BOOKMARK_LIST;
        } else {
            screenName = Analytics.ScreenName.SEEN_LIST;
            appScreen = AppScreen.SEEN_LIST;
        }
        // feature bit 2048 enables book visits
        boolean telviRoEnabled = FeatureFlags.isEnabled(2048L);
        HashMap params;
        if (telviRoEnabled) {
            // With the feature on, the event is sent with no parameters.
            params = null;
        } else {
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>(Analytics.EventParam.IS_ACTION_DISABLE, "true");
            params = MapsKt.hashMapOf(pairs);
        }
        Analytics.sendEvent$default(Analytics.INSTANCE, screenName, Analytics.EventName.OPEN_TELVIRO, params, null, 8);
        if (telviRoEnabled) {
            String telviroTag = TelviroDialog.TAG;
            Boolean shown = dialogShownFlags.get(telviroTag);
            // Uses the same once-only guard as the details dialog; onRefresh resets it.
            if (shown == null || !shown) {
                dialogShownFlags.put(telviroTag, Boolean.TRUE);
                BaseDialog dialog = TelviroDialog.newInstance(catalogModel, appScreen);
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager, telviroTag);
            }
        } else {
            FormatUtils formatUtils = FormatUtils.INSTANCE;
            // R.string.telviRoDisabledMessage
            String message = getString(R.string.telviRoDisabledMessage);
            formatUtils.showToast(message);
        }
    }

    @Override
    public void onCatalogBookmarked(CatalogModel catalogModel) {
        Objects.requireNonNull((BookmarkViewModel) bookmarkViewModel.getValue());
        Number area = catalogModel.unitAreaExtent;
        String areaText;
        if (area != null) {
            // intValue truncates, so an area of 85.7 becomes 85 followed by the unit suffix.
            areaText = area.intValue() + " \u0645\u062a\u0631";
        } else {
            areaText = "";
        }
        Number bedrooms = catalogModel.roomQuantity;
        String noRoomText = " \u0628\u062f\u0648\u0646 \u0627\u062a\u0627\u0642";
        String shareText;
        if (bedrooms != null) {
            // A count of 0 takes the same no-room text as a missing count. A count of 2 gives a
            // space, then 2, then the room suffix.
            int bedroomCount = bedrooms.intValue();
            shareText = q0.a.a.a.a.newBuilder(areaText).append(bedroomCount != 0 ? " " + bedroomCount + " \u062e\u0648\u0627\u0628\u0647" : noRoomText)
                    .toString();
        } else {
            shareText = q0.a.a.a.a.concat(areaText, " \u0628\u062f\u0648\u0646 \u0627\u062a\u0627\u0642");
        }
        String district = catalogModel.districtName;
        // The district is appended after a separator string only when it is present.
        if (district != null) {
            shareText = q0.a.a.a.a.concatWithSeparator(shareText, "\u060c \u062f\u0631 ", district);
        }
        String catalogId = catalogModel.id;
        // Nothing is shared without an id, even though the text has already been built.
        if (catalogId != null) {
            FormatUtils formatUtils = FormatUtils.INSTANCE;
            Context context = requireContext();
            formatUtils.shareCatalog(context, catalogId, shareText);
        }
    }

    @Override
    public void onCatalogShared(CatalogModel catalogModel) {
        boolean catalogBookmarked = getSharedViewModel().toggleBookmark(catalogModel, AppScreen.SEEN_LIST);
        if (catalogBookmarked) {
            // The counter defaults to 1, so the first true result reads 1 and stores 2, and each
            // later one adds one more.
            int cardCount = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getInt("bookmark_catalog_card", 1);
            k1.D("bookmark_catalog_card", String.valueOf(cardCount));
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit();
            editor.putInt("bookmark_catalog_card", cardCount + 1);
            // apply writes asynchronously; the read above and this write are separate preference
            // accesses.
            editor.apply();
        }
        Pair[] params = new Pair[1];
        params[0] = new Pair<>(Analytics.EventParam.BOOKMARKED, String.valueOf(catalogBookmarked));
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.SEEN_LIST, Analytics.EventName.BOOKMARK, MapsKt.hashMapOf(params), null, 8);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter must exist before updateBookmarkList or updateSeenList run, because both
        // call setList on it directly.
        this.bookmarkAdapter = new CatalogAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.bookmarksOrSeenRecyclerView);
        recyclerView.setAdapter(bookmarkAdapter);
        // Every newly created view starts on the bookmark tab.
        isBookmarkTab = true;
        getSharedViewModel().getBookmarks().observe(getViewLifecycleOwner(), new BookmarkRefreshObserver<>(this));
        getSharedViewModel().bookmarkIds.observe(getViewLifecycleOwner(), new BookmarkAdapterObserver<>(this));
        LiveData<VisitsStatusModel> visitsStatus = getSharedViewModel().getVisitsStatus();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        visitsStatus.observe(viewLifecycleOwner, new BookmarkSummaryObserver<>(this));
        LiveData<List<CatalogModel>> seenCatalogs = getSharedViewModel().getSeenCatalogs();
        LifecycleOwner seenLifecycleOwner = getViewLifecycleOwner();
        seenCatalogs.observe(seenLifecycleOwner, new BookmarkCountObserver<>(this));
        ((HichRadioButtonLayout) findCachedViewById(R.id.tabRadioGroup)).setOnRadioButtonChangedListener(new FilterClickHandler(this));
        ((ImageView) findCachedViewById(R.id.accountIv)).setOnClickListener(new AccountClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onReset() {
        dialogShownFlags.put(CatalogDetailsFragment.TAG, Boolean.FALSE);
    }

    @Override
    public void onSearchQuery(String catalogId) {
        // R.string.removeBookmarkConfirmText
        String confirmText = getString(R.string.removeBookmarkConfirmText);
        final class RemoveBookmarkAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BookmarkFragment fragment = BookmarkFragment.this;
                fragment.getSharedViewModel().removeBookmark(catalogId);
                Pair[] params = new Pair[1];
                params[0] = new Pair<>(Analytics.EventParam.BOOKMARKED, "false");
                Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.BOOKMARK_LIST, Analytics.EventName.BOOKMARK, MapsKt.hashMapOf(params), null, 8);
                return Unit.INSTANCE;
            }

            public RemoveBookmarkAction() {
                super(0);
            }
        }
        RemoveBookmarkAction positiveAction = new RemoveBookmarkAction();
        NoOpBooleanAction negativeAction = NoOpBooleanAction.NO_OP;
        // Shown with no tag and outside the dialogShownFlags guard.
        ConfirmDialogFragment.newInstance(confirmText, positiveAction, negativeAction).show(getChildFragmentManager(), null);
    }

    @Override
    public void onDelete(TelviroDialog dialog) {
        // dismissAllowingStateLoss still works after the state has been saved, where plain dismiss
        // would throw.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Creates the cache on first use, then falls back to searching the current view. Before the
     * view exists, or after it is gone, it returns null without caching. A null found by
     * findViewById is stored, but a stored null counts as a miss, so the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModel.getValue();
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE: the retry and empty views are hidden and the list is
     * shown.
     */
    public final void showBookmarkList() {
        View tryAgain = findCachedViewById(R.id.tryAgain);
        tryAgain.setVisibility(8);
        View emptyBookmarkList = findCachedViewById(R.id.emptyBookmarkList);
        emptyBookmarkList.setVisibility(8);
        ViewGroup recyclerView = (RecyclerView) findCachedViewById(R.id.bookmarksOrSeenRecyclerView);
        recyclerView.setVisibility(0);
    }

    /**
     * Reverse of showBookmarkList: the list is hidden and the empty view shown. The retry view
     * stays hidden in both.
     */
    public final void showEmptyState() {
        View tryAgain = findCachedViewById(R.id.tryAgain);
        tryAgain.setVisibility(8);
        ViewGroup recyclerView = (RecyclerView) findCachedViewById(R.id.bookmarksOrSeenRecyclerView);
        recyclerView.setVisibility(8);
        View emptyBookmarkList = findCachedViewById(R.id.emptyBookmarkList);
        emptyBookmarkList.setVisibility(0);
    }

    @Override
    public void onEdit(TelviroDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void finishWizard() {}

    @Override
    public void navigateBack(DialogFragment dialog) {
        WizardNavigator.super.navigateBack(dialog);
    }

    @Override
    public void showLoading() {
        selectTab(MainViewModel.Tab.EXPLORE);
    }

    @Override
    public void showDialog(DialogFragment dialog) {
        WizardNavigator.super.showDialog(dialog);
    }

    @Override
    public void replaceFragment(DialogFragment dialog) {
        WizardNavigator.super.replaceFragment(dialog);
    }

    /**
     * Uses the TELVIRO_APPROVED screen and goes through the same once-only guard as catalog
     * clicks.
     */
    @Override
    public void showMessage(String catalogId, CatalogModel catalogDetails) {
        showVisitDialog(catalogId, catalogDetails, AppScreen.TELVIRO_APPROVED);
    }

    @Override
    public void onDestroyViewCleanup() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public String getScreenName() {
        return pageName;
    }
}
