/*
 * Wraps one fragment as a zero-argument function that always returns it.
 */
package app.splash.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
