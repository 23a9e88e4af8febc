/*
 * Holds a list of past visits and exposes a filtered view of it, plus a tab enumeration with fixed
 * integer codes. Lists set on mutableOldVisits pass through VisitFilter before observers of
 * oldVisits see them.
 */
package ir.elrara.app.presentation.ui.main.fragment.viewmodel;

import androidx.lifecycle.LiveData;

import app.core.common.BaseViewModel;
import app.domain.model2.CustomerCatalogModel;
import app.usecase.GetOldVisits;

import java.util.List;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import v0.l.b.k;

public final class MainViewModel extends BaseViewModel {
    /**
     * Codes run 0 to 3 in declaration order, and getValue returns the code given to each constant.
     */
    public enum Tab {
        EXPLORE(0), BOOKMARK(1), VISITS(2), OTHER(3);

        private final int value;

        Tab(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public final GetOldVisits oldVisitsUseCase;
    public final MutableLiveData<List<CustomerCatalogModel>> mutableOldVisits;
    public final LiveData<List<CustomerCatalogModel>> oldVisits;

    public MainViewModel(GetOldVisits getOldVisitsUseCase) {
        super();
        this.oldVisitsUseCase = getOldVisitsUseCase;
        this.mutableOldVisits = new MutableLiveData<>();
        // The mapping is lazy: VisitFilter runs only while oldVisits has an active observer, once
        // for each list set on mutableOldVisits.
        LiveData map = Transformations.map(this.mutableOldVisits, VisitFilter.INSTANCE::apply);
        k.d(map, "Transformations.map(_old…lse false\n        }\n    }");
        this.oldVisits = map;
    }
}
