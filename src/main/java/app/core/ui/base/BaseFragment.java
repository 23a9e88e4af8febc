/*
 * Base fragment that reports screen entry and exit to Analytics, forwards activity and permission
 * results to shared routers, and lets nested fragments switch the main tab. selectTab climbs the
 * parent chain through findMainFragment and calls selectTabInternal on the MainFragment it finds.
 * The empty hooks are for subclasses and listeners to override.
 */
package app.core.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.ActivityResultRouter;
import app.analytics.Analytics;
import app.analytics.PermissionRequester;
import app.bookmark.fragment.BookmarkFragment;
import app.main.fragment.MainFragment;
import app.nav.tabs.TabNavigator;

import ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public TabNavigator listener;
    /**
     * Screen name entered by the last updateTag call; null before the first one.
     */
    public String currentTag;

    public BaseFragment() {
    }

    public BaseFragment(int i) {
        super(i);
    }

    /**
     * At each ancestor, looks up the MainFragment tag in that ancestor's parent manager and
     * returns the first match. Returns null once the chain ends, so a fragment with no parent
     * always gets null.
     */
    public final MainFragment findMainFragment() {
        Fragment parentFragment = getParentFragment();
        while (parentFragment != null) {
            FragmentManager parentFragmentManager = parentFragment.getParentFragmentManager();
            MainFragment.Companion companion = MainFragment.Companion;
            Fragment fragment = parentFragmentManager.findFragmentByTag(MainFragment.TAG);
            if (fragment != null) {
                return (MainFragment) fragment;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        return null;
    }

    // Kotlin default-argument bridge for selectTabInternal; the tab index is always passed with a null position.
    public static void selectTabInternal$default(BaseFragment fragment, int i, Integer num, int mask, Object obj) {
        int defaultMask = mask & 2;
        fragment.selectTabInternal(i, null);
    }

    public abstract String getScreenName();

    public void selectTabInternal(int i, Integer num) {
    }

    public void onTabReset() {
    }

    public void onDestroyViewCleanup() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shouldTrack is false for BookmarkFragment, so it never reports entry or exit.
        if (shouldTrack()) {
            Analytics.INSTANCE.exitScreen(getScreenName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyViewCleanup();
    }

    public boolean shouldRetainState() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrack()) {
            updateTag();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every result is also handed to ActivityResultRouter after the default handling.
        ActivityResultRouter.dispatch(i, i2, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Permission results are forwarded to the shared PermissionRequester after the default
        // handling.
        PermissionRequester.Companion.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    public final void updateTag() {
        String str = this.currentTag;
        // Exits the previous name only when it differs, so repeated resumes on one screen send
        // only enter events.
        if (str != null && !Intrinsics.areEqual(str, getScreenName())) {
            Analytics.INSTANCE.exitScreen(str);
        }
        Analytics.INSTANCE.enterScreen(getScreenName());
        this.currentTag = getScreenName();
    }

    public final void selectTab(MainViewModel.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MainFragment findMainFragment = findMainFragment();
        if (findMainFragment != null) {
            // Passes the tab's numeric value, and the position argument reaches selectTabInternal
            // as null.
            selectTabInternal$default(findMainFragment, tab.getValue(), null, 2, null);
        }
    }

    public boolean shouldTrack() {
        return !(this instanceof BookmarkFragment);
    }
}
