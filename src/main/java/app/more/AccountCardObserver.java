/*
 * Updates the account section of MoreFragment whenever the observed profile changes. A null value
 * shows the login card and hides the profile card. A ProfileModel hides the login card and shows
 * the profile card and its button container. It also fills in the mobile number and full name, and
 * toggles the profile button's text and icon on the verified flag. The WhatsApp card is shown only
 * when a profile is present and flag 8192 is enabled; every other path falls through to hide it.
 */
package app.more;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import ir.elrara.app.R;
import app.analytics.FeatureFlags;
import app.domain.model2.ProfileModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountCardObserver<T> implements Observer<T> {
    public final MoreFragment settingsActivity;

    public AccountCardObserver(MoreFragment moreFragment) {
        this.settingsActivity = moreFragment;
    }

    @Override
    public final void onChanged(T profile) {
        // A null value takes the login-card branch, reads no profile fields, and then reaches the
        // WhatsApp hiding step at the end.
        if (profile == null) {
            CardView loginCardView = (CardView) this.settingsActivity.findViewCached(R.id.loginCardView);
            // Throws NullPointerException naming the view if the cached lookup returns null.
            Intrinsics.checkNotNullExpressionValue(loginCardView, "loginCardView");
            loginCardView.setVisibility(0);
            CardView profileCardView = (CardView) this.settingsActivity.findViewCached(R.id.profileCardView);
            Intrinsics.checkNotNullExpressionValue(profileCardView, "profileCardView");
            profileCardView.setVisibility(8);
        } else {
            CardView loginCardView2 = (CardView) this.settingsActivity.findViewCached(R.id.loginCardView);
            Intrinsics.checkNotNullExpressionValue(loginCardView2, "loginCardView");
            loginCardView2.setVisibility(8);
            CardView profileCardView2 = (CardView) this.settingsActivity.findViewCached(R.id.profileCardView);
            Intrinsics.checkNotNullExpressionValue(profileCardView2, "profileCardView");
            profileCardView2.setVisibility(0);
            FrameLayout profileBtnContainer = (FrameLayout) this.settingsActivity.findViewCached(R.id.profileBtnContainer);
            Intrinsics.checkNotNullExpressionValue(profileBtnContainer, "profileBtnContainer");
            profileBtnContainer.setVisibility(0);
            TextView mobileNumberTv = (TextView) this.settingsActivity.findViewCached(R.id.mobileNumberTv);
            Intrinsics.checkNotNullExpressionValue(mobileNumberTv, "mobileNumberTv");
            // The cast assumes every non-null value is a ProfileModel; anything else throws
            // ClassCastException.
            ProfileModel modelInstance = (ProfileModel) profile;
            mobileNumberTv.setText(modelInstance.mobileNumber);
            TextView fullNameTv = (TextView) this.settingsActivity.findViewCached(R.id.fullNameTv);
            Intrinsics.checkNotNullExpressionValue(fullNameTv, "fullNameTv");
            String fullName = modelInstance.fullName;
            // A null, empty or whitespace-only name shows as "-": for example "  " displays "-",
            // while "A B" is shown as is.
            String value = (fullName == null || StringsKt.isBlank(fullName)) ? "-" : modelInstance.fullName;
            fullNameTv.setText(value);
            // Comparing with Boolean.TRUE treats a null profileVerified like false, so an unknown
            // status still shows the button text and icon.
            if (Intrinsics.areEqual(modelInstance.profileVerified, Boolean.TRUE)) {
                TextView profileBtnTextView = (TextView) this.settingsActivity.findViewCached(R.id.profileBtnTextView);
                Intrinsics.checkNotNullExpressionValue(profileBtnTextView, "profileBtnTextView");
                profileBtnTextView.setVisibility(8);
                ImageView profileBtnIconView = (ImageView) this.settingsActivity.findViewCached(R.id.profileBtnIconView);
                Intrinsics.checkNotNullExpressionValue(profileBtnIconView, "profileBtnIconView");
                profileBtnIconView.setVisibility(8);
            } else {
                TextView profileBtnTextView2 = (TextView) this.settingsActivity.findViewCached(R.id.profileBtnTextView);
                Intrinsics.checkNotNullExpressionValue(profileBtnTextView2, "profileBtnTextView");
                profileBtnTextView2.setVisibility(0);
                ImageView profileBtnIconView2 = (ImageView) this.settingsActivity.findViewCached(R.id.profileBtnIconView);
                Intrinsics.checkNotNullExpressionValue(profileBtnIconView2, "profileBtnIconView");
                profileBtnIconView2.setVisibility(0);
            }
            // Returning here skips the hide step below; without it the card would be shown and
            // then hidden at once.
            if (FeatureFlags.isEnabled(8192L)) {
                CardView whatsAppCard = (CardView) this.settingsActivity.findViewCached(R.id.whatsAppCard);
                Intrinsics.checkNotNullExpressionValue(whatsAppCard, "whatsAppCard");
                whatsAppCard.setVisibility(0);
                return;
            }
        }
        // Reached for a null profile, and for a profile when the flag is off.
        CardView whatsAppCard2 = (CardView) this.settingsActivity.findViewCached(R.id.whatsAppCard);
        Intrinsics.checkNotNullExpressionValue(whatsAppCard2, "whatsAppCard");
        whatsAppCard2.setVisibility(8);
    }
}
