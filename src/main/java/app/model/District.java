/*
 * Describes one district by its uuid and names, with an optional center coordinate, and gives
 * field-wise equals, hashCode and toString. Only the uuid is passed through v0.l.b.k.e when the
 * object is built. The four name fields can be reassigned after construction, which changes both
 * equality and hash.
 */
package app.model;

public final class District {
    /**
     * These fields are not final: changing one while the object sits in a HashSet or is a HashMap
     * key leaves it in the wrong bucket.
     */
    public String districtUuid;
    public String districtName;
    public String subName;
    public String mainName;
    public String mainPermalink;
    /**
     * The coordinates are final boxed Doubles, so either one may be null but cannot be reassigned.
     */
    public final Double centerLat;
    public final Double centerLng;

    public District(String districtUuid, String districtName, String subName, String mainName, String mainPermalink, Double centerLat, Double centerLng) {
        // Of the seven arguments, only districtUuid goes through v0.l.b.k.e, labelled with its
        // parameter name, before any field is assigned.
        v0.l.b.k.e(districtUuid, "districtUuid");
        this.districtUuid = districtUuid;
        this.districtName = districtName;
        this.subName = subName;
        this.mainName = mainName;
        this.mainPermalink = mainPermalink;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof District) {
                District district = (District) obj;
                if (!v0.l.b.k.a(this.districtUuid, district.districtUuid) || !v0.l.b.k.a(this.districtName, district.districtName) || !v0.l.b.k.a(this.subName, district.subName) || !v0.l.b.k.a(this.mainName, district.mainName) || !v0.l.b.k.a(this.mainPermalink, district.mainPermalink) || !v0.l.b.k.a(this.centerLat, district.centerLat) || !v0.l.b.k.a(this.centerLng, district.centerLng)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String districtUuid = this.districtUuid;
        int lastHash = 0;
        // This uses the same 31-multiplier chain as the other models, with a null field counting
        // as 0 at its position.
        int districtUuidHash = (districtUuid != null ? districtUuid.hashCode() : 0) * 31;
        String districtName = this.districtName;
        int districtNameHash = (districtUuidHash + (districtName != null ? districtName.hashCode() : 0)) * 31;
        String subName = this.subName;
        int subNameHash = (districtNameHash + (subName != null ? subName.hashCode() : 0)) * 31;
        String mainName = this.mainName;
        int mainNameHash = (subNameHash + (mainName != null ? mainName.hashCode() : 0)) * 31;
        String mainPermalink = this.mainPermalink;
        int mainPermalinkHash = (mainNameHash + (mainPermalink != null ? mainPermalink.hashCode() : 0)) * 31;
        Double centerLat = this.centerLat;
        int centerLatHash = (mainPermalinkHash + (centerLat != null ? centerLat.hashCode() : 0)) * 31;
        Double centerLng = this.centerLng;
        // Double.hashCode comes from the value's bit pattern, so 0.0 and -0.0 give different
        // hashes here.
        if (centerLng != null) {
            lastHash = centerLng.hashCode();
        }
        return centerLatHash + lastHash;
    }

    @Override
    public String toString() {
        // Ends with a plain append of ")" and toString instead of the helper used by the other
        // models.
        StringBuilder sb = q0.a.a.a.a.newBuilder("District(districtUuid=");
        sb.append(this.districtUuid);
        sb.append(", districtName=");
        sb.append(this.districtName);
        sb.append(", subName=");
        sb.append(this.subName);
        sb.append(", mainName=");
        sb.append(this.mainName);
        sb.append(", mainPermalink=");
        sb.append(this.mainPermalink);
        sb.append(", centerLat=");
        sb.append(this.centerLat);
        sb.append(", centerLng=");
        sb.append(this.centerLng);
        sb.append(")");
        return sb.toString();
    }
}
