package ir.elrara.app.presentation.ui.login.verify.viewmodel;

import androidx.lifecycle.LiveData;

import app.api.response.ResponseModel2;
import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.domain.model.ActivationModel;
import app.usecase.ActivateUserUseCase;
import app.usecase.GetActivationCodeUseCase;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;

/**
 * Exposes separate LiveData for the activation result and for the activation-code request status,
 * each backed by its own mutable field.
 */
public final class VerifyViewModel extends BaseViewModel {

	/**
	 * The constructor leaves this null; it is not final and can be reassigned.
	 */
	public Job scope;

	/**
	 * UseCase for requesting activation
	 */
	public final GetActivationCodeUseCase requestActivationCodeUseCase;
	public final ActivateUserUseCase activationUseCase;
	public final ErrorMessageProvider exceptionParser;

	/**
	 * Internal MutableLiveData backing {@link #result}
	 */
	public final MutableLiveData<LoadResult<ActivationModel>> mutableResult;

	/**
	 * Exposed LiveData that can be observed outside the view Model
	 */
	public final LiveData<LoadResult<ActivationModel>> result;

	/**
	 * Internal MutableLiveData backing {@link #status}
	 */
	public final MutableLiveData<LoadResult<ResponseModel2>> mutableStatus;

	/**
	 * Exposed LiveData that can be observed outside the view Model
	 */
	public final LiveData<LoadResult<ResponseModel2>> status;

	/**
	 * Each exposed LiveData is the same object as its mutable field, so values set on the mutable
	 * field reach observers of the exposed one.
	 */
	public VerifyViewModel(GetActivationCodeUseCase requestActivationCodeUseCase, ActivateUserUseCase activationUseCase, ErrorMessageProvider exceptionParser) {
		super();
		this.requestActivationCodeUseCase = requestActivationCodeUseCase;
		this.activationUseCase = activationUseCase;
		this.exceptionParser = exceptionParser;
		mutableResult = new MutableLiveData<>();
		result = mutableResult;
		mutableStatus = new MutableLiveData<>();
		status = mutableStatus;
	}
}
