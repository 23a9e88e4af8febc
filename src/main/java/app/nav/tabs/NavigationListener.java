package app.nav.tabs;

import app.core.ui.base.BaseFragment;

/**
 * Basic listener to enable tab and fragment callbacks.
 */
public interface NavigationListener {

	/**
	 * Invoked when the tab changes.
	 *
	 * @param oldTabIndex the old tab index
	 * @param newTabIndex the new tab index
	 */
	void onTabSwitched(int oldTabIndex, int newTabIndex);

	/**
	 * Invoked with the fragment that is now on top of the selected tab.
	 *
	 * @param newBaseFragment the current fragment
	 */
	void onFragmentChanged(BaseFragment newBaseFragment);
}
