package app.list.paging;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function2;

/**
 * EndlessScrollListener implementation that invokes a callback method whenever we need more data to be loaded.
 */
public final class LoadMoreListener extends EndlessScrollListener {
	
	public LoadMoreListener(
		Function2 callback,
		LinearLayoutManager linearLayoutManager,
		LinearLayoutManager mLinearLayoutManager
	) {
		super(mLinearLayoutManager);
		this.loadMoreCallback = callback;
	}
	
	public final Function2 loadMoreCallback;
	
	@Override
	public void onLoadMore(int page, int totalItemsCount) {
		// Receives the already incremented page, so with the default starting page of 1 the first
		// call gets page 2.
		loadMoreCallback.invoke(page, totalItemsCount);
	}
}
