/*
 * Returns the fragment it was built with; ViewModelStoreProvider reads that fragment's store.
 */
package app.more

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
