/*
 * Bottom sheet styled with AppTheme that inflates fragment_sheet_save_search. Once its activity is
 * created, it makes the realizedBtn button dismiss the sheet. Views it finds are kept in viewCache
 * by id, and the cache is emptied when the view is destroyed.
 */
package app.ui.savesearch.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import java.util.HashMap;

import v0.l.b.k;

public final class SaveSearchDialogFragment extends InjectableBottomSheet {
    /**
     * Maps view ids to views found in the current layout. It is created lazily on the first
     * lookup.
     */
    public HashMap viewCache;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int realizedBtn = R.id.realizedBtn;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Looks up the button through the view cache.
        View button = (View) this.viewCache.get(realizedBtn);
        if (button == null) {
            View root = this.getView();
            if (root == null) {
                button = null;
            } else {
                button = root.findViewById(realizedBtn);
                // Stored so that a later lookup of the same id can skip findViewById.
                this.viewCache.put(realizedBtn, button);
            }
        }

        ((HichButton) button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SaveSearchDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Cleared because the cached views belong to the destroyed layout. A recreated view
            // must be looked up again.
            cache.clear();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. The theme argument replaces the default dialog
        // theme.
        this.setStyle(0, R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // attachToRoot is false because the returned view is placed by the fragment machinery, not
        // added to container here.
        return inflater.inflate(R.layout.fragment_sheet_save_search, container, false);
    }
}
