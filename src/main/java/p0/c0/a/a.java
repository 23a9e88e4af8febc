package p0.c0.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter under its short name: b = getCount, e = isViewFromObject, d = instantiateItem,
 * c = getItemPosition, a = destroyItem. The fields b (pager observer) and a (observable) stand for
 * PagerAdapter's private ones; subclasses only touch them while constructing, before any pager observes.
 */
public abstract class a extends PagerAdapter {
    public DataSetObserver b;
    public final DataSetObservable a = new DataSetObservable();

    public abstract int b();

    public abstract boolean e(View view, Object object);

    public Object d(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public int c(Object object) {
        return super.getItemPosition(object);
    }

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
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
    public int getItemPosition(Object object) {
        return c(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
