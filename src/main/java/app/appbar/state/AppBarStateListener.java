package app.appbar.state;

import com.google.android.material.appbar.AppBarLayout;

/**
 * To observe app-bar changes of state and add the logic that _should_ be run accordingly.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /** The current state of the app-bar. */
    public State state = State.IDLE;

    /**
     * Implements the State transition of the toolbar when scrolling.
     *
     * @param appBarLayout the app-bar layout
     * @param offset the offset
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State newState;
        // The threshold uses integer division on the magnitude; e.g. a range of 200 gives 150, so
        // offsets from -150 to 150 are expanded and larger ones collapsed.
        if (Math.abs(offset) <= (appBarLayout.getTotalScrollRange() * 3) / 4) {

            // Notify the listener only on a transition to a new state.
            newState = State.EXPANDED;
            if (state != newState) {
                onStateChanged(appBarLayout, newState);
            }

        } else if (Math.abs(offset) >= (appBarLayout.getTotalScrollRange() * 3) / 4) {

            newState = State.COLLAPSED;
            if (state != newState) {
                onStateChanged(appBarLayout, newState);
            }

        } else {
            newState = State.IDLE;
            if (state != newState) {
                onStateChanged(appBarLayout, newState);
            }
        }

        // Stored after notifying, so repeated offsets in the same band call onStateChanged once;
        // starting from IDLE, the first offset always notifies.
        state = newState;
    }

    /**
     * Extension point implementers, to add your own code for custom logic with Views.
     *
     * @param appBarLayout the app-bar layout
     * @param state is the new state that has been triggered
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * Simple type to describe the state of the app-bar layout.
     */
    public enum State { EXPANDED, COLLAPSED, IDLE }
}
