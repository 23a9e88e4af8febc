/*
 * Maps NavigationListener callbacks onto a BaseFragment. A tab switch calls selectTabInternal with
 * the second argument as tab and the first as position. A fragment change calls onTabReset and
 * otherwise ignores the fragment.
 */
package app.core.ui.base;

import app.nav.tabs.NavigationListener;

import kotlin.jvm.internal.Intrinsics;

public final class StateChangeListener implements NavigationListener {
    public final BaseFragment fragment;

    public StateChangeListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSwitched(int i, int i2) {
        this.fragment.selectTabInternal(i2, i);
    }

    @Override
    public void onFragmentChanged(BaseFragment current) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.fragment.onTabReset();
    }
}
