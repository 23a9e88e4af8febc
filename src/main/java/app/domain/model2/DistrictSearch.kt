/*
 * Holds a district search entry (a zone permalink, a title and an optional center point) so it can
 * be passed between Android components as a Parcelable. Equality and hashing compare only the
 * trimmed permalink and title. Two entries that differ only in whitespace or coordinates therefore
 * count as equal.
 */
package app.domain.model2

import android.os.Parcel
import android.os.Parcelable

class DistrictSearch(
    val zonePermaLink: String,
    val title: String,
    val centerLat: Double?,
    val centerLng: Double?
): Parcelable {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is DistrictSearch -> other.zonePermaLink.trim() == this.zonePermaLink.trim() && other.title.trim() == this.title.trim()
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same trimmed fields that equals compares, so " a" and "a" give equal hashes.
        var result = zonePermaLink.trim().hashCode()
        result = 31 * result + title.trim().hashCode()
        return result
    }

    override fun toString(): String {
        return "DistrictSearch(zonePermaLink=$zonePermaLink, title=$title, centerLat=$centerLat, centerLng=$centerLng)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zonePermaLink)
        parcel.writeString(title)
        // Each nullable double is preceded by an int flag: 1 when a value follows, 0 when it is
        // null.
        if (centerLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(centerLat)
        } else parcel.writeInt(0)

        if (centerLng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(centerLng)
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<DistrictSearch> {
        /**
         * Reads the fields back in the exact order writeToParcel wrote them, using each flag to
         * decide whether a double follows.
         */
        override fun createFromParcel(parcel: Parcel): DistrictSearch {
            return DistrictSearch(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<DistrictSearch?> {
            return arrayOfNulls(size)
        }
    }


}
