/*
 * Parcelable pair of optional PointModel values that can travel through an Android Parcel. For
 * point and then dummyPoint, writeToParcel writes an int presence flag, followed by the point's
 * own parcel data when it is present. The nested creator reads the same layout back in the same
 * order. Both sides must change together, because adding, removing or reordering a field on one
 * side misaligns the reads that follow.
 */
package app.domain.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.strings.ResourceHelper;

public final class GeoPositionsModel implements Parcelable {
    public static final Parcelable.Creator<GeoPositionsModel> CREATOR = new GeoPositionsModelCreator();
    public final PointModel point;
    public final PointModel dummyPoint;

    public GeoPositionsModel(PointModel point, PointModel dummyPoint) {
        this.point = point;
        this.dummyPoint = dummyPoint;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeoPositionsModel) {
                GeoPositionsModel other = (GeoPositionsModel) o;
                if (v0.l.b.k.a(point, other.point) && v0.l.b.k.a(dummyPoint, other.dummyPoint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PointModel point = this.point;
        int hash = (point != null ? point.hashCode() : 0) * 31;
        PointModel dummyPoint = this.dummyPoint;
        return hash + (dummyPoint != null ? dummyPoint.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.newBuilder("GeoPositionsModel(point=").append(point).append(", dummyPoint=").append(dummyPoint).append(")").toString();
    }

    /**
     * The incoming mask is not forwarded; each nested point is written with 0. A 1 marks a present
     * point and a 0 a null one, so a model with only dummyPoint set writes 0, then 1, then
     * dummyPoint's data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int mask) {
        v0.l.b.k.e(parcel, "parcel");
        PointModel point = this.point;
        if (point != null) {
            parcel.writeInt(1);
            point.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        PointModel dummyPoint = this.dummyPoint;
        if (dummyPoint != null) {
            parcel.writeInt(1);
            dummyPoint.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class GeoPositionsModelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            v0.l.b.k.e(in, "in");
            // Java evaluates arguments left to right, so the first flag and point read here become
            // point and the second become dummyPoint, matching the write order.
            return new GeoPositionsModel(in.readInt() != 0 ? PointModel.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? PointModel.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new GeoPositionsModel[size];
        }
    }
}
