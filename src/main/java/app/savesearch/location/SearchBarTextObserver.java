/*
 * Copies each emitted string into the searchBarTv text view, so the search bar always shows the
 * latest value; for a null string, TextView shows empty text.
 */
package app.savesearch.location;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;

public final class SearchBarTextObserver<T> implements Observer<String> {
    public final SaveSearchLocationFragment fragment;

    public SearchBarTextObserver(SaveSearchLocationFragment saveSearchLocationFragment) {
        this.fragment = saveSearchLocationFragment;
    }

    @Override
    public void onChanged(String text) {
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.searchBarTv);
        textView.setText(text);
    }
}
