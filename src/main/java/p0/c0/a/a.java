package p0.c0.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter under its short names: b = count, e = isViewFromObject, d = instantiateItem,
 * a = destroyItem, c = itemPosition; fields a (observable) and b (pager observer).
 */
public abstract class a extends PagerAdapter {
    public final DataSetObservable a = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            a.this.notifyDataSetChanged();
        }
    };
    public DataSetObserver b;

    public abstract int b();

    public abstract boolean e(View view, Object obj);

    public Object d(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void a(ViewGroup container, int position, Object object) {
    }

    public int c(Object object) {
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return d(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return c(object);
    }
}
