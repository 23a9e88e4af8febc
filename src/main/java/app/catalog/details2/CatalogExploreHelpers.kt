@file:JvmName("CatalogHelpers")
@file:JvmMultifileClass

package app.catalog.details2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Runs block on the mediator whenever any of the sources changes.
fun <T> mergeLiveDataSources(vararg sources: LiveData<*>, block: MediatorLiveData<T>.() -> Unit): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    for (source in sources) {
        mediator.addSource(source) { mediator.block() }
    }
    return mediator
}
