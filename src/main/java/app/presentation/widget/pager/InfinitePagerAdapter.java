/*
 * Base PagerAdapter that can wrap its items with one extra page at each end, so the list can loop.
 * Adapter positions are mapped to item indexes through toRealPosition. Subclasses create and bind
 * the page views, and one removed view is kept for reuse by the next instantiateItem.
 */
package app.presentation.widget.pager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import v0.l.b.k;

public abstract class InfinitePagerAdapter<T> extends PagerAdapter {


    public List<? extends T> items;
    /**
     * Every view is stored under key 0, so at most one recycled view is held at a time.
     */
    public SparseArray<View> viewCache;
    /**
     * True only during the constructor's notifyDataSetChanged, so destroyItem does not cache views
     * then.
     */
    public boolean initializing;
    public boolean looping;
    public boolean infinite;

    public InfinitePagerAdapter(Context context, List<? extends T> items, boolean infinite) {
        k.e(context, "context");
        k.e(items, "items");
        this.items = new ArrayList<>();
        this.viewCache = new SparseArray<>();
        this.looping = true;
        this.infinite = infinite;
        k.e(items, "itemList");
        viewCache = new SparseArray<>();
        this.items = items;
        // Looping is switched off for zero or one item, so no duplicate pages are added.
        looping = items.size() > 1;
        initializing = true;
        notifyDataSetChanged();
        initializing = false;
    }

    @Override
    public int getCount() {
        int items = 0;
        if (!this.items.isEmpty()) {
            items = this.items.size();
        }
        // Two extra pages are added for looping; 3 items give 5 pages.
        if (infinite && looping) {
            return items + 2;
        }
        return items;
    }

    public final int getRealCount() {
        return infinite ? items.size() : items.size() - 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        k.e(view, "view");
        k.e(obj, "object");
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        k.e(container, "container");
        int pos = position;
        if (infinite && looping) pos = toRealPosition(position);
        // The cached view is reused and removed from the cache; otherwise a new view is created.
        // Either way it is then bound to the real position.
        View convertView = viewCache.get(0, null);
        View view;

        if (convertView == null) {
            view = createView(0, container, pos);
        } else {
            Object cached = viewCache.get(0);
            k.d(cached, "viewCache.get(viewType)");
            view = (View) cached;
          (viewCache).remove(0);
        }

        bindView(view, pos, 0);
        container.addView(view);
        return view;
    }

    // Maps an adapter position, including the two looping placeholders, to an item index.
    public final int toRealPosition(int adapterPosition) {
        int realPos = adapterPosition;
        if (infinite && looping) {
            if (adapterPosition == 0) {
                // With 3 items and 5 pages, page 0 maps to 5 - 1 - 2 = 2 (the last item), page 4
                // maps to 0, and pages 1–3 map to 0–2.
                realPos = this.getCount() - 1 - 2;
            } else if (adapterPosition > this.getCount() - 2) {
                realPos = 0;
            } else {
                realPos = adapterPosition - 1;
            }
        }

        return realPos;
    }

    public abstract void bindView(View view, int position, int viewType);

    public abstract View createView(int viewType, ViewGroup container, int position);

    @Override
    public int getItemPosition(Object object) {
        k.e(object, "object");
        // Returns POSITION_NONE for every page, so each notifyDataSetChanged destroys and
        // recreates all pages.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        k.e(container, "container");
        k.e(object, "object");
        int pos = position;
        if (infinite && looping) pos = toRealPosition(position);

        container.removeView((View) object);
        // A newly removed view replaces any view already cached.
        if (!initializing) ((SparseArray) viewCache).put(0, object);
    }

}
