/*
 * Drives a looping pager's page indicator from ViewPager callbacks. It works out the swipe
 * direction and a 0–1 progress value, and forwards them to the pager's
 * indicatorPageChangeListener. When the pager is idle on a looping duplicate page, it jumps
 * silently to the matching real page. All of its state lives on the shared LoopingViewPager fields
 * (scrollState, currentPage, savedPosition, keepRunning), which these callbacks read and write in
 * turn.
 */
package app.core.ui.base;

import androidx.viewpager.widget.ViewPager;
import ir.elrara.app.presentation.common.view.LoopingViewPager;
import v0.l.b.k;

// Scroll states: 0 = idle, 1 = dragging, 2 = settling.
public final class LoopingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LoopingViewPager pager;
    /**
     * The last whole page position, recorded only when the offset is exactly 0; it is the
     * reference point for detecting direction.
     */
    public float previousPosition;

    public LoopingPageChangeListener(LoopingViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pager.indicatorPageChangeListener == null) {
            return;
        }

        float currentPosition = position + positionOffset;
        // Forward when the fractional position has not dropped. With previousPosition 3, position
        // 3 and offset 0.4 give 3.4, so forward; position 2 and offset 0.6 give 2.6, so backward.
        boolean running = currentPosition >= previousPosition;
        pager.keepRunning = running;

        if (positionOffset == 0f) {
            previousPosition = position;
        }

        int currentDPos = pager.computeNextPosition(running);
        float offsetPos;

        // While settling across several pages, progress is spread over the whole jump. With
        // currentPage 5, savedPosition 2 and gap 3, moving forward at position 3 with offset 0.5
        // gives 1/3 + 0.5/3 = 0.5.
        if (pager.scrollState == 2 && Math.abs(pager.currentPage - pager.savedPosition) > 1) {
            int gap = Math.abs(pager.currentPage - pager.savedPosition);
            if (pager.keepRunning) {
                offsetPos = (float) (position - pager.savedPosition) / gap + positionOffset / gap;
            } else {
                int temp = position + 1;
                offsetPos = (float) (pager.savedPosition - temp) / gap + (1 - positionOffset) / gap;
            }
        } else {
            offsetPos = pager.keepRunning ? positionOffset : 1 - positionOffset;
        }

        // Zero or overshooting progress is not forwarded.
        if (offsetPos == 0f || offsetPos > 1) {
            return;
        }

        LoopingViewPager viewPager;

        // In smart mode only drag movement reaches the indicator. Otherwise, while dragging, a
        // forward target two pages from the current page is dropped, and so is a backward target
        // equal to the current page.
        if ((viewPager = this.pager).indicatorSmart) {
            if (pager.scrollState != 1) {
                return;
            }
        } else if (pager.scrollState == 1) {
            if (!pager.keepRunning || Math.abs(currentDPos - pager.currentPage) != 2) {
                if (!pager.keepRunning && currentDPos == pager.currentPage) {
                    return;
                }
            } else {
                return;
            }
        }

        LoopingViewPager.PageChangeCallback callback = viewPager.indicatorPageChangeListener;

        k.c(callback);
        callback.onPageScrolled(currentDPos, offsetPos);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A new drag interrupting a settle first pushes the indicator to full progress, so it does
        // not stop between pages.
        if (!pager.indicatorSmart && pager.scrollState == 2 && state == 1) {
            if (pager.indicatorPageChangeListener != null) {
                LoopingViewPager.PageChangeCallback callback = pager.indicatorPageChangeListener;
                k.c(callback);
                callback.onPageScrolled(pager.computeNextPosition(pager.keepRunning), 1f);
            }
        }

        // Saves the old state before overwriting it, so lastScrollState always holds the previous
        // state.
        pager.lastScrollState = pager.scrollState;
        pager.scrollState = state;
        if (state == 0) {
            if (pager.infinite) {
                if (pager.getAdapter() == null) {
                    return;
                }
                androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
                k.c(adapter);
                k.d(adapter, "adapter!!");
                int pageCount = adapter.getCount();
                // With fewer than two pages there is no duplicate to jump from.
                if (pageCount < 2) {
                    return;
                }

                int curr = pager.getCurrentItem();
                // The edge pages duplicate real ones. With 5 pages, page 0 jumps to 3 and page 4
                // jumps to 1, without animation.
                if (curr == 0) {
                    pager.setCurrentItem(pageCount - 2, false);
                } else if (curr == pageCount - 1) {
                    pager.setCurrentItem(1, false);
                }
            }

            if (pager.indicatorPageChangeListener != null) {
                // On idle, the indicator snaps to full progress at the resolved position.
                pager.indicatorPageChangeListener.onPageScrolled(pager.getIndicatorPosition(), 1.0F);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The previous page is kept for the gap calculation in onPageScrolled().
        pager.savedPosition = pager.currentPage;
        pager.currentPage = position;
        if (pager.indicatorPageChangeListener != null) {
            pager.indicatorPageChangeListener.onPageSelected(pager.getIndicatorPosition());
        }

        // Removing the callback before posting restarts the auto-scroll countdown, so repeated
        // selections never queue more than one pending runnable.
        pager.handler.removeCallbacks(pager.autoScrollRunnable);
        pager.handler.postDelayed(pager.autoScrollRunnable, pager.autoScrollInterval);
    }
}
