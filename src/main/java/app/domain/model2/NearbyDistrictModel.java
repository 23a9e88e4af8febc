/*
 * Carries one district's main name, permalinks, id, center coordinates and catalog count as
 * nullable boxed values, with equals, hashCode and toString over all seven fields. The constructor
 * and those three methods use one field order: mainName, centerLng, centerLat, mainPermalink,
 * zonePermalink, districtId, catalogCount.
 */
package app.domain.model2;

import v0.l.b.k;

public final class NearbyDistrictModel {
    public final Integer catalogCount;
    public final Double centerLat;
    public final Double centerLng;
    public final String districtId;
    public final String mainName;
    public final String mainPermalink;
    public final String zonePermalink;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NearbyDistrictModel)) {
                return false;
            }
            NearbyDistrictModel nearbyDistrictModel = (NearbyDistrictModel) obj;
            // Compares the fields in constructor order and stops at the first k.a call that yields
            // false; identity returns true, and null or another type returns false.
            return k.a(this.mainName, nearbyDistrictModel.mainName) && k.a(this.centerLng, nearbyDistrictModel.centerLng) && k.a(this.centerLat, nearbyDistrictModel.centerLat) && k.a(this.mainPermalink, nearbyDistrictModel.mainPermalink) && k.a(this.zonePermalink, nearbyDistrictModel.zonePermalink) && k.a(this.districtId, nearbyDistrictModel.districtId) && k.a(this.catalogCount, nearbyDistrictModel.catalogCount);
        }
        return true;
    }

    /**
     * Uses the same fold of h * 31 + fieldHash with null as 0. With every field null the result is
     * 0; with only catalogCount set to 5 it is 5, because the last field is added unscaled.
     */
    public final int hashCode() {
        String str = this.mainName;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Double d = this.centerLng;
        int hashCode2 = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.centerLat;
        int hashCode3 = (hashCode2 + (d2 != null ? d2.hashCode() : 0)) * 31;
        String str2 = this.mainPermalink;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.zonePermalink;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.districtId;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.catalogCount;
        return hashCode6 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NearbyDistrictModel(mainName=");
        sb.append(this.mainName);
        sb.append(", centerLng=");
        sb.append(this.centerLng);
        sb.append(", centerLat=");
        sb.append(this.centerLat);
        sb.append(", mainPermalink=");
        sb.append(this.mainPermalink);
        sb.append(", zonePermalink=");
        sb.append(this.zonePermalink);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", catalogCount=");
        sb.append(this.catalogCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Longitude comes before latitude here: d is centerLng and d2 is centerLat. Both are Double,
     * so swapping them compiles and silently moves the center.
     */
    public NearbyDistrictModel(String str, Double d, Double d2, String str2, String str3, String str4, Integer num) {
        this.mainName = str;
        this.centerLng = d;
        this.centerLat = d2;
        this.mainPermalink = str2;
        this.zonePermalink = str3;
        this.districtId = str4;
        this.catalogCount = num;
    }
}
