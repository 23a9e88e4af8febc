/*
 * Holds three nullable values, a doorType string, a hasGuard flag and a buildingPerFloorUnitCount,
 * with equals, hashCode and toString over all three in that order.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class UnitOutsideInfo {
    public final String doorType;
    public final Boolean hasGuard;
    public final Integer buildingPerFloorUnitCount;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public UnitOutsideInfo(String doorType, Boolean hasGuard, Integer buildingPerFloorUnitCount) {
        this.doorType = doorType;
        this.hasGuard = hasGuard;
        this.buildingPerFloorUnitCount = buildingPerFloorUnitCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnitOutsideInfo) {
                UnitOutsideInfo unitOutsideInfo = (UnitOutsideInfo) obj;
                if (k.a(this.doorType, unitOutsideInfo.doorType) && k.a(this.hasGuard, unitOutsideInfo.hasGuard) && k.a(this.buildingPerFloorUnitCount, unitOutsideInfo.buildingPerFloorUnitCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String doorType = this.doorType;
        int i = 0;
        // For example, doorType null, hasGuard TRUE and a count of 4 give (0 * 31 + 1231) * 31 + 4
        // = 38161 + 4 = 38165, with the Integer contributing its own value.
        int result = (doorType != null ? doorType.hashCode() : 0) * 31;
        Boolean hasGuard = this.hasGuard;
        result = (result + (hasGuard != null ? hasGuard.hashCode() : 0)) * 31;
        Integer buildingPerFloorUnitCount = this.buildingPerFloorUnitCount;
        if (buildingPerFloorUnitCount != null) {
            i = buildingPerFloorUnitCount.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // A null field prints as null, and the closing parenthesis is appended before the string
        // is built.
        StringBuilder builder = ResourceHelper.startBuilder("UnitOutsideInfo(doorType=");
        builder.append(this.doorType);
        builder.append(", hasGuard=");
        builder.append(this.hasGuard);
        builder.append(", buildingPerFloorUnitCount=");
        builder.append(this.buildingPerFloorUnitCount);
        builder.append(")");
        return builder.toString();
    }
}
