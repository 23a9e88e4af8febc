package app.bookmark.factory;

import ir.elrara.app.presentation.ui.bookmark.viewmodel.BookmarkViewModel;

import p0.m.a.b;
import p0.p.b0;
import p0.p.z;

/**
 * Ignores its argument and returns a new view model on every call.
 */
public final class BookmarkViewModelFactory implements b {
    @Override // p0.m.a.b
    public b0 a(z zVar) {
        return new BookmarkViewModel();
    }
}
