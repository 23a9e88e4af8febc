/*
 * Click listener that inverts a SwitchCompat's checked state. Both kinds do the same thing, and
 * any other kind throws NullPointerException on click.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchToggleListener implements View.OnClickListener {
    /** Selects which of the merged toggle listeners this is. */
    public final int kind;
    public final Object target;

    public SwitchToggleListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            SwitchCompat switchCompat = (SwitchCompat) this.target;
            // Reading isChecked just before setting it makes each click invert the current state,
            // whatever set it last.
            switchCompat.setChecked(!switchCompat.isChecked());
        } else if (i == 1) {
            SwitchCompat switchCompat2 = (SwitchCompat) this.target;
            switchCompat2.setChecked(!switchCompat2.isChecked());
        } else {
            throw null;
        }
    }
}
