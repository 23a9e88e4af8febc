package app.list.paging;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView adapter that holds an endless scroll listener for paging. */
public abstract class PagingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
	/**
	 * Not assigned in this class, so it stays null until set from outside.
	 */
	public EndlessScrollListener scrollListener;
}
