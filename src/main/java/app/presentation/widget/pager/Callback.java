/*
 * No-argument callback interface whose single method is onTriggered.
 */
package app.presentation.widget.pager;

public interface Callback {

    void onTriggered();

}
