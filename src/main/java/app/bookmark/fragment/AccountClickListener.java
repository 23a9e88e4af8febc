/*
 * Handles taps on the account icon of the bookmark screen. It logs a profile-details event that
 * records whether the user is logged in, then opens the login wizard as a child dialog of the
 * owning BookmarkFragment. The owner's dialogShownFlags map, keyed by dialog tag, stops repeated
 * taps from stacking wizards. The flag stays true until BookmarkFragment.navigateTo clears it.
 */
package app.bookmark.fragment;

import android.view.View;

import app.analytics.Analytics;
import app.core.ui.base.BaseDialog;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;
import app.user.session.UserSession;
import ir.elrara.app.presentation.ui.bookmark.viewmodel.BookmarkViewModel;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;

public final class AccountClickListener implements View.OnClickListener {
    public final BookmarkFragment owner;

    @Override
    public final void onClick(View view) {
        kotlin.Pair[] params = new kotlin.Pair[1];
        // Reading the lazy value forces the view model to be created; the value itself is not used
        // here.
        Objects.requireNonNull((BookmarkViewModel) this.owner.bookmarkViewModel.getValue());
        // The login state goes into the event as the text "true" or "false".
        String isLoggedIn = String.valueOf(UserSession.isLoggedIn());
        params[0] = new kotlin.Pair<>(Analytics.EventParam.IS_LOGIN, isLoggedIn);
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.BOOKMARK_TOOLBAR, Analytics.EventName.SHOW_PROFILE_DETAILS,
                kotlin.collections.MapsKt.hashMapOf(params), null, 8);
        BookmarkFragment bookmarkFragment = this.owner;
        LoginWizardDialog.Factory factory = LoginWizardDialog.FACTORY;
        String loginTag = LoginWizardDialog.TAG;
        Boolean shown = bookmarkFragment.dialogShownFlags.get(loginTag);
        // A missing entry counts as not shown, so a tag absent from the map still lets the dialog
        // open once.
        if (shown == null || !shown) {
            bookmarkFragment.dialogShownFlags.put(loginTag, Boolean.TRUE);
            BaseDialog dialog = factory.newInstance(true, null);
            FragmentManager childFragmentManager = bookmarkFragment.getChildFragmentManager();
            dialog.show(childFragmentManager, loginTag);
        }
    }

    public AccountClickListener(BookmarkFragment bookmarkFragment) {
        this.owner = bookmarkFragment;
    }
}
