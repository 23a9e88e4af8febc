package app.list.idle;

/**
 * Runnable that hands the position reached by a recycler view scroll to the listener's callback.
 */
public final class IdlePositionTask implements Runnable {
	
	/**
	 * Creates a new idle position task.
	 *
	 * @param listener the listener whose callback should be invoked
	 * @param position the position reached when scrolling stopped
	 */
	public IdlePositionTask(ScrollIdleListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}
	
	/** The listener whose callback should be invoked. */
	public final ScrollIdleListener listener;
	
	/** The position reached when scrolling stopped. */
	public final int position;
	
	@Override
	public final void run() {
		// Runs only if the delay passes with no scroll callback clearing the listener's handler; a
		// removed task never reports its position.
		listener.callback.invoke(position);
	}
}
