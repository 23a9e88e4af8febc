package ir.elrara.app.presentation.ui.login.wizard.contract;

import app.domain.model2.ProfileModel;

import androidx.fragment.app.DialogFragment;

/**
 * Contract that wizard steps use to move between screens and report results. By default the
 * dialog-taking members close the dialog and the others do nothing.
 */
public interface WizardNavigator {
    default void navigateTo(DialogFragment fragment) { fragment.dismissAllowingStateLoss(); }
    default void navigateBack(DialogFragment fragment) { fragment.dismiss(); }
    default void onStepResult(ProfileModel result) {}
    default void finishWizard() {}
    default void showDialog(DialogFragment dialog) { dialog.dismiss(); }

    default void replaceFragment(DialogFragment fragment) { fragment.dismiss(); }

    default void showLoading() {}
}
