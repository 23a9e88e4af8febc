package app.list.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An endless scroll listener for RecyclerView that asks for the next page when the end of the list comes near.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

	/**
	 * Items allowed past the first visible one before loading; e.g. 20 total, 5 visible, first
	 * visible 12: 15 <= 15 requests the next page.
	 */
	public int visibleThreshold;
	public int currentPage;
	public int previousTotalItemCount;
	public boolean loading;
	/** The page restored when the item count shrinks; set to 1, the first page, in the constructor. */
	public int startingPageIndex;
	public final LinearLayoutManager layoutManager;

	public EndlessScrollListener(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		visibleThreshold = 3;
		startingPageIndex = 1;
		currentPage = 1;
		// Starts true so nothing is requested until the first items raise the count above a
		// previousTotal of 0.
		loading = true;
	}

	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
		int visibleItemCount = view.getChildCount();
		int totalItemCount = layoutManager.getItemCount();
		// A smaller count, such as a cleared list, resets paging; at zero, loading waits for new
		// items as on a fresh start.
		if (totalItemCount < previousTotalItemCount) {
			currentPage = startingPageIndex;
			previousTotalItemCount = totalItemCount;
			if (totalItemCount == 0) {
				loading = true;
			}
		}
		// If it's still loading, we check to see if the dataset count has changed, if so we conclude it has finished loading and update the total item count.
		if (loading && (totalItemCount > previousTotalItemCount)) {
			loading = false;
			previousTotalItemCount = totalItemCount;
		}
		// If it isn't currently loading, we check to see if we have breached the visibleThreshold and need to reload more data.
		// If we do need to reload some more data, we execute onLoadMore to fetch the data.
		if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
			currentPage++;
			onLoadMore(currentPage, totalItemCount);
			// Set after the call, so no further request is made until the item count grows past
			// previousTotal.
			loading = true;
		}
	}

	/**
	 * Defines the process for invoking another load action, I.e. request to the endpoint, etc.
	 *
	 * @param page the current page index
	 * @param totalItemsCount the total number of items in the list
	 */
	public abstract void onLoadMore(int page, int totalItemsCount);
}
