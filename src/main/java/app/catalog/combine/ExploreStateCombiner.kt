package app.catalog.combine

import androidx.lifecycle.MediatorLiveData
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel

/**
 * True while the map search came back empty with some filter switched on, so the user can be told
 * to loosen the filters.
 */
class ExploreStateCombiner(private val viewModel: ExploreViewModel) : (MediatorLiveData<Boolean>) -> Unit {
    override fun invoke(mediator: MediatorLiveData<Boolean>) {
        mediator.value = viewModel.emptyMapResult.value == true &&
                (viewModel.filters.value?.countActiveFilters(false) ?: 0) > 0
    }
}
