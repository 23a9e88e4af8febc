/*
 * Hook that receives the EnterFragment from HiltBaseFragment when its context wrapper is first
 * created.
 */
package app.login.enter;

public interface FragmentCallback {
    void onFragmentReady(EnterFragment fragment);
}
