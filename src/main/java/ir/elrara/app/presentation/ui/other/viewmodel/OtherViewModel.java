/*
 * Holds the use case, error message provider and result stream for loading a
 * WhatsAppHashLinkModel. result is the same object as mutableResult, typed as read-only LiveData
 * so observers cannot push values into it.
 */
package ir.elrara.app.presentation.ui.other.viewmodel;

import androidx.lifecycle.LiveData;

import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.domain.model2.WhatsAppHashLinkModel;
import app.usecase.GetWhatsAppLink;

import androidx.lifecycle.MutableLiveData;

public final class OtherViewModel extends BaseViewModel {
    public final GetWhatsAppLink whatsAppLinkUseCase;
    public final ErrorMessageProvider exceptionParser;
    public final MutableLiveData<LoadResult<WhatsAppHashLinkModel>> mutableResult;
    public final LiveData<LoadResult<WhatsAppHashLinkModel>> result;

    public OtherViewModel(GetWhatsAppLink getWhatsAppLinkUseCase,
                          ErrorMessageProvider exceptionParser) {
        super();
        this.whatsAppLinkUseCase = getWhatsAppLinkUseCase;
        this.exceptionParser = exceptionParser;
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
    }
}
