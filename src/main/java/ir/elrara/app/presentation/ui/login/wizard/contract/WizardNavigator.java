package ir.elrara.app.presentation.ui.login.wizard.contract;

import app.domain.model2.ProfileModel;

import p0.l.a.c;

/**
 * Contract that wizard steps use to move between screens and report results.
 */
public interface WizardNavigator {
    void navigateTo(c fragment);
    void navigateBack(c fragment);
    void onStepResult(ProfileModel result);
    void finishWizard();
    void showDialog(c dialog);

    void replaceFragment(c fragment);

    void showLoading();
}
