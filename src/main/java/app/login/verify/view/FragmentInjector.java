package app.login.verify.view;

/**
 * The object returned by generatedComponent() must implement this for BaseHiltFragment's cast to succeed.
 */
public interface FragmentInjector {
    void injectVerifyOtpFragment(VerifyOtpFragment fragment);
}
