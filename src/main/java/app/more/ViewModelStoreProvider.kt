package app.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Store of the fragment's activity when a fragment is given, else of the produced owner
internal class ViewModelStoreProvider(
    private val fragment: Fragment?,
    private val fragmentProvider: (() -> Fragment)?
) : Function0<ViewModelStore> {
    /**
     * The fragment argument takes precedence. If both arguments are null this throws
     * NullPointerException, so at least one must be given.
     */
    override fun invoke(): ViewModelStore {
        fragment?.let { return it.requireActivity().viewModelStore }
        fragmentProvider?.let { return it().viewModelStore }
        throw NullPointerException()
    }
}
