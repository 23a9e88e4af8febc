package app.core.ui.base;

/** Injects a fragment that extends BaseFragment. */
public interface BaseFragmentInjector {

    void injectBaseFragment(BaseFragment baseFragment);
}
