/*
 * Value holder for a district near some location: a display name, center coordinates, two
 * permalink strings, an id and a count. Fields are final and set once by the constructor. equals,
 * hashCode and toString cover all seven fields in declaration order.
 */
package app.model;

import v0.l.b.k;

public final class NearbyDistrict {

    public final String mainName;

    /**
     * Longitude is declared before latitude here, and the constructor takes them in that order,
     * unlike ZonePermalink, which takes latitude first. Mixing the two up compiles without error.
     */
    public final Double centerLng;

    public final Double centerLat;

    public final String mainPermalink;

    public final String zonePermalink;

    public final String districtId;

    public final Integer catalogCount;

    /**
     * No validation: coordinates are not range-checked, and catalogCount may be null or negative.
     */
    public NearbyDistrict(String mainName, Double centerLng, Double centerLat, String mainPermalink, String zonePermalink, String districtId, Integer catalogCount) {
        this.mainName = mainName;
        this.centerLng = centerLng;
        this.centerLat = centerLat;
        this.mainPermalink = mainPermalink;
        this.zonePermalink = zonePermalink;
        this.districtId = districtId;
        this.catalogCount = catalogCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Rejects null and other types; because the class is final, the relation stays symmetric.
        if (other instanceof NearbyDistrict) {
            NearbyDistrict nearbyDistrict = (NearbyDistrict) other;

            if (k.a(this.mainName, nearbyDistrict.mainName) && k.a(this.centerLng, nearbyDistrict.centerLng) && k.a(this.centerLat, nearbyDistrict.centerLat) && k.a(this.mainPermalink, nearbyDistrict.mainPermalink) && k.a(this.zonePermalink, nearbyDistrict.zonePermalink) && k.a(this.districtId, nearbyDistrict.districtId) && k.a(this.catalogCount, nearbyDistrict.catalogCount)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain in the same field order as equals, and a null field
        // adds 0. An instance with only catalogCount set to 5 hashes to 5.
        int result = (this.mainName != null) ? this.mainName.hashCode() : 0;
        result = result * 31 + ((this.centerLng != null) ? this.centerLng.hashCode() : 0);
        result = result * 31 + ((this.centerLat != null) ? this.centerLat.hashCode() : 0);
        result = result * 31 + ((this.mainPermalink != null) ? this.mainPermalink.hashCode() : 0);
        result = result * 31 + ((this.zonePermalink != null) ? this.zonePermalink.hashCode() : 0);
        result = result * 31 + ((this.districtId != null) ? this.districtId.hashCode() : 0);
        return result * 31 + ((this.catalogCount != null) ? this.catalogCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NearbyDistrict(mainName=" + this.mainName + ", centerLng=" + this.centerLng + ", centerLat=" + this.centerLat + ", mainPermalink=" + this.mainPermalink + ", zonePermalink=" + this.zonePermalink + ", districtId=" + this.districtId + ", catalogCount=" + this.catalogCount + ")";
    }
}
