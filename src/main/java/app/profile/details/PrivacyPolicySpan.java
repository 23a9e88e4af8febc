/*
 * Makes a span of text clickable. A click opens the bundled privacy page in a
 * WebViewDialogFragment, titled from resources and shown through the fragment's child fragment
 * manager.
 */
package app.profile.details;

import android.text.style.ClickableSpan;
import android.view.View;

import app.di.sheet.base.WebViewDialogFragment;

import ir.elrara.app.R;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final ProfileDetailsFragment fragment;

    public PrivacyPolicySpan(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        WebViewDialogFragment.newInstance("file:///android_asset/privacy.html", this.fragment.getString(R.string.privacyTitle)).show(this.fragment.getChildFragmentManager(), WebViewDialogFragment.TAG);
    }
}
