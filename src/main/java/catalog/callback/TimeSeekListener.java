/*
 * Turns seek bar progress into two amounts. Progress in millions plus startOffset gives the
 * mortgage amount. The rest of duration, scaled by stepSize, plus baseProgress gives the rent.
 * Both amounts go to the host's display and its view model on every change, whether it comes from
 * the user or from code.
 */
package catalog.callback;

import android.widget.SeekBar;

import app.catalog.details.CatalogDetailsFragment;
import app.catalog.details2.CatalogHelpers;

public final class TimeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CatalogDetailsFragment host;
    public final int stepSize;
    public final long baseProgress;
    public final long duration;
    public final long startOffset;

    public TimeSeekListener(CatalogDetailsFragment catalogDetailsFragment, long startOffset, long duration, long baseProgress, int stepSize) {
        this.host = catalogDetailsFragment;
        this.startOffset = startOffset;
        this.duration = duration;
        this.baseProgress = baseProgress;
        this.stepSize = stepSize;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Multiplying by a long keeps the product from overflowing int.
        long b = i * 1000000L + this.startOffset;
        CatalogHelpers.setMortgageAmount(this.host, b);
        // Example: progress 3, startOffset 10,000,000, duration 50,000,000, stepSize 3 and
        // baseProgress 1,000,000 give b = 13,000,000. The rent is 37 × 333,333 + 1,000,000 =
        // 13,333,321, which is then rounded down to 13,300,000. stepSize must not be zero.
        long rent = ((this.duration - b) / 1000000) * (1000000 / this.stepSize) + this.baseProgress;
        // round down to a multiple of 50000
        rent = rent / 50000 * 50000;
        CatalogHelpers.setRentAmount(this.host, rent);
        this.host.getCatalogDetailsViewModel().updateMortgageAndRent(b, rent);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
