/*
 * Injection entry point that HiltBaseFragment gets from its generated component and uses to inject
 * an ExploreFragment.
 */
package app.catalog.adapter;

public interface FragmentInjector {
    void injectFragment(ExploreFragment unused);
}
