/*
 * Hook on the generated component that HiltBaseFragment calls to inject a SplashFragment.
 */
package app.splash.fragment;

public interface ConfigReceiver {
    void onConfigLoaded(SplashFragment fragment);
}
