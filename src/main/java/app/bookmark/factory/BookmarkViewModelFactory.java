package app.bookmark.factory;

import ir.elrara.app.presentation.ui.bookmark.viewmodel.BookmarkViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Ignores its argument and returns a new view model on every call.
 */
public final class BookmarkViewModelFactory implements ViewModelAssistedFactory {
    @Override // p0.m.a.b
    public ViewModel create(SavedStateHandle zVar) {
        return new BookmarkViewModel();
    }
}
