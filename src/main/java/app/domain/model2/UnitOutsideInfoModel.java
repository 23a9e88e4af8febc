/*
 * Holds three facts about a unit's surroundings, namely door type, guard presence and units per
 * floor, as an immutable value with field-wise equals, hashCode and toString; any field may be
 * null.
 */
package app.domain.model2;

public final class UnitOutsideInfoModel {
    public final String doorType;
    public final Boolean hasGuard;
    /**
     * No range check: zero, negative or null counts are stored as given.
     */
    public final Integer buildingPerFloorUnitCount;

    public UnitOutsideInfoModel(String doorType, Boolean hasGuard, Integer buildingPerFloorUnitCount) {
        this.doorType = doorType;
        this.hasGuard = hasGuard;
        this.buildingPerFloorUnitCount = buildingPerFloorUnitCount;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; a null or other-type obj is not.
        if (this != obj) {
            if (obj instanceof UnitOutsideInfoModel) {
                UnitOutsideInfoModel unitOutsideInfoModel = (UnitOutsideInfoModel) obj;
                if (v0.l.b.k.a(this.doorType, unitOutsideInfoModel.doorType) && v0.l.b.k.a(this.hasGuard, unitOutsideInfoModel.hasGuard) && v0.l.b.k.a(this.buildingPerFloorUnitCount, unitOutsideInfoModel.buildingPerFloorUnitCount)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String doorType = this.doorType;
        int i = 0;
        int hashCode = (doorType != null ? doorType.hashCode() : 0) * 31;
        Boolean hasGuard = this.hasGuard;
        // With doorType null, hasGuard true (hash 1231) and a count of 4, this gives 1231 * 31 =
        // 38161, and the return adds 4 for 38165.
        int hashCode2 = (hashCode + (hasGuard != null ? hasGuard.hashCode() : 0)) * 31;
        Integer buildingPerFloorUnitCount = this.buildingPerFloorUnitCount;
        if (buildingPerFloorUnitCount != null) {
            i = buildingPerFloorUnitCount.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Unlike the other models here, the closing parenthesis is appended directly and
        // builder.toString produces the result.
        StringBuilder builder = q0.a.a.a.a.newBuilder("UnitOutsideInfoModel(doorType=");
        builder.append(this.doorType);
        builder.append(", hasGuard=");
        builder.append(this.hasGuard);
        builder.append(", buildingPerFloorUnitCount=");
        builder.append(this.buildingPerFloorUnitCount);
        builder.append(")");
        return builder.toString();
    }
}
