/*
 * Drives a LoginWizardDialog from two LiveData streams, selected by the kind code. Kind 0 receives
 * a WizardStep and sets the back icon, the title text and the visibility of the logout card for
 * steps 0 to 2. Kind 1 receives a LoadResult and, by state ordinal, shows loading, clears the
 * stored user data and hands control to the dialog's WizardNavigator, or hides loading and shows
 * the error as a toast.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.core.common.LoadResult;
import app.analytics.FormatUtils;
import app.user.session.UserSession;
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel;

import app.catalog.details2.k1;

public final class LoginWizardObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public LoginWizardObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        CardView cardView;
        // Fallback toast text, used when the LoadResult carries no error message.
        String str = "";
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            LoadResult loadResult = (LoadResult) t;
            // Ordinal 0 shows loading, 1 logs out and notifies the navigator, 2 reports the error;
            // any other ordinal is ignored.
            int ordinal = loadResult.state.ordinal();
            if (ordinal == 0) {
                ((LoginWizardDialog) this.target).showLoading();
            } else if (ordinal == 1) {
                // The session and the stored profile fields are reset before the callbacks run, so
                // the navigator already sees a logged-out state. showLoading (logged-out cards) fires before replaceFragment (close),
                // and a null callback skips both.
                UserSession.clearUserData();
                k1.D("mobile_number", "");
                k1.D("fullName", "");
                k1.D("gender", "");
                WizardNavigator wizardNavigator = ((LoginWizardDialog) this.target).callback;
                if (wizardNavigator != null) {
                    wizardNavigator.showLoading();
                }
                LoginWizardDialog loginWizardDialog = (LoginWizardDialog) this.target;
                WizardNavigator wizardNavigator2 = loginWizardDialog.callback;
                if (wizardNavigator2 != null) {
                    wizardNavigator2.replaceFragment(loginWizardDialog);
                }
            } else if (ordinal == 2) {
                ((LoginWizardDialog) this.target).hideLoading();
                FormatUtils formatUtils = FormatUtils.INSTANCE;
                String str2 = loadResult.error;
                if (str2 != null) {
                    str = str2;
                }
                // A null error yields an empty toast rather than a crash.
                formatUtils.showToast(str);
            }
        } else {
            int ordinal2 = ((LoginWizardViewModel.WizardStep) t).ordinal();
            // 8 is View.GONE and 0 is View.VISIBLE; the logout card stays hidden unless the step
            // branch below lowers this to 0.
            int i2 = 8;
            // Step 0 shows a close icon, the later steps a back arrow.
            if (ordinal2 == 0) {
                ((ImageView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.backButtonIv)).setImageResource(R.drawable.ic_close);
                TextView textView = (TextView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.wizardTitleTv);
                textView.setText(((LoginWizardDialog) this.target).getString(R.string.login_title));
                cardView = (CardView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.logoutCardView);
            } else if (ordinal2 == 1) {
                ((ImageView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.backButtonIv)).setImageResource(R.drawable.ic_arrow_back);
                TextView textView2 = (TextView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.wizardTitleTv);
                textView2.setText(((LoginWizardDialog) this.target).getString(R.string.verify_title));
                cardView = (CardView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.logoutCardView);
            } else if (ordinal2 == 2) {
                ((ImageView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.backButtonIv)).setImageResource(R.drawable.ic_arrow_back);
                TextView textView3 = (TextView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.wizardTitleTv);
                textView3.setText(((LoginWizardDialog) this.target).getString(R.string.profile_details_title));
                cardView = (CardView) ((LoginWizardDialog) this.target).requireView().findViewById(R.id.logoutCardView);
                // On step 2 the card is shown only while the view model is not busy: isBusy false
                // gives setVisibility(0), isBusy true keeps 8.
                if (!((LoginWizardDialog) this.target).getViewModel().isBusy) {
                    i2 = 0;
                }
            } else {
                // Other steps return before setVisibility, so the card keeps its current
                // visibility and cardView is never read unassigned.
                return;
            }
            cardView.setVisibility(i2);
        }
    }
}
