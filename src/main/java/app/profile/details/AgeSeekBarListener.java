/*
 * Positions a floating age label above the age seek bar whenever its progress changes, and shows
 * the age as progress plus 18. The label's X is derived from the seek bar's track width, which is
 * cached on the fragment's childCount field. Until that field is set, the work is posted to run
 * after layout, where the width is measured and stored before the same positioning math runs.
 * Later calls reuse the cached width even if the bar is resized.
 */
package app.profile.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ir.elrara.app.R;

import v0.l.b.k;

public final class AgeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProfileDetailsFragment fragment;

    public AgeSeekBarListener(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // When the track width is already known, positioning runs synchronously here.
        if (this.fragment.childCount != null) {
            double intValue = (double) this.fragment.childCount.intValue();
            double progressValue = (double) progress;
            SeekBar seekBar2 = (SeekBar) this.fragment._$_findCachedViewById(R.id.ageSeekBar);
            k.d(seekBar2, "ageSeekBar");
            double max = (double) seekBar2.getMax();
            Double.isNaN(progressValue);
            Double.isNaN(max);
            Double.isNaN(intValue);
            // This is the share of the track covered by progress, in pixels: progress 30 of max 60
            // on a 600 px track gives 300.
            double progressOffset = (progressValue / max) * intValue;
            SeekBar seekBar3 = (SeekBar) this.fragment._$_findCachedViewById(R.id.ageSeekBar);
            k.d(seekBar3, "ageSeekBar");
            Drawable thumb = seekBar3.getThumb();
            k.d(thumb, "ageSeekBar.thumb");
            double minimumWidth = (double) thumb.getMinimumWidth();
            SeekBar seekBar4 = (SeekBar) this.fragment._$_findCachedViewById(R.id.ageSeekBar);
            k.d(seekBar4, "ageSeekBar");
            double max2 = (double) seekBar4.getMax();
            double progressValue2 = (double) progress;
            Double.isNaN(progressValue2);
            Double.isNaN(max2);
            Double.isNaN(minimumWidth);
            // The same fraction is applied to the thumb's minimum width, so the label shifts back
            // by up to one thumb width at the far end: a 48 px thumb at 30/60 gives 24.
            double thumbOffset = (progressValue2 / max2) * minimumWidth;
            TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.seekBarProgressTv);
            k.d(textView, "seekBarProgressTv");
            // Progress 0 shows 18, so the bar's range starts at age 18.
            textView.setText(String.valueOf(progress + 18));
            FrameLayout frameLayout = (FrameLayout) this.fragment._$_findCachedViewById(R.id.seekBarProgressLayout);
            k.d(frameLayout, "seekBarProgressLayout");
            float intValue2 = (float) this.fragment.childCount.intValue();
            SeekBar seekBar5 = (SeekBar) this.fragment._$_findCachedViewById(R.id.ageSeekBar);
            k.d(seekBar5, "ageSeekBar");
            double x = (double) seekBar5.getX();
            Double.isNaN(x);
            Context requireContext = this.fragment.requireContext();
            k.d(requireContext, "requireContext()");
            Resources resources = requireContext.getResources();
            k.d(resources, "context.resources");
            // This is 3 dp in pixels, truncated to an int: densityDpi 480 gives 480/160*3 = 9.
            double dpToPx = (double) ((int) (((float) resources.getDisplayMetrics().densityDpi) / 160 * 3.0F));
            Double.isNaN(dpToPx);
            // Label X = trackWidth - (progressOffset + barX - thumbOffset - 3dp). With the numbers
            // above and barX 40, that is 600 - (300 + 40 - 24 - 9) = 293, so the label moves left
            // as progress grows.
            frameLayout.setX(intValue2 - ((float) ((progressOffset + x) - thumbOffset - dpToPx)));
            return;
        }
        // The track width is measured once the seek bar has been laid out.
        ((SeekBar) this.fragment._$_findCachedViewById(R.id.ageSeekBar)).post(new Runnable() {
            @Override
            public final void run() {
                ProfileDetailsFragment profileDetailsFragment = AgeSeekBarListener.this.fragment;
                SeekBar seekBar = (SeekBar) profileDetailsFragment._$_findCachedViewById(R.id.ageSeekBar);
                k.d(seekBar, "ageSeekBar");
                // The track width excludes both paddings: a width of 680 with 40 px padding on
                // each side gives 600.
                int widthWithoutLeftPadding = seekBar.getWidth() - AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.ageSeekBar).getPaddingLeft();
                SeekBar seekBar2 = (SeekBar) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.ageSeekBar);
                k.d(seekBar2, "ageSeekBar");
                // Caching the width here makes every later progress change take the synchronous
                // path above.
                profileDetailsFragment.childCount = Integer.valueOf(widthWithoutLeftPadding - seekBar2.getPaddingRight());
                double intValue = (double) AgeSeekBarListener.this.fragment.childCount.intValue();
                // progress is the value captured when the change happened, not the bar's progress
                // at the time this runs.
                double progressValue = (double) progress;
                SeekBar seekBar3 = (SeekBar) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.ageSeekBar);
                k.d(seekBar3, "ageSeekBar");
                double max = (double) seekBar3.getMax();
                Double.isNaN(progressValue);
                Double.isNaN(max);
                Double.isNaN(intValue);
                double progressOffset = (progressValue / max) * intValue;
                SeekBar seekBar4 = (SeekBar) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.ageSeekBar);
                k.d(seekBar4, "ageSeekBar");
                Drawable thumb = seekBar4.getThumb();
                k.d(thumb, "ageSeekBar.thumb");
                double minimumWidth = (double) thumb.getMinimumWidth();
                double progressValue2 = (double) progress;
                SeekBar seekBar5 = (SeekBar) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.ageSeekBar);
                k.d(seekBar5, "ageSeekBar");
                double max2 = (double) seekBar5.getMax();
                Double.isNaN(progressValue2);
                Double.isNaN(max2);
                Double.isNaN(minimumWidth);
                double thumbOffset = (progressValue2 / max2) * minimumWidth;
                TextView textView = (TextView) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.seekBarProgressTv);
                k.d(textView, "seekBarProgressTv");
                textView.setText(String.valueOf(progress + 18));
                FrameLayout frameLayout = (FrameLayout) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.seekBarProgressLayout);
                k.d(frameLayout, "seekBarProgressLayout");
                float intValue2 = (float) AgeSeekBarListener.this.fragment.childCount.intValue();
                SeekBar seekBar6 = (SeekBar) AgeSeekBarListener.this.fragment._$_findCachedViewById(R.id.ageSeekBar);
                k.d(seekBar6, "ageSeekBar");
                double x = (double) seekBar6.getX();
                Double.isNaN(x);
                Context requireContext = profileDetailsFragment.requireContext();
                k.d(requireContext, "requireContext()");
                Resources resources = requireContext.getResources();
                k.d(resources, "context.resources");
                double dpToPx = (double) ((int) (((float) resources.getDisplayMetrics().densityDpi) / 160 * 3.0F));
                Double.isNaN(dpToPx);
                // This is the same formula as the synchronous path, now using the freshly measured
                // width.
                frameLayout.setX(intValue2 - ((float) ((progressOffset + x) - thumbOffset - dpToPx)));
            }
        });
    }

    /**
     * Touch start and stop need no handling; only progress changes move the label.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
