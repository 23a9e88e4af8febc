/*
 * Parcelable wrapper around one GeoIntersectsModel. Parceling writes and reads only the inner
 * model with no header of its own, so a GeomModel parcel has the same layout as its inner model.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.ResourceHelper;

public final class GeomModel implements Parcelable {
    public static final Parcelable.Creator<GeomModel> CREATOR = new GeomModelCreator();
    public final GeoIntersectsModel geoIntersects;

    public static final class GeomModelCreator implements Parcelable.Creator {
        @Override
        public GeomModel createFromParcel(Parcel parcel) {
            // Reading is delegated entirely to the inner creator, mirroring writeToParcel.
            return new GeomModel(GeoIntersectsModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int i) {
            return new GeomModel[i];
        }
    }

    public GeomModel(GeoIntersectsModel geoIntersects) {
        this.geoIntersects = geoIntersects;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two wrappers are equal exactly when their inner models are equal, and a null inner
            // model equals only another null.
            return (obj instanceof GeomModel) && Intrinsics.areEqual(this.geoIntersects, ((GeomModel) obj).geoIntersects);
        }
        return true;
    }

    @Override
    public int hashCode() {
        GeoIntersectsModel geoIntersectsModel = this.geoIntersects;
        if (geoIntersectsModel != null) {
            return geoIntersectsModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.newBuilder("GeomModel(geoIntersects=");
        builder.append(this.geoIntersects);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // No null marker is written, so geoIntersects must be non-null when parceling; the flags
        // argument is passed on as 0.
        this.geoIntersects.writeToParcel(parcel, 0);
    }
}
