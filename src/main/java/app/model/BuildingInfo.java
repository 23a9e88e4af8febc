/*
 * Holds one building's descriptive attributes as public final fields: sizes, elevator and parking
 * counts, amenity flags, a monthly charge, tag and string lists, and images. The constructor takes
 * every value by position and assigns it to the field of the same name, with no validation,
 * defaulting or copying. equals, hashCode and toString each walk all 32 fields in declaration
 * order. Two instances compare equal when every field pair passes the k.a check. A field added
 * later must be added to all four members, or equality and hashing stop agreeing.
 */
package app.model;

import java.util.List;
import v0.l.b.k;

public final class BuildingInfo {

    /**
     * Every field uses a wrapper or reference type, so any attribute may be null to mean absent.
     * Code reading a flag such as hasPool must check for null before unboxing, or the unboxing
     * throws NullPointerException.
     */
    public final String warehouseSize;
    public final String internalWarehouseSize;
    public final Integer elevatorQty;
    /**
     * Stored as the caller's list reference; its elements take part in equals, hashCode and
     * toString.
     */
    public final List<CatalogTagDto> elevators;
    /**
     * Declared Long rather than Integer; like the other numbers, no sign or range is enforced
     * here.
     */
    public final Long monthlyChargeAmount;
    public final String lobbySize;
    public final Boolean hasLobbyman;
    public final Boolean hasJanitor;
    public final Boolean hasCctv;
    public final String commonplacesSituation;
    public final Boolean hasRoofGarden;
    public final Boolean hasYard;
    public final Boolean yardIsLandscaped;
    public final Boolean yardHasTree;
    public final Boolean hasGym;
    public final Boolean hasPool;
    /**
     * Sizes here and in warehouseSize and lobbySize are kept as strings, so this class does no
     * unit handling or numeric parsing.
     */
    public final String poolSize;
    public final Boolean hasSauna;
    public final Boolean hasDrySauna;
    public final Boolean hasHotTub;
    public final Boolean hasEventRoom;
    public final Boolean eventRoomIsFurnished;
    public final Boolean hasSocialGatheringRoom;
    public final Boolean socialGatheringRoomIsFurnished;
    /**
     * The parking counts and parkingFloor are Integer with no bounds check, so a negative or null
     * value passes through unchanged.
     */
    public final Integer mainParkingQty;
    public final Integer annoyingParkingQty;
    public final Integer guestParkingQty;
    public final Integer parkingFloor;
    public final String skeletonType;
    /**
     * Plain string list, unlike elevators, which holds CatalogTagDto entries; it is also stored by
     * reference.
     */
    public final List<String> socialTypes;
    public final Boolean hasCentralAntenna;
    public final List<Image> images;
    
    /**
     * Parameters are positional, and many neighbours share a type (long runs of Boolean and
     * Integer). Swapping two of them still compiles and silently mislabels data. Lists are stored
     * as given, not copied. If the caller later changes elevators, socialTypes or images, this
     * object's equals and hashCode results change too, which can strand it inside a HashSet or
     * HashMap.
     */
    public BuildingInfo(String warehouseSize, String internalWarehouseSize, Integer elevatorQty, List<CatalogTagDto> elevators, Long monthlyChargeAmount, String lobbySize, Boolean hasLobbyman, Boolean hasJanitor, Boolean hasCctv, String commonplacesSituation, Boolean hasRoofGarden, Boolean hasYard, Boolean yardIsLandscaped, Boolean yardHasTree, Boolean hasGym, Boolean hasPool, String poolSize, Boolean hasSauna, Boolean hasDrySauna, Boolean hasHotTub, Boolean hasEventRoom, Boolean eventRoomIsFurnished, Boolean hasSocialGatheringRoom, Boolean socialGatheringRoomIsFurnished, Integer mainParkingQty, Integer annoyingParkingQty, Integer guestParkingQty, Integer parkingFloor, String skeletonType, List<String> socialTypes, Boolean hasCentralAntenna, List<Image> images) {
        this.warehouseSize = warehouseSize;
        this.internalWarehouseSize = internalWarehouseSize;
        this.elevatorQty = elevatorQty;
        this.elevators = elevators;
        this.monthlyChargeAmount = monthlyChargeAmount;
        this.lobbySize = lobbySize;
        this.hasLobbyman = hasLobbyman;
        this.hasJanitor = hasJanitor;
        this.hasCctv = hasCctv;
        this.commonplacesSituation = commonplacesSituation;
        this.hasRoofGarden = hasRoofGarden;
        this.hasYard = hasYard;
        this.yardIsLandscaped = yardIsLandscaped;
        this.yardHasTree = yardHasTree;
        this.hasGym = hasGym;
        this.hasPool = hasPool;
        this.poolSize = poolSize;
        this.hasSauna = hasSauna;
        this.hasDrySauna = hasDrySauna;
        this.hasHotTub = hasHotTub;
        this.hasEventRoom = hasEventRoom;
        this.eventRoomIsFurnished = eventRoomIsFurnished;
        this.hasSocialGatheringRoom = hasSocialGatheringRoom;
        this.socialGatheringRoomIsFurnished = socialGatheringRoomIsFurnished;
        this.mainParkingQty = mainParkingQty;
        this.annoyingParkingQty = annoyingParkingQty;
        this.guestParkingQty = guestParkingQty;
        this.parkingFloor = parkingFloor;
        this.skeletonType = skeletonType;
        this.socialTypes = socialTypes;
        this.hasCentralAntenna = hasCentralAntenna;
        this.images = images;
    }

    /**
     * Equality covers all 32 fields; the same-reference check returns true early without comparing
     * any of them.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // this also admits only exact BuildingInfo instances, which keeps the relation symmetric.
        if (other instanceof BuildingInfo) {
            BuildingInfo buildingInfo = (BuildingInfo) other;

            // The && chain stops at the first pair that fails k.a. Fields are therefore compared
            // in declaration order, and later ones are skipped once a difference is found.
            if (k.a(this.warehouseSize, buildingInfo.warehouseSize) && k.a(this.internalWarehouseSize, buildingInfo.internalWarehouseSize) && k.a(this.elevatorQty, buildingInfo.elevatorQty) && k.a(this.elevators, buildingInfo.elevators) && k.a(this.monthlyChargeAmount, buildingInfo.monthlyChargeAmount) && k.a(this.lobbySize, buildingInfo.lobbySize) && k.a(this.hasLobbyman, buildingInfo.hasLobbyman) && k.a(this.hasJanitor, buildingInfo.hasJanitor) && k.a(this.hasCctv, buildingInfo.hasCctv) && k.a(this.commonplacesSituation, buildingInfo.commonplacesSituation) && k.a(this.hasRoofGarden, buildingInfo.hasRoofGarden) && k.a(this.hasYard, buildingInfo.hasYard) && k.a(this.yardIsLandscaped, buildingInfo.yardIsLandscaped) && k.a(this.yardHasTree, buildingInfo.yardHasTree) && k.a(this.hasGym, buildingInfo.hasGym) && k.a(this.hasPool, buildingInfo.hasPool) && k.a(this.poolSize, buildingInfo.poolSize) && k.a(this.hasSauna, buildingInfo.hasSauna) && k.a(this.hasDrySauna, buildingInfo.hasDrySauna) && k.a(this.hasHotTub, buildingInfo.hasHotTub) && k.a(this.hasEventRoom, buildingInfo.hasEventRoom) && k.a(this.eventRoomIsFurnished, buildingInfo.eventRoomIsFurnished) && k.a(this.hasSocialGatheringRoom, buildingInfo.hasSocialGatheringRoom) && k.a(this.socialGatheringRoomIsFurnished, buildingInfo.socialGatheringRoomIsFurnished) && k.a(this.mainParkingQty, buildingInfo.mainParkingQty) && k.a(this.annoyingParkingQty, buildingInfo.annoyingParkingQty) && k.a(this.guestParkingQty, buildingInfo.guestParkingQty) && k.a(this.parkingFloor, buildingInfo.parkingFloor) && k.a(this.skeletonType, buildingInfo.skeletonType) && k.a(this.socialTypes, buildingInfo.socialTypes) && k.a(this.hasCentralAntenna, buildingInfo.hasCentralAntenna) && k.a(this.images, buildingInfo.images)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Combines field hashes with a multiply-by-31 chain over the same fields equals compares, so
     * equal objects produce equal hashes. Integer overflow during the chain simply wraps around.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0. With every field null the result stays 0. With only images
        // set to an empty list, 0 is carried through 31 steps and the last line adds the empty
        // list's hash of 1, giving 1.
        int result = (this.warehouseSize != null) ? this.warehouseSize.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next hash, so position
        // matters. The same string in warehouseSize or in internalWarehouseSize yields different
        // totals.
        result = result * 31 + ((this.internalWarehouseSize != null) ? this.internalWarehouseSize.hashCode() : 0);
        result = result * 31 + ((this.elevatorQty != null) ? this.elevatorQty.hashCode() : 0);
        result = result * 31 + ((this.elevators != null) ? this.elevators.hashCode() : 0);
        result = result * 31 + ((this.monthlyChargeAmount != null) ? this.monthlyChargeAmount.hashCode() : 0);
        result = result * 31 + ((this.lobbySize != null) ? this.lobbySize.hashCode() : 0);
        result = result * 31 + ((this.hasLobbyman != null) ? this.hasLobbyman.hashCode() : 0);
        result = result * 31 + ((this.hasJanitor != null) ? this.hasJanitor.hashCode() : 0);
        result = result * 31 + ((this.hasCctv != null) ? this.hasCctv.hashCode() : 0);
        result = result * 31 + ((this.commonplacesSituation != null) ? this.commonplacesSituation.hashCode() : 0);
        result = result * 31 + ((this.hasRoofGarden != null) ? this.hasRoofGarden.hashCode() : 0);
        result = result * 31 + ((this.hasYard != null) ? this.hasYard.hashCode() : 0);
        result = result * 31 + ((this.yardIsLandscaped != null) ? this.yardIsLandscaped.hashCode() : 0);
        result = result * 31 + ((this.yardHasTree != null) ? this.yardHasTree.hashCode() : 0);
        result = result * 31 + ((this.hasGym != null) ? this.hasGym.hashCode() : 0);
        result = result * 31 + ((this.hasPool != null) ? this.hasPool.hashCode() : 0);
        result = result * 31 + ((this.poolSize != null) ? this.poolSize.hashCode() : 0);
        result = result * 31 + ((this.hasSauna != null) ? this.hasSauna.hashCode() : 0);
        result = result * 31 + ((this.hasDrySauna != null) ? this.hasDrySauna.hashCode() : 0);
        result = result * 31 + ((this.hasHotTub != null) ? this.hasHotTub.hashCode() : 0);
        result = result * 31 + ((this.hasEventRoom != null) ? this.hasEventRoom.hashCode() : 0);
        result = result * 31 + ((this.eventRoomIsFurnished != null) ? this.eventRoomIsFurnished.hashCode() : 0);
        result = result * 31 + ((this.hasSocialGatheringRoom != null) ? this.hasSocialGatheringRoom.hashCode() : 0);
        result = result * 31 + ((this.socialGatheringRoomIsFurnished != null) ? this.socialGatheringRoomIsFurnished.hashCode() : 0);
        result = result * 31 + ((this.mainParkingQty != null) ? this.mainParkingQty.hashCode() : 0);
        result = result * 31 + ((this.annoyingParkingQty != null) ? this.annoyingParkingQty.hashCode() : 0);
        result = result * 31 + ((this.guestParkingQty != null) ? this.guestParkingQty.hashCode() : 0);
        result = result * 31 + ((this.parkingFloor != null) ? this.parkingFloor.hashCode() : 0);
        result = result * 31 + ((this.skeletonType != null) ? this.skeletonType.hashCode() : 0);
        result = result * 31 + ((this.socialTypes != null) ? this.socialTypes.hashCode() : 0);
        result = result * 31 + ((this.hasCentralAntenna != null) ? this.hasCentralAntenna.hashCode() : 0);
        return result * 31 + ((this.images != null) ? this.images.hashCode() : 0);
    }

    /**
     * Lists print through their own toString, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "BuildingInfo(warehouseSize=" + this.warehouseSize + ", internalWarehouseSize=" + this.internalWarehouseSize + ", elevatorQty=" + this.elevatorQty + ", elevators=" + this.elevators + ", monthlyChargeAmount=" + this.monthlyChargeAmount + ", lobbySize=" + this.lobbySize + ", hasLobbyman=" + this.hasLobbyman + ", hasJanitor=" + this.hasJanitor + ", hasCctv=" + this.hasCctv + ", commonplacesSituation=" + this.commonplacesSituation + ", hasRoofGarden=" + this.hasRoofGarden + ", hasYard=" + this.hasYard + ", yardIsLandscaped=" + this.yardIsLandscaped + ", yardHasTree=" + this.yardHasTree + ", hasGym=" + this.hasGym + ", hasPool=" + this.hasPool + ", poolSize=" + this.poolSize + ", hasSauna=" + this.hasSauna + ", hasDrySauna=" + this.hasDrySauna + ", hasHotTub=" + this.hasHotTub + ", hasEventRoom=" + this.hasEventRoom + ", eventRoomIsFurnished=" + this.eventRoomIsFurnished + ", hasSocialGatheringRoom=" + this.hasSocialGatheringRoom + ", socialGatheringRoomIsFurnished=" + this.socialGatheringRoomIsFurnished + ", mainParkingQty=" + this.mainParkingQty + ", annoyingParkingQty=" + this.annoyingParkingQty + ", guestParkingQty=" + this.guestParkingQty + ", parkingFloor=" + this.parkingFloor + ", skeletonType=" + this.skeletonType + ", socialTypes=" + this.socialTypes + ", hasCentralAntenna=" + this.hasCentralAntenna + ", images=" + this.images + ")";
    }
}
