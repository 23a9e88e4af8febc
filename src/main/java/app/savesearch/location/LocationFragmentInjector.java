package app.savesearch.location;

// Injects the dependencies of the save-search location fragment
public interface LocationFragmentInjector {
    /**
     * Called once per fragment from BaseHiltFragment.injectIfNeeded during onAttach.
     */
    void injectSaveSearchLocationFragment(SaveSearchLocationFragment saveSearchLocationFragment);
}
