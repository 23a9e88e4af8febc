/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function, so
 * ViewModelLazy fetches it only on first access.
 */
package ir.elrara.app.presentation.ui.main.activity.view;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the default view model factory of the given activity
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final ComponentActivity activity;

	@Override
	public Object invoke() {
		ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
		return factory;
	}

	public ViewModelFactoryProvider(ComponentActivity activity) {
		// super(0) sets the lambda's arity to zero arguments.
		super(0);
		this.activity = activity;
	}
}
