/*
 * Parcelable value holding a geometry type string and a list of coordinate rows, each row a list
 * of doubles. writeToParcel and the nested creator share one layout: the type string, the row
 * count, then for each row its length followed by its values. equals and hashCode cover both
 * fields, and GeomModel wraps one of these for parceling.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.ResourceHelper;

public final class GeoIntersectsModel implements Parcelable {
    public static final Parcelable.Creator<GeoIntersectsModel> CREATOR = new GeoIntersectsModelCreator();
    public final List<List<Double>> coordinates;
    public final String type;

    public static final class GeoIntersectsModelCreator implements Parcelable.Creator {
        @Override
        public GeoIntersectsModel createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            int size = parcel.readInt();
            ArrayList rows = new ArrayList(size);
            // Example: the row count 2 followed by [2, a, b] and [2, c, d] rebuilds [[a, b], [c,
            // d]]. The counts are read down to zero, so reading must follow exactly the order
            // writeToParcel used.
            while (size != 0) {
                int rowSize = parcel.readInt();
                ArrayList row = new ArrayList(rowSize);
                while (rowSize != 0) {
                    row.add(Double.valueOf(parcel.readDouble()));
                    rowSize--;
                }
                rows.add(row);
                size--;
            }
            return new GeoIntersectsModel(readString, rows);
        }

        @Override
        public Object[] newArray(int i) {
            return new GeoIntersectsModel[i];
        }
    }

    public GeoIntersectsModel(String type, List<? extends List<Double>> coordinates) {
        this.type = type;
        // The given list is stored as is, so later changes the caller makes to it show through
        // here.
        this.coordinates = (List<List<Double>>) (List) coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeoIntersectsModel) {
                GeoIntersectsModel geoIntersectsModel = (GeoIntersectsModel) obj;
                if (Intrinsics.areEqual(this.type, geoIntersectsModel.type) && Intrinsics.areEqual(this.coordinates, geoIntersectsModel.coordinates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int lastHash = 0;
        // The result is 31 × hash(type) + hash(coordinates). List hashing and equality depend on
        // order, so the same points in another order produce a different model.
        int result = (type != null ? type.hashCode() : 0) * 31;
        List<List<Double>> coordinates = this.coordinates;
        if (coordinates != null) {
            lastHash = coordinates.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.newBuilder("GeoIntersectsModel(type=");
        builder.append(this.type);
        builder.append(", coordinates=");
        return ResourceHelper.finishWithValue(builder, this.coordinates, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        List<List<Double>> list = this.coordinates;
        // Row count first, then each row's length before its values; createFromParcel relies on
        // this exact order.
        parcel.writeInt(list.size());
        Iterator<List<Double>> rows = list.iterator();
        while (rows.hasNext()) {
            List<Double> row = rows.next();
            parcel.writeInt(row.size());
            Iterator<Double> values = row.iterator();
            while (values.hasNext()) {
                parcel.writeDouble(values.next().doubleValue());
            }
        }
    }
}
