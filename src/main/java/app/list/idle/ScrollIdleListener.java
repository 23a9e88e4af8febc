package app.list.idle;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import v0.h_2;
import v0.l.a.l;

/**
 * Scroll listener that can be added to the recycler view. Useful to perform some kind of action when the scroll idles
 * or stops.
 */
public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
	
	/** The layout manager used to find the position of the drawn items. */
	public final LinearLayoutManager layoutManager;
	/** The callback invoked with the reached position whenever the scrolling stops. */
	public final l<Integer, h_2> callback;
	/** The time to wait after the scrolling stops to invoke the callback. */
	public final long delayMillis;
	/** Handler to execute the tasks on post delay. */
	public final Handler handler;
	
	/**
	 * Creates a new listener for a recycler view.
	 *
	 * @param layoutManager the layout manager from the recycler view
	 * @param callbackDelay the delay for invoking the callback, after scrolling has stopped/ended
	 * @param callback the action to perform when reaching a new index
	 */
	public ScrollIdleListener(
		LinearLayoutManager layoutManager,
		long callbackDelay,
		l<? super Integer, h_2> callback
	) {
		this.layoutManager = layoutManager;
		// The cast drops the wildcard unchecked; it holds because the callback is only ever
		// invoked with an Integer position.
		this.callback = (l<Integer, h_2>)callback;
		this.delayMillis = callbackDelay;
		// The no-argument Handler binds to the looper of the creating thread, so build this on a
		// thread that has one; the callback then runs there.
		handler = new Handler();
	}
	
	/**
	 * Cleaning pending callbacks.
	 *
	 * @param recyclerView the recycler view
	 * @param dx the horizontal scroll offset
	 * @param dy the vertical scroll offset
	 */
	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
		// A null token removes every pending task, so any movement cancels a report still waiting
		// out its delay.
		handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * When the new state is {@link RecyclerView#SCROLL_STATE_IDLE SCROLL_STATE_IDLE} then the callback is
	 * posted with the time length specified for the {@code callbackDelay}.
	 *
	 * @param recyclerView the recycler view
	 * @param newState the new state, any of:
	 * {@link RecyclerView#SCROLL_STATE_IDLE},
	 * {@link RecyclerView#SCROLL_STATE_DRAGGING},
	 * {@link RecyclerView#SCROLL_STATE_SETTLING}
	 */
	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			
			// Prefer the position of the top view; fall back to the layout manager's visible position when there is none.
			
			final var layout = this.layoutManager;
			final var topView = layout.findViewByPosition(layout.findFirstCompletelyVisibleItemPosition());
			final var topPosition = topView == null ? -1 : layout.getPosition(topView);
			// -1 from both lookups means no position was found, and nothing is posted.
			final var index = topPosition == -1 ? layoutManager.findFirstVisibleItemPosition() : topPosition;
			// Each idle state posts its own task, so two idle states with no movement between them
			// both report.
			if (index != -1) handler.postDelayed(new IdlePositionTask(this, index), delayMillis);
		}
	}
}
