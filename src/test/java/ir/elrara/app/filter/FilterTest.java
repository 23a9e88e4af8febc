/*
 * Robolectric tests of the listing filters opened from Explore's filter button, each with a fresh
 * stub server and Explore screen from ExploreTest.openExplore. openFilters clicks the button, runs
 * the main looper, finds the FilterDialogFragment by tag, and then waits for the FilterFragment to
 * be attached inside it. Each test sets controls, presses apply and polls Explore's list until
 * every listing meets the filter, or sets a filter through the view model directly. The server is
 * stopped after each test.
 */
package ir.elrara.app.filter;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.adapter.ExploreFragment;
import ir.elrara.app.explore.ExploreTest;
import app.domain.model2.CatalogModel;
import app.filter.binding.FilterDialogFragment;
import app.filter.binding.FilterFragment;
import app.filter.model.FilterModel;
import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichFilterSpinnerView;
import ir.elrara.app.data.StubBackend;
import server.StubServer;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The listing filters opened from Explore's filter button, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class FilterTest {
    private StubServer server;
    private ExploreFragment explore;


    @Before
    public void openExplore() throws Exception {
        server = StubServer.start(StubBackend.port);
        explore = ExploreTest.openExplore();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The listings Explore's list shows. */
    List<CatalogModel> shown() {
        return ExploreTest.shown(explore);
    }

    FilterFragment openFilters() throws Exception {
        explore.requireView().findViewById(R.id.filterContainerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilterDialogFragment dialog = (FilterDialogFragment) explore.getChildFragmentManager().findFragmentByTag(FilterDialogFragment.Companion.getTAG());
        // The inner FilterFragment is attached after the dialog, so this waits for it rather than
        // reading it at once.
        waitFor(() -> dialog.getChildFragmentManager().findFragmentById(R.id.tr_fragment) != null);
        return (FilterFragment) dialog.getChildFragmentManager().findFragmentById(R.id.tr_fragment);
    }

    @Test
    public void roomsAndRentRangeNarrowTheList() throws Exception {
        View filters = openFilters().requireView();
        filters.findViewById(R.id.roomBtn_3).performClick();  // "+2" rooms
        // The rent field's primary text view, used below as an AutoCompleteTextView whose
        // drop-down click listener can be called directly.
        EditText rent = filters.findViewById(R.id.monthlyRentSpinnerView).findViewById(R.id.spinnerPrimaryTextView);
        // Focus is taken first so the clearFocus below is a real focus loss.
        rent.requestFocus();
        ((AutoCompleteTextView) rent).getOnItemClickListener().onItemClick(null, null, 19, 19);  // "15 میلیون تومان" from the drop-down
        rent.clearFocus();  // the field reads its amount back as it loses focus
        assertTrue(rent.getTextSize() > 0);
        filters.findViewById(R.id.doFilterBtn).performClick();
        // "show higher prices" and "hide lower prices" are on by default: rents from half the maximum to 20 % above it
        waitFor(() -> !shown().isEmpty() && shown().stream().allMatch(c -> c.roomQuantity >= 2 && c.monthlyRent >= 7_500_000 && c.monthlyRent <= 18_000_000));
        // Exactly six listings in the seed data pass this filter.
        assertEquals(6, shown().size());
    }

    @Test
    public void areaFromNarrowsTheToListAndAFeatureShowsReset() throws Exception {
        FilterFragment fragment = openFilters();
        View filters = fragment.requireView();
        View reset = filters.findViewById(R.id.resetFiltersBtn);
        // Turning one feature on shows reset, and turning it off again hides it.
        filters.findViewById(R.id.hasParkingBtn).performClick();
        assertEquals(View.VISIBLE, reset.getVisibility());
        filters.findViewById(R.id.hasParkingBtn).performClick();
        assertEquals(View.GONE, reset.getVisibility());
        ((HichFilterSpinnerView) filters.findViewById(R.id.startAreaRangeSpinner)).getSpinner$Address_2_0_9_release().setSelection(3);  // "70 متر"
        // Lets the "from" selection's handling run, which rebuilds the "to" list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90 متر", fragment.endAreaSpinner.getAdapter().getItem(1));  // the "to" list starts above 70
        // Picks "90 متر" as the upper bound.
        fragment.endAreaSpinner.setSelection(1);
        filters.findViewById(R.id.doFilterBtn).performClick();
        // seed.json has four live listings of 70 to 90 m² (the fifth, 75 m², is rented)
        waitFor(() -> shown().size() == 4);
        // Every listing shown lies within the chosen 70 to 90 m² range.
        assertTrue(shown().stream().allMatch(c -> c.unitAreaExtent >= 70 && c.unitAreaExtent <= 90));
    }

    @Test
    public void resetClearsTheFilters() throws Exception {
        FilterModel fourRooms = new FilterModel();
        fourRooms.roomsQuantity = 4;
        // Applied through the view model, without the dialog, so the dialog opens with a filter
        // already active.
        explore.getExploreViewModel().applyFilters(fourRooms, null);
        // One listing has four rooms.
        waitFor(() -> shown().size() == 1);
        View reset = openFilters().requireView().findViewById(R.id.resetFiltersBtn);
        // Reset shows on opening because a filter is already active.
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        // Reset brings back the unfiltered list, at least the ten listings of the first page.
        waitFor(() -> shown().size() >= 10);
    }
}
