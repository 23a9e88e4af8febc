/*
 * Hosts the main screen. On creation it subscribes handlers to the app event bus, observes the
 * shared view model's combined status for error snackbars, and places a MainFragment in the
 * container. Back presses first let the MainFragment and its child fragments keep the screen open,
 * and a rating prompt may appear before the activity finishes. The rating and feedback dialogs are
 * driven through the form listener callbacks. Activity and permission results are routed to shared
 * handlers, and the shared view model is resolved lazily, first in onCreate.
 */
package ir.elrara.app.presentation.ui.main.activity.view;

import ir.elrara.app.R;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.wishlist.sync.BaseMainActivity;
import app.wishlist.sync.ReloadHandler;
import app.wishlist.sync.ResetSharedStateHandler;
import app.wishlist.sync.DismissHandler;
import app.wishlist.sync.WishlistSyncAction;
import app.wishlist.sync.ErrorSnackbarObserver;
import app.analytics.ActivityResultRouter;
import app.analytics.Analytics;
import app.analytics.GlobalState;
import app.analytics.PermissionRequester;
import app.analytics.events.EventBus;
import app.analytics.events.WishlistSyncEvent;
import app.analytics.events.ResetSharedStateEvent;
import app.analytics.events.ReloadEvent;
import app.analytics.events.ProfileUpdatedEvent;
import app.core.ui.base.BaseFragment;
import app.main.fragment.MainFragment;
import app.feedback.getform.view.FeedbackDialog;
import app.feedback.rating.view.RatingDialog;
import ir.elrara.app.presentation.ui.feedback.getform.base.listener.GetFormActionListener;

import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class MainActivity extends BaseMainActivity implements GetFormActionListener {

	/**
	 * Holds a ViewModelLazy. The SharedViewModel is fetched from, or created in, the activity's
	 * store only when getValue is first called.
	 */
	public final Lazy sharedViewModel;

	/**
	 * Static accessor that resolves the lazy view model, so it fails if called before the activity
	 * is attached to its application.
	 */
	public static final SharedViewModel getSharedViewModel(MainActivity activity) {
		return (SharedViewModel) activity.sharedViewModel.getValue();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the shared router first, and only request code 25532 gets further
		// handling here.
		ActivityResultRouter.dispatch(requestCode, resultCode, data);
		if (requestCode == 25532) {
			kotlin.jvm.functions.Function0<kotlin.Unit> callback;
			// RESULT_OK runs onGranted and RESULT_CANCELED runs onDenied. Any other result code
			// runs neither callback, but the flag below is still cleared.
			if (resultCode == Activity.RESULT_OK) {
				callback = GlobalState.onGranted;
				if (callback != null) {
					callback.invoke();
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				callback = GlobalState.onDenied;
				if (callback != null) {
					callback.invoke();
				}
			}
			GlobalState.enabled = false;
		}
	}

	@Override
	public void onBackPressed() {
		// Scans the top-level fragments. If none is a MainFragment, nothing in the loop runs and
		// the activity finishes.
		FragmentManager fragmentManager = getSupportFragmentManager();
		for (Fragment fragment : fragmentManager.getFragments()) {
			if (fragment instanceof MainFragment) {
				MainFragment mainFragment = (MainFragment) fragment;
				FragmentManager childFragmentManager = mainFragment.getChildFragmentManager();
				List<Fragment> childFragments = childFragmentManager.getFragments();
				// Children are checked from last to first. The first BaseFragment reporting
				// retained state consumes the back press and leaves the activity open.
				for (int index = childFragments.size() - 1; index >= 0; index--) {
					Fragment currentFragment = childFragments.get(index);
					if (currentFragment instanceof BaseFragment && ((BaseFragment) currentFragment).shouldRetainState()) {
						return;
					}
				}
				if (mainFragment.shouldRetainState()) {
					return;
				}
				HashMap<Analytics.EventParam, Object> params = new HashMap<>();
				// app_has_ratted marks that the rating prompt was shown, and app_exit_count
				// records that a back exit already happened.
				boolean hasRatted = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getBoolean("app_has_ratted", false);
				int exitCount = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getInt("app_exit_count", 0);
				// On the first back exit the count reads 0, so it writes 1 and finishes. A later
				// exit reads 1 with the flag false, so it sets the flag, logs the event, shows the
				// rating dialog and stays open. After that, every exit falls through to finish.
				if (!hasRatted && exitCount > 0) {
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit();
					editor.putBoolean("app_has_ratted", true);
					editor.apply();
					Pair[] pairs = new Pair[1];
					pairs[0] = new Pair<>(Analytics.EventParam.REF, "on exit");
					Analytics.logEvent$default(Analytics.INSTANCE, Analytics.ScreenName.EXPLORE, Analytics.EventName.OPEN_RATING, MapsKt.hashMapOf(pairs), null, 8);
					onFormConfirmed();
					return;
				}
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit();
				editor.putInt("app_exit_count", 1);
				editor.apply();
			}
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		EventBus eventBus = EventBus.INSTANCE;
		WishlistSyncAction wishlistSyncAction = new WishlistSyncAction(this);
		// Each handler is subscribed with this activity as owner and keyed by its event class's
		// name string.
		eventBus.subscribe(this, WishlistSyncEvent.class.getName(), wishlistSyncAction);
		ResetSharedStateHandler resetSharedStateHandler = new ResetSharedStateHandler(this);
		eventBus.subscribe(this, ResetSharedStateEvent.class.getName(), resetSharedStateHandler);
		ReloadHandler reloadHandler = new ReloadHandler(this);
		eventBus.subscribe(this, ReloadEvent.class.getName(), reloadHandler);
		DismissHandler dismissHandler = new DismissHandler(this);
		eventBus.subscribe(this, ProfileUpdatedEvent.class.getName(), dismissHandler);

		((SharedViewModel) sharedViewModel.getValue()).combinedStatus.observe(this, new ErrorSnackbarObserver<>(this));

		// Lets AppCompat load vector drawables from resources on older platform versions.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Fragment fragment = new MainFragment();
		fragment.setArguments(new Bundle());
		// A restored MainFragment builds no tabs, so it is replaced too; its back stack entry is restored already.
		transaction.replace(R.id.mainActivityContainer, fragment, MainFragment.TAG);
		if (savedInstanceState == null) transaction.addToBackStack(null);
		// commitAllowingStateLoss lets the transaction run even after state has been saved, at the
		// cost of losing it on a later restore.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Analytics.screens is static and outlives the activity, so it is emptied on every
		// destroy, including recreation after a configuration change.
		Analytics.screens.clear();
	}

	public MainActivity() {
		// Neither lambda is invoked here; they run only when the view model is first read.
		ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
		sharedViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Resources resources;
		Configuration configuration;
		if (base != null && (resources = base.getResources()) != null) {
			configuration = resources.getConfiguration();
		} else {
			configuration = null;
		}
		// A copy is modified, leaving the base context's configuration untouched.
		Configuration overrrideConfiguration = new Configuration(configuration);
		// Caps font scale at 1.4. A system scale of 1.6 becomes 1.4, while 1.3 stays 1.3.
		if (overrrideConfiguration.fontScale > 1.4f) {
			overrrideConfiguration.fontScale = 1.4f;
		}
		applyOverrideConfiguration(overrrideConfiguration);
	}

	@Override
	public void onFormConfirmed() {
		RatingDialog dialog = new RatingDialog();
		// Style 0 is DialogFragment.STYLE_NORMAL, and with the no-title theme the dialog shows
		// without a title bar.
		dialog.setStyle(0, android.R.style.Theme_NoTitleBar);
		dialog.show(getSupportFragmentManager(), "rating_dialog_fragment");
	}

	@Override
	public void onFormDismissed() {
		FeedbackDialog dialog = new FeedbackDialog();
		dialog.setStyle(0, android.R.style.Theme_NoTitleBar);
		dialog.show(getSupportFragmentManager(), "feedback_dialog_fragment");
	}

	@Override
	public void onFormError() {
		LayoutInflater inflater = LayoutInflater.from(App.getAppContext());
		View layout = inflater.inflate(R.layout.layout_toast_rating, null);

		Toast toast = new Toast(App.getAppContext());
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();

		// Opens the app page in Bazaar, falling back to any market app
		new Handler().postDelayed(() -> {
			// Runs 4000 ms after the toast is shown, on the looper of the thread that called
			// onFormError.
			Activity activity = MainActivity.this;
			Intent intent = new Intent("android.intent.action.EDIT");
			// The first intent is limited to one store package. If that package is missing,
			// startActivity throws ActivityNotFoundException and the generic market VIEW intent is
			// tried instead.
			try {
				intent.setData(Uri.parse("bazaar://details?id=ir.elrara.app"));
				intent.setPackage("com.farsitel.bazaar");
				if (activity != null) {
					activity.startActivity(intent);
				}
			} catch (ActivityNotFoundException e) {
				Intent marketIntent = new Intent("android.intent.action.VIEW");
				marketIntent.setData(Uri.parse("market://details?id=ir.elrara.app"));
				if (activity != null) {
					activity.startActivity(marketIntent);
				}
			}
		}, 4000L);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return this newest intent rather
		// than the launch intent.
		setIntent(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards every permission result to the shared requester after the framework's own
		// handling.
		PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
