/*
 * Empty view model for the bookmark screen, adding nothing to BaseViewModel.
 */
package ir.elrara.app.presentation.ui.bookmark.viewmodel;

import app.core.common.BaseViewModel;

public final class BookmarkViewModel extends BaseViewModel {
}
