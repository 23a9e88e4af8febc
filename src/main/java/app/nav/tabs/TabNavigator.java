package app.nav.tabs;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.analytics.Analytics;
import app.core.ui.base.BaseFragment;
import ir.elrara.app.R;

import java.util.ArrayList;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A tab navigation system where each tab has it's own navigation stack that is persisted when switched
 * tabs.
 */
public final class TabNavigator {
	
	/** The container where we will remove/add the fragments to the stack, inside the FragmentManager. */
	public final int containerId;
	
	/** The root fragment of each tab. */
	public final BaseFragment[] rootFragments;
	
	/** The fragment manager on the root fragment used for navigating on the child fragments. */
	public final FragmentManager fragmentManager;
	
	/** The selected tab of the tab navigator. */
	public int selectedTab;
	
	/** The root tab of the navigator. */
	public int rootTab;
	
	/** The counter used for the tags of added fragments, increases on every addition. */
	public int transactionCounter;
	
	/** The type of navigation of the tab navigator. */
	public NavigationType navigationType;
	
	/** Array of fragment histories. Each tab is a place-holder for fragment histories. */
	public final TabStack<BaseFragment>[] tabStacks;
	
	/** History of the selected tabs. */
	public final TabStack<Integer> tabHistory;
	
	/** The listeners for navigation. */
	public final ArrayList<NavigationListener> listeners;
	
	/**
	 * Instantiate the navigator with the contained view and fragments.
	 *
	 * @param parentFragment: The parent fragment that holds the containerTabLayout.
	 * @param parentRootContainerId: The parent containerTabLayout id holding all the tabs fragment region.
	 * @param parentRootFragments: The parent root fragments.
	 * @param startingTabIndex: The index of the tab that will be the root tab setup when initialised.
	 */
	public TabNavigator(
		BaseFragment parentFragment,
		int parentRootContainerId,
		BaseFragment[] parentRootFragments,
		int startingTabIndex
	) {
		// Set the reference root setup from parameters.
		containerId = parentRootContainerId;
		// Its length sets the tab count; startingTabIndex and every tab passed to switchTab must
		// be below it, or the array lookups throw.
		rootFragments = parentRootFragments;
		
		// Set required variables, including reference to parent fragment manager.
		fragmentManager = parentFragment.getChildFragmentManager();
		// Tags start at "1" and never repeat within this navigator; hideCurrentFragment finds
		// fragments again by these tags.
		transactionCounter = 1;
		
		// Set the navigation type and root tab.
		selectedTab = startingTabIndex;
		rootTab = startingTabIndex;
		this.navigationType = NavigationType.KeepHistory;
		
		// Initialising required variables.
		listeners = new ArrayList<>();
		tabHistory = new TabStack<>();
		tabStacks = new TabStack[parentRootFragments.length];
		for (int i = 0; i < parentRootFragments.length; i++) {
			tabStacks[i] = new TabStack<>();
		}
		
		// Start the tab by adding the requested root at the starting index.
		tabHistory.items.add(selectedTab);
		BaseFragment parentRootFragment = rootFragments[startingTabIndex];
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		applyTransition(fragmentTransaction, true);
		// Every stack is still empty here, so this call and applyTransition return without
		// touching the transaction.
		hideCurrentFragment(fragmentTransaction);
		// Pushed before the add, which reads the fragment back with peek.
		tabStacks[selectedTab].items.add(parentRootFragment);
		String newTag = String.valueOf(transactionCounter++);
		fragmentTransaction.add(containerId, tabStacks[selectedTab].peek(), newTag);
		// An IllegalStateException from e falls back to j instead of propagating.
		try {
			fragmentTransaction.commit();
		} catch (final IllegalStateException it) {
			fragmentTransaction.commitAllowingStateLoss();
		}
		notifyListeners();
	}
	
	/**
	 * Pops the topmost fragment until it reaches the root fragment. If current navigation is already on
	 * the root tab then nothing happens.
	 */
	public final void popToRoot() {
		// A stack of one holds only the root, so no transaction is built.
		if (tabStacks[selectedTab].size() == 1) {
			return;
		}
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		while (tabStacks[selectedTab].size() > 1) {
			// Pops down to one, so the root at index 0 is never removed and stays on top for the
			// show below.
			BaseFragment oldTopFragment = tabStacks[selectedTab].pop();
			fragmentTransaction.remove(oldTopFragment);
		}
		showCurrentFragment(fragmentTransaction);
		try {
			fragmentTransaction.commit();
		} catch (final IllegalStateException it) {
			fragmentTransaction.commitAllowingStateLoss();
		}
		notifyListeners();
	}
	
	/**
	 * Notifies all the listener for {@code NavigationListener}s
	 */
	public final void notifyListeners() {
		// On IllegalStateException the whole notification is retried after 100 ms, repeatedly
		// until it succeeds; listeners reached before the exception are notified again.
		try {
			fragmentManager.executePendingTransactions();
			for (NavigationListener listener : listeners) {
				// Read at call time, so a delayed retry reports whatever fragment is on top then.
				listener.onFragmentChanged(getCurrentFragment());
			}
		} catch (final IllegalStateException it) {
			new Handler().postDelayed(new Runnable() {
				public final void run() {
					notifyListeners();
				}
			}, 100);
		}
	}
	
	/**
	 * Notifies all the listener for {@code NavigationListener}s.
	 *
	 * @param oldTab the tab that was previously selected
	 */
	public final void notifyTabSwitched(final int oldTab) {
		// A retry keeps oldTab but reads selectedTab when it runs, so later switches change what
		// listeners see.
		try {
			fragmentManager.executePendingTransactions();
			for (NavigationListener listener : listeners) {
				listener.onTabSwitched(oldTab, selectedTab);
				listener.onFragmentChanged(getCurrentFragment());
			}
		} catch (final IllegalStateException it) {
			new Handler().postDelayed(new Runnable() {
				public final void run() {
					notifyTabSwitched(oldTab);
				}
			}, 100);
		}
	}
	
	/**
	 * Hides the current fragment, if exists.
	 *
	 * @param t fragment transaction
	 */
	public final void hideCurrentFragment(FragmentTransaction t) {
		if (tabStacks[selectedTab].size() == 0) {
			return;
		}
		// requireNonNull throws NullPointerException for a fragment that was never added with a
		// tag.
		final String currentFragmentTag = tabStacks[selectedTab].peek().getTag();
		Objects.requireNonNull(currentFragmentTag);
		final Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
		// A fragment not found under its tag is skipped, and the transaction gets no hide for it.
		if (currentFragment != null) {
			// The fragment may only be hidden by a transaction of its own fragment manager.
			t.hide(currentFragment);
		}
	}
	
	/**
	 * Show the fragment that is found on the top of the current stack.
	 * @param fragmentTransaction fragment transaction
	 */
	public final void showCurrentFragment(FragmentTransaction fragmentTransaction) {
		// Callers reach this only with a non-empty selected stack; an empty one would make peek
		// throw.
		Fragment topFragment = tabStacks[selectedTab].peek();
		// The fragment may only be shown by a transaction of its own fragment manager.
		fragmentTransaction.show(topFragment);
	}
	
	/**
	 * Returns the current visible fragment on the top of the selectedTab stack.
	 *
	 * @return the current fragment
	 */
	public final BaseFragment getCurrentFragment() {
		// After construction the selected tab's stack always holds at least its root, so this does
		// not throw.
		return tabStacks[selectedTab].peek();
	}
	
	// Tab related functionality
	
	/**
	 * Switch to the requested tab, if it is already selected does nothing.
	 *
	 * @param tab the tab to switch to
	 */
	public final void switchTab(int tab) {
		final int currentTab = selectedTab;
		if (tab != currentTab) {
			// Screens are reported by the root fragments' names, whatever fragment is on top of
			// either tab.
			Analytics.INSTANCE.exitScreen(rootFragments[currentTab].getScreenName());
			Analytics.INSTANCE.enterScreen(rootFragments[tab].getScreenName());
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			// Must run before selectedTab changes, since it hides the top of the tab being left.
			hideCurrentFragment(fragmentTransaction);
			selectedTab = tab;
			final TabStack<Integer> tabHistoryStack = tabHistory;
			int indexOfTabOnStack = -1;
			for (int i = 0; i < tabHistoryStack.size(); i++) {
				// Comparing the Integer with an int unboxes it, so this matches by value.
				if (tabHistoryStack.items.get(i) == tab) {
					indexOfTabOnStack = i;
					break;
				}
			}
			if (indexOfTabOnStack != -1) {
				tabHistoryStack.items.remove(indexOfTabOnStack);
				if (indexOfTabOnStack == 0) {
					// The history cannot be empty here because it still holds the tab being left;
					// the next oldest tab becomes rootTab.
					rootTab = tabHistory.items.get(0);
				}
			}
			tabHistory.items.add(Integer.valueOf(tab));
			// A tab visited for the first time gets its root added under a new tag; later visits
			// only show the top of its stack.
			if (tabStacks[selectedTab].size() == 0) {
				tabStacks[selectedTab].items.add(rootFragments[selectedTab]);
				String newTag = String.valueOf(transactionCounter++);
				fragmentTransaction.add(containerId, tabStacks[selectedTab].peek(), newTag);
			} else {
				showCurrentFragment(fragmentTransaction);
			}
			try {
				fragmentTransaction.commit();
			} catch (final IllegalStateException it) {
				fragmentTransaction.commitAllowingStateLoss();
			}
			// Passes the tab being left; listeners read the new one from selectedTab.
			notifyTabSwitched(currentTab);
		}
	}
	
	/**
	 * Applies the transitions on transaction with the given animation type.
	 *
	 * @param fragmentTransaction the fragment transaction
	 * @param isEnterTransaction determines if transaction is either enter or exit
	 */
	public final void applyTransition(FragmentTransaction fragmentTransaction, boolean isEnterTransaction) {
		if (tabStacks[selectedTab].size() == 0) {
			return;
		}
		Objects.requireNonNull(getCurrentFragment());
		AnimationType navigationTransitionType = AnimationType.None;
		if (navigationTransitionType == AnimationType.None) {
			return;
		}
		int enterAnimation = 0;
		int exitAnimation = 0;
		if (isEnterTransaction) {
			enterAnimation = R.anim.slide_in_right;
			exitAnimation = R.anim.slide_out_left;
		} else {
			enterAnimation = R.anim.slide_in_left;
			exitAnimation = R.anim.slide_out_right;
		}
		fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);
	}
	
	/**
	 * The type of animation transition on navigation.
	 */
	public enum AnimationType {
		None,
		Slide
	}
	
	/** The type of navigation of the tab navigator. */
	public enum NavigationType {
		KeepHistory,
		NoChange,
		BackToRoot
	}
}
