/*
 * HiltBaseFragmentCompat casts its generated component to this to inject FilterFragment.
 */
package app.filter.binding;

public interface FilterFragmentInjector {
    void injectFilterFragment(FilterFragment fragment);
}
