/*
 * Holds seven nullable values (five strings and a centerLat/centerLng pair of Doubles) and carries
 * them across Android Parcels, both on their own and as the elements of SearchDataModel's zone
 * list. writeToParcel writes the strings directly and each Double behind a presence flag.
 * ZonePermalinkModelCreator reads them back in the same order, so the two must change together.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import v0.l.b.k;

public final class ZonePermalinkModel implements Parcelable {
    public static final Parcelable.Creator<ZonePermalinkModel> CREATOR = new ZonePermalinkModelCreator();

    public final String districtUuid;
    public final String subName;
    public final String mainName;
    public final String districtName;
    public final String mainPermalink;
    public final Double centerLat;
    public final Double centerLng;

    /**
     * Stores each argument as given, with no range check on the coordinates and no null check.
     */
    public ZonePermalinkModel(String districtUuid, String subName, String mainName, String districtName, String mainPermalink, Double centerLat, Double centerLng) {
        this.districtUuid = districtUuid;
        this.subName = subName;
        this.mainName = mainName;
        this.districtName = districtName;
        this.mainPermalink = mainPermalink;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
    }

    /**
     * Same reference gives true; a null or any non-ZonePermalinkModel argument gives false;
     * otherwise k.a must accept all seven field pairs.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZonePermalinkModel) {
                ZonePermalinkModel zonePermalinkModel = (ZonePermalinkModel) obj;
                if (k.a(this.districtUuid, zonePermalinkModel.districtUuid) && k.a(this.subName, zonePermalinkModel.subName) && k.a(this.mainName, zonePermalinkModel.mainName) && k.a(this.districtName, zonePermalinkModel.districtName) && k.a(this.mainPermalink, zonePermalinkModel.mainPermalink) && k.a(this.centerLat, zonePermalinkModel.centerLat) && k.a(this.centerLng, zonePermalinkModel.centerLng)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier polynomial over the seven fields in declaration order, with null counted as
     * 0. All null gives 0, and with only centerLng = 0.0 set the result is still 0, because
     * Double.hashCode of 0.0 is 0.
     */
    public int hashCode() {
        String str = this.districtUuid;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.subName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.mainName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.districtName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.mainPermalink;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Double d = this.centerLat;
        int hashCode6 = (hashCode5 + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.centerLng;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode6 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZonePermalinkModel(districtUuid=");
        sb.append(this.districtUuid);
        sb.append(", subName=");
        sb.append(this.subName);
        sb.append(", mainName=");
        sb.append(this.mainName);
        sb.append(", districtName=");
        sb.append(this.districtName);
        sb.append(", mainPermalink=");
        sb.append(this.mainPermalink);
        sb.append(", centerLat=");
        sb.append(this.centerLat);
        sb.append(", centerLng=");
        sb.append(this.centerLng);
        sb.append(")");
        return sb.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The strings need no flag. Each Double writes flag 1 and its value, or only 0 when null. For
     * example, centerLat = 35.7 with centerLng null writes 1, 35.7, 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        k.e(parcel, "parcel");
        parcel.writeString(this.districtUuid);
        parcel.writeString(this.subName);
        parcel.writeString(this.mainName);
        parcel.writeString(this.districtName);
        parcel.writeString(this.mainPermalink);
        Double d = this.centerLat;
        if (d != null) {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Double d2 = this.centerLng;
        if (d2 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(d2.doubleValue());
            // Returning here skips the 0 flag below, which belongs only to the null case.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class ZonePermalinkModelCreator implements Creator<ZonePermalinkModel> {
        public final ZonePermalinkModel createFromParcel(Parcel parcel) {
            k.e(parcel, "in");
            // Arguments are evaluated from left to right, so the five readString calls and the two
            // flag-checked readDouble calls consume the parcel in writeToParcel's order.
            return new ZonePermalinkModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        /**
         * Allocates an array of length i with every entry null; a negative i throws
         * NegativeArraySizeException.
         */
        public final ZonePermalinkModel[] newArray(int i) {
            return new ZonePermalinkModel[i];
        }
    }
}
