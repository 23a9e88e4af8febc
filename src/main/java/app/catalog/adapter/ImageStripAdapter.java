/*
 * Looping pager adapter for a strip of image URLs. Each page inflates image_strip_item and loads
 * its URL center-cropped into imageIv. Taps on the image are forwarded to the shared Callback
 * listener.
 */
package app.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.analytics.ImageLoader;
import app.presentation.widget.pager.Callback;
import app.presentation.widget.pager.InfinitePagerAdapter;
import ir.elrara.app.R;

import java.util.ArrayList;

public final class ImageStripAdapter extends InfinitePagerAdapter<String> {
    /**
     * This field is read on every tap rather than captured at bind time, so setting or replacing
     * it later affects pages that are already bound. While it is null, taps do nothing.
     */
    public Callback listener;

    @Override
    public void bindView(final View view, int position, int i) {
        ImageView imageView = view.findViewById(R.id.imageIv);
        ImageLoader.companion.loadCenterCrop(items.get(position), imageView, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback listener = ImageStripAdapter.this.listener;
                if (listener != null) {
                    listener.onTriggered();
                }
            }
        });
    }

    @Override
    public View createView(int i, ViewGroup viewGroup, int i2) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_strip_item, viewGroup, false);
        return inflate;
    }

    public ImageStripAdapter(Context context, ArrayList<String> arrayList, boolean z) {
        super(context, arrayList, z);
    }
}
