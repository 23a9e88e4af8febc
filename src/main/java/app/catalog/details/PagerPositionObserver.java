/*
 * Moves the ViewPager2 to each page index emitted by LiveData, with a smooth scroll. A null
 * emission never reaches setCurrentItem.
 */
package app.catalog.details;

import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.Observer;

import v0.l.b.k;

public final class PagerPositionObserver<T> implements Observer {
    public final ViewPager2 pager;

    public PagerPositionObserver(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Integer num2 = (Integer) obj;
        ViewPager2 viewPager2 = this.pager;
        k.d(num2, "it");
        viewPager2.setCurrentItem(num2.intValue(), true);
    }
}
