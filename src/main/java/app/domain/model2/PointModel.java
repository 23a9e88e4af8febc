/*
 * Holds a latitude/longitude pair with an optional radius, giving it value semantics and making it
 * Parcelable so it can be written to and read from an Android Parcel. writeToParcel and CREATOR
 * must agree on field order: two doubles, an int presence flag, then the radius only when the flag
 * is 1. equals and hashCode both rely on the exact bit-level comparison of the coordinates.
 */
package app.domain.model2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PointModel implements Parcelable {
    public final double latitude;
    public final double longitude;
    public final Integer radius;

    public PointModel(
            double latitude,
            double longitude,
            Integer radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PointModel)) {
            return false;
        }

        PointModel other = (PointModel) o;

        // Double.compare treats NaN as equal to NaN and distinguishes 0.0 from -0.0. This matches
        // Double.hashCode, so equal points always hash alike.
        return Double.compare(latitude, other.latitude) == 0 &&
                Double.compare(longitude, other.longitude) == 0 &&
                Intrinsics.areEqual(radius, other.radius);
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + (radius != null ? radius.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PointModel(" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                ")";
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Objects.requireNonNull(parcel, "parcel");
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        // A presence flag precedes the nullable radius
        parcel.writeInt(radius != null ? 1 : 0);
        // When radius is null, only the flag 0 follows the coordinates. For example, radius 500
        // writes lat, lon, 1, 500, while a null radius writes lat, lon, 0.
        if (radius != null) {
            parcel.writeInt(radius);
        }
    }

    /**
     * Rebuilds a point by reading values in the order writeToParcel wrote them. Java evaluates the
     * constructor arguments left to right, so the two doubles are read first, then the flag. The
     * radius int is read only when the flag is nonzero, and a flag of 0 yields a null radius.
     */
    public static final Parcelable.Creator<PointModel> CREATOR = new Parcelable.Creator<PointModel>() {
        @Override
        public PointModel createFromParcel(Parcel in) {
            Objects.requireNonNull(in, "in");
            return new PointModel(
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() != 0 ? in.readInt() : null);
        }

        @Override
        public PointModel[] newArray(int size) {
            return new PointModel[size];
        }
    };
}
