/*
 * Shows one visit's details as a full-screen dialog fragment and routes its button clicks, list
 * events and sheet callbacks. onViewCreated copies the arguments into the fragment-scoped
 * VisitDetailsViewModel, wires listeners and observers, and then requests the verified status.
 * Results reach the screen through the observer classes registered there. Bookmarks, seen ids and
 * visit status come from the activity-scoped SharedViewModel. Views are looked up through a cache
 * that onDestroyView clears, and a parent VisitActionListener, when present, hears about dismissal
 * and rescheduling.
 */
package app.visit.details.observers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ActivityResultRouter;
import app.analytics.ImageLoader;
import app.analytics.SnapOnScrollListener;
import app.catalog.adapter2.CatalogAdapter;
import app.catalog.details.CatalogDetailsFragment;
import app.catalog.details2.CatalogHelpers;
import app.catalog.listeners.ItemActionListener;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.GeoPositionsModel;
import app.visit.details.model.VerifiedModel;
import app.visit.details.navigation.VisitActionListener;
import app.visit.details.navigation.VisitSheetEvents;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import ixvoNex.main.listener.ResultCallback;

import java.util.HashMap;

import unnamed.SeenIdsObserver2;

/**
 * Details of one of the user's visits: the listing, time and state, the verified status, directions,
 * support, cancel / change time, rebook and similar listings. Reports to a parent VisitActionListener.
 */
public final class VisitDetailsDialogFragment extends HiltDialogFragmentBase implements VisitSheetEvents, ResultCallback, ItemActionListener {
    /**
     * getSimpleName gives the bare class name, "VisitDetailsDialogFragment".
     */
    public static final String TAG = VisitDetailsDialogFragment.class.getSimpleName();

    /**
     * Tracks, by tag, whether a child dialog is showing. The support sheet's entry is reset to
     * FALSE on each view creation and whenever that sheet closes.
     */
    public final HashMap<String, Boolean> shownDialogs = new HashMap<>();
    /**
     * A main-looper handler; everything posted to it is dropped in onDestroyView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onAttach only when the parent fragment implements VisitActionListener. Otherwise it
     * stays null, and the callbacks that use it are skipped.
     */
    public VisitActionListener callback;
    public CatalogAdapter similarCatalogsAdapter;
    /**
     * Cleared in onDestroyView, so a recreated view never gets views from the old hierarchy.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    /**
     * The visit and the expired flag travel in the arguments, so they survive recreation and are
     * read again in onViewCreated.
     */
    public static VisitDetailsDialogFragment newInstance(CustomerCatalogModel customerCatalogModel, boolean isExpired) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer_catalog", customerCatalogModel);
        bundle.putBoolean("is_expired", isExpired);
        VisitDetailsDialogFragment fragment = new VisitDetailsDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final VisitDetailsViewModel getVisitDetailsViewModel() {
        // A new provider on each call still returns the one model kept in this fragment's
        // ViewModelStore.
        return new ViewModelProvider(this).get(VisitDetailsViewModel.class);
    }

    public final SharedViewModel getSharedViewModel() {
        // Scoped to the activity, so every fragment of that activity shares this instance.
        return new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    @Override
    public String getScreenName() {
        // Uses the same two strings that onViewCreated computes for PositionLogger.
        return getVisitDetailsViewModel().isExpired ? "Expired Visit Details" : "Visit Details";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof VisitActionListener) {
            // onAttach runs before onCreate, so callback is ready before any click or dismissal
            // can use it.
            callback = (VisitActionListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.IxvoNex_DialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_visit_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        VisitDetailsViewModel viewModel = getVisitDetailsViewModel();
        CustomerCatalogModel visit = requireArguments().getParcelable("customer_catalog");
        // A null parcel leaves the model's earlier visit in place, while isExpired is always
        // overwritten.
        if (visit != null) {
            viewModel.visit = visit;
        }
        viewModel.isExpired = requireArguments().getBoolean("is_expired");
        shownDialogs.put(SupportDialog.TAG, Boolean.FALSE);

        similarCatalogsAdapter = new CatalogAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(R.id.similarCatalogsRecyclerView);
        recyclerView.setAdapter(similarCatalogsAdapter);
        String screenName = viewModel.isExpired ? "Expired Visit Details" : "Visit Details";
        // PagerSnapHelper snaps the similar listings one card at a time. PositionLogger receives a
        // fresh IntRef and the screen name computed just above.
        CatalogHelpers.attachSnapHelperWithListener(recyclerView, new PagerSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new PositionLogger(new kotlin.jvm.internal.Ref.IntRef(), screenName, this));

        findViewByIdCached(R.id.closeBtn).setOnClickListener(v -> dismiss());
        findViewByIdCached(R.id.btnSubmit).setOnClickListener(new unnamed.VisitClickListener(0, this));
        // The details button and the thumbnail both use listener 1, so they run the same action.
        findViewByIdCached(R.id.visitDetailsBtn).setOnClickListener(new unnamed.VisitClickListener(1, this));
        findViewByIdCached(R.id.catalogIv).setOnClickListener(new unnamed.VisitClickListener(1, this));
        findViewByIdCached(R.id.showOnMapBtn).setOnClickListener(new unnamed.VisitClickListener(2, this));
        findViewByIdCached(R.id.directionsBtn).setOnClickListener(new unnamed.VisitClickListener(3, this));
        findViewByIdCached(R.id.callSupportBtn).setOnClickListener(new unnamed.VisitClickListener(4, this));
        findViewByIdCached(R.id.telviRoBtn).setOnClickListener(new unnamed.VisitClickListener(5, this));
        findViewByIdCached(R.id.cancelVisitBtn).setOnClickListener(new CancelVisitClickListener(this));
        findViewByIdCached(R.id.changeVisitTimeBtn).setOnClickListener(new ChangeVisitTimeClickListener(this));

        // Each LiveData is observed through the view lifecycle, so observers are dropped with the
        // view and added again on recreation.
        viewModel.getResult().observe(getViewLifecycleOwner(), new VisitStateObserver<>(this));
        viewModel.getSendStatus().observe(getViewLifecycleOwner(), new VisitActionObserver<>(this));
        viewModel.getSimilarCatalogs().observe(getViewLifecycleOwner(), new PlaceholderStateObserver<>(this));
        viewModel.getWhatsAppLink().observe(getViewLifecycleOwner(), new VisitRequestStateObserver<>(this));
        SharedViewModel sharedViewModel = getSharedViewModel();
        sharedViewModel.bookmarkIds.observe(getViewLifecycleOwner(), new SeenIdsObserver2<>(0, this));
        sharedViewModel.seenIds.observe(getViewLifecycleOwner(), new SeenIdsObserver2<>(1, this));
        sharedViewModel.getVisitsStatus().observe(getViewLifecycleOwner(), new CatalogSelectedObserver<>(this));
        // The scroll listener is chosen now, based on whatever similar-listings data the model
        // already holds.
        setScrollListener(this);
        // The verified status is requested on every view creation, after the observers are in
        // place to receive it.
        triggerGetVerifiedStatusRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, so none runs against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (callback != null) {
            // Fires on every dismissal, whether it comes from the close button, a back press or
            // code.
            callback.onConfirm(this);
        }
    }

    /**
     * Returns null without caching when there is no view yet. An id missing from the layout caches
     * null and is looked up again on the next call.
     */
    public final View findViewByIdCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final View findCachedViewById(int id) {
        return findViewByIdCached(id);
    }

    public final void triggerGetVerifiedStatusRequest() {
        getVisitDetailsViewModel().getVerifiedStatus();
    }

    /** Binds the visit; cancel / change time only for a visit still to come, rebook once it is over and no other visit is open. */
    public final void bindVisitDetails(VerifiedModel verifiedModel) {
        VisitDetailsViewModel viewModel = getVisitDetailsViewModel();
        CustomerCatalogModel visit = viewModel.visit;
        // Without a visit nothing is bound, and the buttons keep their current visibility.
        if (visit == null) {
            return;
        }
        ImageLoader.loadRounded(visit.thumbnailImg, (ImageView) findViewByIdCached(R.id.catalogIv), R.drawable.placeholder, 4);
        // A null timestamp shows an empty time line.
        java.util.Date date = visit.eventTakingPlaceTimestamp;
        ((TextView) findViewByIdCached(R.id.timestampTv)).setText(date != null ? getString(R.string.visit_time_format, CatalogHelpers.getPersianFriendlyWeekDay(date),
                CatalogHelpers.toPersianCalendar(date).day, CatalogHelpers.toPersianCalendar(date).getMonthName(), CatalogHelpers.toTimeString(date)) : "");
        ((TextView) findViewByIdCached(R.id.addressTv)).setText(visit.address != null ? visit.address : visit.districtName);
        ((TextView) findViewByIdCached(R.id.trackingCodeTv)).setText(visit.trackingCode);
        // Example: a visit that is neither expired nor canceled shows cancel and change time and
        // hides rebook. An expired visit shows only rebook, and only while hasVisit is not TRUE.
        boolean open = !viewModel.isExpired && !viewModel.isCanceled();
        // Boolean.TRUE.equals treats a null model or a null hasVisit as no open visit.
        boolean hasOpenVisit = verifiedModel != null && Boolean.TRUE.equals(verifiedModel.hasVisit);
        findViewByIdCached(R.id.cancelVisitBtn).setVisibility(open ? View.VISIBLE : View.GONE);
        findViewByIdCached(R.id.changeVisitTimeBtn).setVisibility(open ? View.VISIBLE : View.GONE);
        findViewByIdCached(R.id.telviRoBtn).setVisibility(!open && !hasOpenVisit ? View.VISIBLE : View.GONE);
        // The map and directions buttons need a point, the same check openDirections makes.
        boolean hasPoint = visit.geoPositions != null && visit.geoPositions.point != null;
        findViewByIdCached(R.id.showOnMapBtn).setVisibility(hasPoint ? View.VISIBLE : View.GONE);
        findViewByIdCached(R.id.directionsBtn).setVisibility(hasPoint ? View.VISIBLE : View.GONE);
    }

    public final void openCatalog(String catalogUuid, AppScreen appScreen, String customerCatalogUuid) {
        // Shown with the child fragment manager, so the catalog dialog belongs to this one.
        CatalogDetailsFragment.newInstance(catalogUuid, appScreen, customerCatalogUuid)
                .show(getChildFragmentManager(), CatalogDetailsFragment.TAG);
    }

    // Similar listings: a card opens its details, its bookmark button toggles the bookmark.
    @Override
    public void onItemSelected(CatalogModel item) {
        // A card without an id opens nothing. The AppScreen passed along tells expired and current
        // visits apart.
        if (item.id != null) {
            openCatalog(item.id, getVisitDetailsViewModel().isExpired ? AppScreen.EXPIRED_VISIT_DETAILS_SIMILAR : AppScreen.VISIT_DETAILS_SIMILAR, null);
        }
    }

    @Override
    public void onItemUpdated(CatalogModel item, int position) {
        // The bookmark toggle is tagged with the same AppScreen choice as onItemSelected.
        getSharedViewModel().toggleBookmark(item, getVisitDetailsViewModel().isExpired ? AppScreen.EXPIRED_VISIT_DETAILS_SIMILAR : AppScreen.VISIT_DETAILS_SIMILAR);
    }

    // Support sheet: call, WhatsApp, and its close.
    @Override
    public void onSheetShown() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.support_phone_number))));
        } catch (ActivityNotFoundException e) {
            // no dialer
        }
    }

    @Override
    public void onSheetHidden() {
        // Only requests the link; the link arrives through the getWhatsAppLink() LiveData observed
        // in onViewCreated.
        getVisitDetailsViewModel().getWhatsAppSupportLink();
    }

    @Override
    public void onSheetSelected(DialogFragment dialog) {
        shownDialogs.put(SupportDialog.TAG, Boolean.FALSE);
        // isAdded avoids dismissing a sheet that is no longer attached. dismissAllowingStateLoss
        // also works after the state has been saved.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    // The change-time info sheet closed: the visit changed.
    @Override
    public void onResult(DialogFragment dialog) {
        // Same guarded dismissal as onSheetSelected, after which the parent is told to reschedule.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        if (callback != null) {
            callback.onReschedule(this);
        }
    }

    public static final CatalogAdapter getCatalogAdapter(VisitDetailsDialogFragment fragment) {
        // Null until onViewCreated has created the adapter; the access$ variant below returns the
        // same field.
        return fragment.similarCatalogsAdapter;
    }

    public static final CatalogAdapter access$getSimilarCatalogsAdapter(VisitDetailsDialogFragment fragment) {
        return fragment.similarCatalogsAdapter;
    }

    public static final void showLoadingState(VisitDetailsDialogFragment fragment) {
        // Leaves contentLayout as it is, so content already shown stays visible.
        fragment.findViewByIdCached(R.id.tryAgain).setVisibility(View.GONE);
        fragment.findViewByIdCached(R.id.loading).setVisibility(View.VISIBLE);
    }

    public static final void showContentState(VisitDetailsDialogFragment fragment) {
        fragment.findViewByIdCached(R.id.loading).setVisibility(View.GONE);
        fragment.findViewByIdCached(R.id.tryAgain).setVisibility(View.GONE);
        fragment.findViewByIdCached(R.id.contentLayout).setVisibility(View.VISIBLE);
    }

    public static final void showTryAgainState(VisitDetailsDialogFragment fragment) {
        fragment.findViewByIdCached(R.id.loading).setVisibility(View.GONE);
        fragment.findViewByIdCached(R.id.contentLayout).setVisibility(View.GONE);
        // The three state helpers set loading, tryAgain and contentLayout between them; this one
        // leaves only the retry view showing.
        fragment.findViewByIdCached(R.id.tryAgain).setVisibility(View.VISIBLE);
    }

    public static final void showErrorWithRetry(VisitDetailsDialogFragment fragment, String message, kotlin.jvm.functions.Function0 retryAction) {
        ((TextView) fragment.findViewByIdCached(R.id.errorMessageTextView)).setText(message);
        // Replaces any earlier listener, so only the latest retry action runs.
        fragment.findViewByIdCached(R.id.tryAgainButton).setOnClickListener(new RetryClickListener(retryAction));
    }

    public static final void loadSimilarCatalogs(VisitDetailsDialogFragment fragment) {
        fragment.getVisitDetailsViewModel().loadSimilarCatalogs();
    }

    // Loads the similar listings once their container scrolls into view.
    public static final void setScrollListener(VisitDetailsDialogFragment fragment) {
        // A NestedScrollView holds a single scroll-change listener, so this replaces any earlier
        // one.
        NestedScrollView contentLayout = (NestedScrollView) fragment.findViewByIdCached(R.id.contentLayout);
        app.core.common.LoadResult result = fragment.getVisitDetailsViewModel().similarCatalogsData.getValue();
        // Example: no value yet, or a value whose state is null, installs
        // SimilarCatalogsScrollListener. Any value with a state installs the no-op listener, so
        // scrolling loads nothing.
        contentLayout.setOnScrollChangeListener(result == null || result.state == null
                ? new SimilarCatalogsScrollListener(fragment) : NoOpScrollListener.INSTANCE);
    }

    public static final void openDirections(VisitDetailsDialogFragment fragment) {
        CustomerCatalogModel visit = fragment.getVisitDetailsViewModel().visit;
        GeoPositionsModel geo = visit != null ? visit.geoPositions : null;
        // Without a point nothing opens; this matches the condition that hides the buttons.
        if (geo == null || geo.point == null) {
            return;
        }
        // Example: latitude 10.5 and longitude 20.25 give "geo:10.5,20.25?q=10.5,20.25", which
        // centres on and searches the same spot.
        String point = geo.point.latitude + "," + geo.point.longitude;
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)));
        } catch (ActivityNotFoundException e) {
            // no map application
        }
    }

    // Opens the support link in WhatsApp; without WhatsApp, its store page, and the link once installed.
    public static final void openWhatsApp(VisitDetailsDialogFragment fragment, String link) {
        // requireActivity throws if the fragment is detached.
        Activity activity = fragment.requireActivity();
        try {
            // The store fallback runs only on ActivityNotFoundException.
            ActivityResultRouter.openWhatsApp(activity, link, EmptyIntentAction.INSTANCE);
        } catch (ActivityNotFoundException e) {
            ActivityResultRouter.openWhatsAppInStore(activity, new WhatsAppShareAction(fragment, link));
        }
    }

    public static final void shareViaWhatsApp(VisitDetailsDialogFragment fragment, String link) {
        try {
            // A second failure is swallowed, so no further fallback follows.
            ActivityResultRouter.openWhatsApp(fragment.requireActivity(), link, EmptyIntentAction.INSTANCE);
        } catch (ActivityNotFoundException e) {
            // WhatsApp went away again
        }
    }
}
