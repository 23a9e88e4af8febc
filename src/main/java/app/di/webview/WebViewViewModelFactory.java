/*
 * Assisted factory that returns a fresh WebViewViewModel for each create call and leaves the
 * SavedStateHandle unused.
 */
package app.di.webview;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ir.elrara.app.presentation.ui.webview.viewmodel.WebViewViewModel;

public final class WebViewViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new WebViewViewModel();
    }
}
