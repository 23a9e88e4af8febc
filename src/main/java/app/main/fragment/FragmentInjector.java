/*
 * Implemented by the generated component; injects dependencies into a MainFragment.
 */
package app.main.fragment;

public interface FragmentInjector {
    void injectMainFragment(MainFragment mainFragment);
}
