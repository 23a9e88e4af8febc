/*
 * Returns the activity's ViewModelStore as a zero-argument Kotlin function, which ViewModelLazy
 * calls on first access so the view model lives in that store.
 */
package ir.elrara.app.presentation.ui.main.activity.view;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final ComponentActivity activity;

	@Override
	public Object invoke() {
		ViewModelStore viewModelStore = activity.getViewModelStore();
		return viewModelStore;
	}

	public ViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}
}
