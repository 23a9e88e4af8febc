package app.catalog.details;

/**
 * The component returned by HiltBaseFragment.generatedComponent() is cast to this type to inject
 * CatalogDetailsFragment.
 */
public interface FollowUpFragmentInjector {
    void injectCatalogDetailsFragment(CatalogDetailsFragment catalogDetailsFragment);
}
