/*
 * Gives view models a loading flag that starts false, and two helpers that collect a flow in
 * viewModelScope, so collection stops when the view model is cleared.
 */
package app.core.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    init {
        loading.value = false
    }

    fun <T> Flow<Result<T>>.observe(callback: (Result<T>) -> Unit) =
        viewModelScope.launch { collect { callback.invoke(it) } }

    /**
     * Renamed on the JVM because it erases to the same signature as the extension above.
     */
    @JvmName("observeFlow")
    fun <T> observe(flow: Flow<T>, callback: (T) -> Any?) =
        viewModelScope.launch { flow.collect { callback.invoke(it) } }
}
