/*
 * Holds the splash activity's dependencies and state: the GetLongUrl use case, a long-URL model
 * holder, an error-message provider, a LiveData of load results for the long-URL model, and the
 * last route data. Only a constructor is defined, so no load is started here.
 */
package ir.elrara.app.presentation.ui.splash.activity.viewmodel;

import app.usecase.GetLongUrl;
import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import h.a.a.a.a.d.b.model.LongUrlModel;
import h.a.a.a.a.d.b.model.LongUrlModelHolder;

import androidx.lifecycle.MutableLiveData;

public final class SplashActivityViewModel extends BaseViewModel {
    public final ErrorMessageProvider exceptionParser;
    public final GetLongUrl getLongUrlUseCase;
    public final MutableLiveData<LoadResult<LongUrlModel>> result = new MutableLiveData<>();
    /**
     * Starts null and is set only by code outside this class.
     */
    public LongUrlModel routeData;
    public final LongUrlModelHolder routeDataMapper;

    public SplashActivityViewModel(GetLongUrl getLongUrlUseCase, LongUrlModelHolder routeDataMapper, ErrorMessageProvider exceptionParser) {
        super();
        this.getLongUrlUseCase = getLongUrlUseCase;
        this.routeDataMapper = routeDataMapper;
        this.exceptionParser = exceptionParser;
    }
}
