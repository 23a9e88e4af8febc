/*
 * Parcelable record of four nullable Strings (urlMax, fileUuid, urlSmall, urlMedium) with
 * value-style equals, hashCode and toString. writeToParcel writes the four strings in a fixed
 * order, and the nested creator reads them back in that same order straight into the constructor.
 */
package app.domain.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.strings.ResourceHelper;

public final class ImageModel implements Parcelable {
    public static final Parcelable.Creator<ImageModel> CREATOR = new ImageModelCreator();
    public final String urlMax;
    public final String fileUuid;
    public final String urlSmall;
    public final String urlMedium;

    public ImageModel(String urlMax, String fileUuid, String urlSmall, String urlMedium) {
        this.urlMax = urlMax;
        this.fileUuid = fileUuid;
        this.urlSmall = urlSmall;
        this.urlMedium = urlMedium;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageModel) {
                ImageModel other = (ImageModel) o;
                if (v0.l.b.k.a(urlMax, other.urlMax) && v0.l.b.k.a(fileUuid, other.fileUuid) && v0.l.b.k.a(urlSmall, other.urlSmall) && v0.l.b.k.a(urlMedium, other.urlMedium)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in declaration order with multiplier 31 and null counted as 0, so an
     * instance whose four fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        String urlMax = this.urlMax;
        int hash = (urlMax != null ? urlMax.hashCode() : 0) * 31;
        String fileUuid = this.fileUuid;
        int hash1 = (hash + (fileUuid != null ? fileUuid.hashCode() : 0)) * 31;
        String urlSmall = this.urlSmall;
        int hash2 = (hash1 + (urlSmall != null ? urlSmall.hashCode() : 0)) * 31;
        String urlMedium = this.urlMedium;
        return hash2 + (urlMedium != null ? urlMedium.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.appendAndBuild(ResourceHelper.newBuilder("ImageModel(urlMax=").append(urlMax).append(", fileUuid=").append(fileUuid).append(", urlSmall=").append(urlSmall).append(", urlMedium="), urlMedium, ")");
    }

    /**
     * Parcel.writeString accepts null and readString returns it as null, so no presence flags are
     * needed here, unlike the PointModel fields of GeoPositionsModel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int mask) {
        v0.l.b.k.e(parcel, "parcel");
        parcel.writeString(urlMax);
        parcel.writeString(fileUuid);
        parcel.writeString(urlSmall);
        parcel.writeString(urlMedium);
    }

    public static final class ImageModelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            v0.l.b.k.e(in, "in");
            // Arguments are evaluated left to right, so the four reads land in urlMax, fileUuid,
            // urlSmall and urlMedium in write order. Changing the constructor's parameter order
            // without changing writeToParcel would swap values between fields.
            return new ImageModel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ImageModel[size];
        }
    }
}
