package ir.elrara.app.presentation.ui.login.wizard.viewModel;

import androidx.lifecycle.LiveData;

import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.domain.model2.PermissionState;
import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;
import ui.splash.model.ConfigModel2;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the current wizard step, config errors and the login mode shared across the login steps.
 */
public final class LoginWizardViewModel extends BaseViewModel {

	/**
	 * Both flags start false and are never set by this class itself.
	 */
	public boolean isBusy;

	public boolean isRequestPending;

	public final GetConfigUseCase getConfigUseCase;
	public final PostDeviceLogUseCase sendDeviceLogUseCase;
	public final ErrorMessageProvider exceptionParser;

	/**
	 * Internal MutableLiveData that for emitting any step related changes
	 */
	public final MutableLiveData<WizardStep> mutableWizardStep;

	/**
	 * Exposed LiveData that can be observed outside the view Model
	 */
	public final LiveData<WizardStep> wizardStep;

	public final MutableLiveData<LoadResult<ConfigModel2>> mutableErrors;
	public final LiveData<LoadResult<ConfigModel2>> errors;

	public PermissionState loginMode;

	/**
	 * A new instance always starts at MOBILE_NUMBER with loginMode DEFAULT.
	 */
	public LoginWizardViewModel(GetConfigUseCase getConfigUseCase, PostDeviceLogUseCase sendDeviceLogUseCase, ErrorMessageProvider exceptionParser) {
		super();
		this.getConfigUseCase = getConfigUseCase;
		this.sendDeviceLogUseCase = sendDeviceLogUseCase;
		this.exceptionParser = exceptionParser;
		mutableWizardStep = new MutableLiveData<>(WizardStep.MOBILE_NUMBER);
		// Same object as mutableWizardStep, exposed with the read-only LiveData type.
		wizardStep = mutableWizardStep;
		mutableErrors = new MutableLiveData<>();
		// Same object as mutableErrors, exposed with the read-only LiveData type.
		errors = mutableErrors;
		loginMode = PermissionState.DEFAULT;
	}

	/**
	 * Set latest {@link WizardStep}
	 *
	 * @param step {@link WizardStep} step to set
	 */
	public final void setWizardStep(WizardStep step) {
		mutableWizardStep.setValue(step);
	}

	/**
	 * Declared in wizard order; reordering changes ordinal() and the order of values().
	 */
	public enum WizardStep {
		/**
		 * The Mobile Number step
		 */
		MOBILE_NUMBER,

		/**
		 * The Verification Code step
		 */
		VERIFICATION_CODE,

		/**
		 * User Profile step
		 */
		PROFILE
	}
}
