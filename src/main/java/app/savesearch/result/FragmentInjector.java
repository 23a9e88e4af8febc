/*
 * The contract that the generated component is cast to in order to inject
 * SaveSearchResultFragment.
 */
package app.savesearch.result;

public interface FragmentInjector
{
    void inject(SaveSearchResultFragment fn);
}
