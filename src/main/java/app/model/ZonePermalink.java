/*
 * Describes a zone's district: a uuid, sub, main and district names, a main permalink and center
 * coordinates. Each field is final and set by the constructor. equals, hashCode and toString
 * process all seven fields in declaration order.
 */
package app.model;

import v0.l.b.k;

public final class ZonePermalink {

    public final String districtUuid;

    public final String subName;

    public final String mainName;

    public final String districtName;

    public final String mainPermalink;

    /**
     * Latitude comes before longitude in this class, the reverse of NearbyDistrict. Both are
     * Double and may be null.
     */
    public final Double centerLat;

    public final Double centerLng;

    /**
     * Arguments are positional, and five adjacent ones are Strings, so transposing, say, subName
     * and mainName compiles silently.
     */
    public ZonePermalink(String districtUuid, String subName, String mainName, String districtName, String mainPermalink, Double centerLat, Double centerLng) {
        this.districtUuid = districtUuid;
        this.subName = subName;
        this.mainName = mainName;
        this.districtName = districtName;
        this.mainPermalink = mainPermalink;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // instanceof rejects null, and because the class is final, only ZonePermalink instances
        // can match.
        if (other instanceof ZonePermalink) {
            ZonePermalink zonePermalink = (ZonePermalink) other;

            if (k.a(this.districtUuid, zonePermalink.districtUuid) && k.a(this.subName, zonePermalink.subName) && k.a(this.mainName, zonePermalink.mainName) && k.a(this.districtName, zonePermalink.districtName) && k.a(this.mainPermalink, zonePermalink.mainPermalink) && k.a(this.centerLat, zonePermalink.centerLat) && k.a(this.centerLng, zonePermalink.centerLng)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Null fields add 0 to the 31-based chain. Double's hash comes from its bit pattern, so
        // 0.0 and -0.0 hash differently.
        int result = (this.districtUuid != null) ? this.districtUuid.hashCode() : 0;
        result = result * 31 + ((this.subName != null) ? this.subName.hashCode() : 0);
        result = result * 31 + ((this.mainName != null) ? this.mainName.hashCode() : 0);
        result = result * 31 + ((this.districtName != null) ? this.districtName.hashCode() : 0);
        result = result * 31 + ((this.mainPermalink != null) ? this.mainPermalink.hashCode() : 0);
        result = result * 31 + ((this.centerLat != null) ? this.centerLat.hashCode() : 0);
        return result * 31 + ((this.centerLng != null) ? this.centerLng.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZonePermalink(districtUuid=" + this.districtUuid + ", subName=" + this.subName + ", mainName=" + this.mainName + ", districtName=" + this.districtName + ", mainPermalink=" + this.mainPermalink + ", centerLat=" + this.centerLat + ", centerLng=" + this.centerLng + ")";
    }
}
