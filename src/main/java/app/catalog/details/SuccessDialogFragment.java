/*
 * Shows a success bottom sheet whose title is set from a string resource and whose single button
 * dismisses it, with injection handled by HiltBaseBottomSheet. Views are found through
 * findViewCached, which keeps one lookup per id for each view lifetime; onDestroyView clears that
 * map.
 */
package app.catalog.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import java.util.HashMap;

import v0.l.b.k;

public final class SuccessDialogFragment extends HiltBaseBottomSheet {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map drops views from the destroyed hierarchy, so a recreated view is looked
        // up afresh instead of returning stale objects.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView textView = (TextView) findViewCached(R.id.successDialogTitle);
        k.d(textView, "successDialogTitle");
        textView.setText(getString(R.string.all_tex_success_2));
        ((HichButton) findViewCached(R.id.realizedBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SuccessDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme changes; it is set in onCreate so it
        // is in place before the dialog is built.
        setStyle(0, R.style.DefaultBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        k.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_success_dialog, viewGroup, false);
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key. For example, R.id.realizedBtn is found once and
        // then served from the map. An id missing from the layout is stored as null and searched
        // again on every call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Before onCreateView or after the view is destroyed there is no root view, so the
            // method returns null and caches nothing.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
