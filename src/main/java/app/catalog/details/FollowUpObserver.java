/*
 * Drives the follow-up section of a CatalogDetailsFragment from a stream of LoadResult values,
 * switching between its progress bar and its content, asking the fragment to reload visit status
 * after a successful load, and showing any error text as a toast. Views are fetched through the
 * fragment's getCachedView on every change rather than held here.
 */
package app.catalog.details;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.lifecycle.Observer;

import ir.elrara.app.R;

import app.analytics.FormatUtils;
import app.core.common.LoadResult;

import v0.l.b.k;

/**
 * onChanged casts each incoming value to LoadResult, so the observed data must carry LoadResult
 * objects or a ClassCastException is thrown.
 */
public final class FollowUpObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public FollowUpObserver(CatalogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    // State 0 shows the progress bar, 1 shows the content and reloads, 2 shows the content and the message
    @Override
    public void onChanged(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        // Branching on ordinal ties this code to the declaration order of the state enum:
        // reordering its constants changes which branch runs, and any ordinal above 2 leaves both
        // views unchanged.
        int ordinal = loadResult.state.ordinal();
        if (ordinal == 0) {
            LinearLayout linearLayout = (LinearLayout) this.fragment.getCachedView(R.id.followUpContent);
            k.d(linearLayout, "followUpContent");
            // 8 is View.GONE and 0 is View.VISIBLE, so each branch leaves exactly one of the
            // content and progress views showing.
            linearLayout.setVisibility(8);
            ProgressBar progressBar = (ProgressBar) this.fragment.getCachedView(R.id.followUpLoading);
            k.d(progressBar, "followUpLoading");
            progressBar.setVisibility(0);
        } else if (ordinal == 1) {
            LinearLayout linearLayout2 = (LinearLayout) this.fragment.getCachedView(R.id.followUpContent);
            k.d(linearLayout2, "followUpContent");
            linearLayout2.setVisibility(0);
            ProgressBar progressBar2 = (ProgressBar) this.fragment.getCachedView(R.id.followUpLoading);
            k.d(progressBar2, "followUpLoading");
            progressBar2.setVisibility(8);
            // Only state 1 calls back into the fragment; state 2 shows the content without
            // reloading visit status.
            this.fragment.loadVisitStatus();
        } else if (ordinal == 2) {
            LinearLayout linearLayout3 = (LinearLayout) this.fragment.getCachedView(R.id.followUpContent);
            k.d(linearLayout3, "followUpContent");
            linearLayout3.setVisibility(0);
            ProgressBar progressBar3 = (ProgressBar) this.fragment.getCachedView(R.id.followUpLoading);
            k.d(progressBar3, "followUpLoading");
            progressBar3.setVisibility(8);
            String str = loadResult.error;
            // A null error skips the toast, but the content has already been made visible.
            if (str != null) {
                FormatUtils.instance.showToast(str);
            }
        }
    }
}
