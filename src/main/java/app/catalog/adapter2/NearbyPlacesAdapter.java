/*
 * Lists nearby places as rows that each show a name and a quantity. The item list starts empty and
 * is filled only from outside this class. Nothing here calls a notify method, so whoever changes
 * items must notify the adapter before the rows change. Each bind reads the model at the row's
 * position and writes both values into the row's two text views.
 */
package app.catalog.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.NearbyPlacesAdapterModel;

import ir.elrara.app.R;

import java.util.ArrayList;
import java.util.List;

public final class NearbyPlacesAdapter extends RecyclerView.Adapter<NearbyPlacesAdapter.PlaceHolder> {
    public final List<NearbyPlacesAdapterModel> items = new ArrayList();

    public static final class PlaceHolder extends RecyclerView.ViewHolder {
        public PlaceHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final PlaceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nearby_place_item, viewGroup, false);
        return new PlaceHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void onBindViewHolder(PlaceHolder placeHolder, int i) {
        PlaceHolder placeHolder2 = placeHolder;
        NearbyPlacesAdapterModel nearbyPlacesAdapterModel = this.items.get(i);
        View view = placeHolder2.itemView;
        TextView textView = (TextView) view.findViewById(R.id.nearbyPlaceName);
        textView.setText(nearbyPlacesAdapterModel.name);
        View view2 = placeHolder2.itemView;
        TextView textView2 = (TextView) view2.findViewById(R.id.nearbyPlaceQty);
        // The quantity is turned into a string first, because an int passed straight to setText
        // would be read as a string resource id.
        textView2.setText(String.valueOf(nearbyPlacesAdapterModel.qty));
    }
}
