package p0.c0.a;

import androidx.viewpager.widget.ViewPager;

/** Holder of the ViewPager page-change listener under its short name. */
public final class b {
    private b() {
    }

    /** ViewPager.OnPageChangeListener: a = scrolled, b = scroll state changed, c = selected. */
    public interface i extends ViewPager.OnPageChangeListener {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);

        @Override
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            a(position, positionOffset, positionOffsetPixels);
        }

        @Override
        default void onPageScrollStateChanged(int state) {
            b(state);
        }

        @Override
        default void onPageSelected(int position) {
            c(position);
        }
    }
}
