/*
 * Clickable text span that opens the bundled privacy page asset in a WebViewDialogFragment. The
 * dialog is titled with the privacyTitle string and shown through EnterFragment's child fragment
 * manager.
 */
package app.login.enter;

import ir.elrara.app.R;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.ui.base.BaseDialog;
import app.di.sheet.base.WebViewDialogFragment;

import androidx.fragment.app.FragmentManager;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final EnterFragment host;
    public PrivacyLinkSpan(EnterFragment host) {
        this.host = host;
    }
    @Override
    public void onClick(View widget) {
        BaseDialog dialog = WebViewDialogFragment.newInstance("file:///android_asset/privacy.html", host.getString(R.string.privacyTitle));
        // The child manager ties the dialog to the host fragment rather than to the activity.
        FragmentManager childFragmentManager = host.getChildFragmentManager();
        dialog.show(childFragmentManager, WebViewDialogFragment.TAG);
    }
}
