/*
 * HiltBaseFragment casts its generated component to this to inject FilterDialogFragment.
 */
package app.filter.binding;

public interface FragmentInjector {
    void injectFilterDialogFragment(FilterDialogFragment fragment);
}
