/*
 * Builds a district search dialog from its arguments, wires the search field, buttons and lists,
 * and renders the view model's LiveData streams through observer objects. Picked districts live in
 * the view model's selectedDistricts list, and the chips mirror that list. The apply button
 * depends on the multi-select flag and on whether the suggestion panel is visible. Instances must
 * come from Companion.newInstance, because onCreate and onViewCreated read arguments and throw
 * without them. onDismiss is the single exit point, and it copies the selection to the parent
 * listener only when dismissible is true.
 */
package app.district.search2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.analytics.Analytics;
import app.analytics.ConfigHolder;
import app.core.ui.base.BaseDialog;
import app.district.result.NearbyDistrictsResultHandler;
import app.district.result.DistrictsFilterResultHandler;
import app.district.result.ParserRefThree;
import app.district.result.ParserRefTwo;
import app.district.ui.list.HistoryDistrictAdapter;
import app.district.ui.list.HotDistrictAdapter;
import app.domain.model2.DistrictSearch;
import app.filter.model.FilterModel;
import app.ui.search.zone.callback.ActiveQueryListener;
import app.usecase.GetLatestDistricts;
import app.usecase.GetNearbyDistricts;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SearchBarClickListener;

/**
 * Full-screen district search. Picked districts show as chips; on dismissal they go to the parent
 * fragment's ActiveQueryListener, unless the dialog was closed without applying.
 */
public final class DistrictSearchDialog extends HiltSearchFragment {
    /**
     * Both static fields point to the same Companion object, so either name reaches the same
     * factory methods.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final String TAG = "DistrictSearchDialog";
    /**
     * The selection key is the same string as TAG.
     */
    public static final String selectionKey = TAG;

    /**
     * Created with the dialog, so the result list has its adapter from the first onViewCreated
     * onward.
     */
    public DistrictAdapter districtAdapter = new DistrictAdapter();
    public HistoryDistrictAdapter historyAdapter;
    public HotDistrictAdapter hotAdapter;
    public View emptyView;
    public Analytics.ScreenName category;
    // False when closed without applying: the chosen districts are then not handed back.
    public boolean dismissible = true;
    /**
     * Created lazily by getViewModel(); read it only through that method.
     */
    private DistrictsViewModel viewModel;
    private final ZoneRepository zoneRepository = new ZoneRepository();
    private final HashMap<Integer, View> views = new HashMap<>();

    public static final class Companion {
        public BaseDialog newInstance(String title, boolean multiSelect) {
            return create(Analytics.ScreenName.SAVED_SEARCH_DISTRICT_SEARCH, multiSelect, title, null);
        }

        public BaseDialog newInstance(FilterModel filter, boolean multiSelect) {
            return create(Analytics.ScreenName.EXPLORE_DISTRICT_SEARCH, multiSelect, null, filter);
        }

        /**
         * The category is stored as its enum name so onCreate can rebuild it with valueOf. Each
         * public factory passes null for the argument it does not use, either the title or the
         * filter.
         */
        private BaseDialog create(Analytics.ScreenName category, boolean multiSelect, String title, FilterModel filter) {
            Bundle args = new Bundle();
            args.putString("category", category.name());
            args.putBoolean("multi_select", multiSelect);
            args.putString("title", title);
            args.putParcelable("filter_model", filter);
            DistrictSearchDialog dialog = new DistrictSearchDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    /** Adds a district near the selection only when it is not chosen yet. */
    public final class ZoneRepository {
        /**
         * Delegates to the view model's selectDistrict and returns whatever that call returns.
         */
        public DistrictSearch find(DistrictSearch districtSearch) {
            return getViewModel().selectDistrict(districtSearch);
        }
    }

    public static void hideHistoryZones(DistrictSearchDialog dialog) {
        dialog.findView(R.id.historyZonesContainer).setVisibility(View.GONE);
    }

    public static Analytics.ScreenName getCategory(DistrictSearchDialog dialog) {
        return dialog.category;
    }

    /**
     * ViewModelProvider(this) scopes the model to this dialog, so repeated calls and recreated
     * views share one instance and its selection.
     */
    public DistrictsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DistrictsViewModel.class);
        }
        return viewModel;
    }

    public ZoneRepository getZoneRepository() {
        return zoneRepository;
    }

    /**
     * Returns the cached view when one is present; otherwise it looks the id up in the current
     * root and caches the result. Before the view exists it returns null and caches nothing. An id
     * missing from the layout caches null, so the next call searches again.
     */
    public View findView(int id) {
        View view = views.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public View getCachedView(int id) {
        return findView(id);
    }

    @Override
    public String getScreenName() {
        // Falls back to TAG while category is still null, for example before onCreate has run.
        return category != null ? category.getValue() : TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_Filter);
        // valueOf throws if the stored name is not a ScreenName constant.
        category = Analytics.ScreenName.valueOf(requireArguments().getString("category"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_district_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DistrictsViewModel model = getViewModel();
        // Set before any observer or chip code runs, because updateSearchButton reads this flag.
        model.multiSelect = requireArguments().getBoolean("multi_select");
        emptyView = findView(R.id.empty);
        // All three lists get vertical linear layouts, but only the result list gets its adapter
        // here.
        for (int id : new int[]{R.id.zonesRecyclerView, R.id.historyDistrictsRv, R.id.hotZonesRv}) {
            ((RecyclerView) findView(id)).setLayoutManager(new LinearLayoutManager(getContext()));
        }
        ((RecyclerView) findView(R.id.zonesRecyclerView)).setAdapter(districtAdapter);
        AppCompatEditText searchEditText = (AppCompatEditText) findView(R.id.searchEditText);
        String title = requireArguments().getString("title");
        // An empty or missing title keeps the layout's own hint.
        if (!TextUtils.isEmpty(title)) {
            searchEditText.setHint(title);
        }
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        SearchClickListener searchClickListener = new SearchClickListener(this);
        // The keyboard's action key runs SearchClickListener with the field as its view. Returning
        // true consumes the action, so the keyboard's default handling does not follow.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            searchClickListener.onClick(v);
            return true;
        });
        findView(R.id.closeBtn).setOnClickListener(new SearchBarClickListener(0, this));
        findView(R.id.voiceSearchBtn).setOnClickListener(new SearchBarClickListener(1, this));
        findView(R.id.searchBtn).setOnClickListener(new SearchCountClickListener(this));

        // Observers are bound to the view lifecycle, so they stop with the view and are registered
        // again on every onViewCreated.
        model.districtsResultLive.observe(getViewLifecycleOwner(), new ZoneStateObserver<>(this));
        model.latestResultLive.observe(getViewLifecycleOwner(), new HistoryDistrictsObserver<>(this));
        model.nearbyResultLive.observe(getViewLifecycleOwner(), new HotZonesObserver<>(this));
        model.selectedDistrictsResultLive.observe(getViewLifecycleOwner(), new ActiveQueryObserver<>(this));
        model.queryTooShortLive.observe(getViewLifecycleOwner(), new ReloadObserver<>(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the voice search started by SearchBarClickListener.
        if (requestCode == 1 && data != null) {
            // RecognizerIntent lists its candidates in order of decreasing confidence. The first
            // one replaces the field's text, which in turn fires SearchTextWatcher.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                ((AppCompatEditText) findView(R.id.searchEditText)).setText(results.get(0));
            }
        }
    }

    public void addChip(DistrictSearch district, ChipGroup chipGroup) {
        // Each chip mirrors one selected district, and its close icon removes it from both the
        // view model list and the chip group.
        Chip chip = new Chip(requireContext());
        chip.setText(district.getTitle());
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            // List.remove(Object) drops the first equal entry, so DistrictSearch equality decides
            // which selection goes.
            getViewModel().selectedDistricts.remove(district);
            chipGroup.removeView(chip);
            // Runs after the removal, so the view model sees the shortened selection.
            getViewModel().excludeSelectedDistricts();
            updateSearchButton();
        });
        // A tap on the chip adds the districts around it.
        chip.setOnClickListener(v -> loadNearby(district));
        chipGroup.addView(chip);
        // The apply button is refreshed after every added chip, just as the close handler
        // refreshes it after every removal.
        updateSearchButton();
    }

    public void addActiveQueryChip(DistrictSearch district, ChipGroup chipGroup) {
        addChip(district, chipGroup);
    }

    /** Hands the chosen districts over by closing the dialog. */
    public void updateResultVisibility() {
        // Must be set before dismiss(), because onDismiss reads it to decide whether the selection
        // is handed back.
        dismissible = true;
        dismiss();
    }

    public void resetSearchState() {
        // Returns the panel to its idle state: results, spinner, retry and empty views hidden, and
        // the suggestion panel shown. emptyView must already have been set by onViewCreated.
        findView(R.id.zonesRecyclerView).setVisibility(View.GONE);
        findView(R.id.loading).setVisibility(View.GONE);
        findView(R.id.tryAgain).setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        findView(R.id.suggestion).setVisibility(View.VISIBLE);
        // Runs last, because the button depends on the suggestion panel that was just made
        // visible.
        updateSearchButton();
    }

    public void reloadData() {
        resetSearchState();
        DistrictsViewModel model = getViewModel();
        // The panel is reset first, then the latest districts are requested. Errors go through
        // ParserRefTwo, and the result goes to DistrictsFilterResultHandler through the view
        // model's observe.
        model.observe(model.getLatestSelectedDistrictsUseCase.execute(new GetLatestDistricts.GetLatestDistrictsInputs(),
                new ParserRefTwo(model.exceptionParser)), new DistrictsFilterResultHandler(model));
    }

    private void loadNearby(DistrictSearch district) {
        DistrictsViewModel model = getViewModel();
        // A missing config or token sends an empty token instead of null.
        String token = ConfigHolder.config != null && ConfigHolder.config.token != null ? ConfigHolder.config.token : "";
        model.observe(model.getNearbyDistrictsUseCase.execute(new GetNearbyDistricts.GetNearbyDistrictsInputs(token, 0, 3,
                district.getZonePermaLink()), new ParserRefThree(model.exceptionParser)), new NearbyDistrictsResultHandler(model));
    }

    // In multi-select mode the apply button shows while the suggestions are shown.
    private void updateSearchButton() {
        // Example: in multi-select mode with the suggestion panel visible, the container shows. In
        // single-select mode, or with the suggestions hidden, it is set to GONE.
        boolean show = getViewModel().multiSelect && findView(R.id.suggestion).getVisibility() == View.VISIBLE;
        ((FrameLayout) findView(R.id.searchBtnContainer)).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // The back key acts as the close button: it clears the typed text, else closes without applying.
    @Override
    public boolean handleBackKey() {
        // Returns true, so the dialog always consumes the back key.
        findView(R.id.closeBtn).performClick();
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nothing is handed back when the parent fragment is not an ActiveQueryListener.
        if (getParentFragment() instanceof ActiveQueryListener) {
            ActiveQueryListener listener = (ActiveQueryListener) getParentFragment();
            if (dismissible) {
                // The selection is copied, so the listener gets a list that later view model
                // changes do not touch.
                List<DistrictSearch> selected = new ArrayList<>(getViewModel().selectedDistricts);
                listener.onQueriesUpdated(new ArrayList<>(selected));
            }
            // clearQueries runs on every dismissal. When the selection was handed back, it runs
            // after onQueriesUpdated.
            listener.clearQueries();
        }
    }
}
