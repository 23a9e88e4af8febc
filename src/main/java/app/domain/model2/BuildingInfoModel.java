/*
 * Immutable snapshot of a building's facilities, charges, parking and images, set once through a
 * single positional constructor and then compared, hashed and printed field by field. Every field
 * is a nullable boxed value or reference, so null stays distinct from false or zero. equals,
 * hashCode and toString each cover all 32 fields in declaration order, and a field added to one of
 * them must be added to the other two as well.
 */
package app.domain.model2;

import java.util.List;
import v0.l.b.k;

public final class BuildingInfoModel {

    /**
     * Sizes here and below are held as text, not numbers, so they hash as exact strings with no
     * numeric comparison or rounding.
     */
    public final String warehouseSize;

    /**
     * A separate text value from warehouseSize; neither is derived from the other.
     */
    public final String internalWarehouseSize;

    /**
     * A count held apart from the elevators list; nothing here ties it to that list's size.
     */
    public final Integer elevatorQty;

    /**
     * Stored as the reference passed in, so if that list is later changed, this model's equality
     * and hash change with it.
     */
    public final List<ElevatorModel> elevators;

    /**
     * Boxed Long, so null means no amount was given, which is different from zero.
     */
    public final Long monthlyChargeAmount;

    public final String lobbySize;

    /**
     * Boolean fields from here on have three values: true, false or null; null and false also hash
     * apart, as Boolean.FALSE hashes to 1237 and null counts as 0.
     */
    public final Boolean hasLobbyman;

    public final Boolean hasJanitor;

    public final Boolean hasCctv;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    public final String commonplacesSituation;

    public final Boolean hasRoofGarden;

    /**
     * hasYard and the two yard flags below are independent; nothing here forces them to null or
     * false when hasYard is false.
     */
    public final Boolean hasYard;

    public final Boolean yardIsLandscaped;

    public final Boolean yardHasTree;

    public final Boolean hasGym;

    /**
     * poolSize is held apart from hasPool, with no check that a size appears only together with a
     * pool.
     */
    public final Boolean hasPool;

    public final String poolSize;

    /**
     * hasSauna and hasDrySauna are separate flags; one being true says nothing about the other.
     */
    public final Boolean hasSauna;

    public final Boolean hasDrySauna;

    public final Boolean hasHotTub;

    public final Boolean hasEventRoom;

    /**
     * Like the yard flags, the furnished flags are not checked against the room flags before them.
     */
    public final Boolean eventRoomIsFurnished;

    public final Boolean hasSocialGatheringRoom;

    public final Boolean socialGatheringRoomIsFurnished;

    /**
     * Parking counts and floor are boxed Integers, so an absent value stays null rather than 0.
     */
    public final Integer mainParkingQty;

    public final Integer annoyingParkingQty;

    public final Integer guestParkingQty;

    /**
     * A single floor number that may be null; nothing here bounds its sign or range.
     */
    public final Integer parkingFloor;

    /**
     * Free text as well, hashed as an exact string.
     */
    public final String skeletonType;

    /**
     * List of plain strings; this class puts no limit on which strings appear.
     */
    public final List<String> socialTypes;

    public final Boolean hasCentralAntenna;

    /**
     * Stored as passed, like elevators; hashing reads through to its elements.
     */
    public final List<ImageModel> images;

    /**
     * Takes all 32 values by position in declaration order, with no checks; many neighbours share
     * a type (runs of Boolean, Integer and String), so two swapped arguments still compile and
     * silently land in the wrong fields.
     */
    public BuildingInfoModel(String warehouseSize, String internalWarehouseSize, Integer elevatorQty, List<ElevatorModel> elevators,
                             Long monthlyChargeAmount, String lobbySize, Boolean hasLobbyman, Boolean hasJanitor,
                             Boolean hasCctv, String commonplacesSituation, Boolean hasRoofGarden, Boolean hasYard,
                             Boolean yardIsLandscaped, Boolean yardHasTree, Boolean hasGym, Boolean hasPool, String poolSize,
                             Boolean hasSauna, Boolean hasDrySauna, Boolean hasHotTub, Boolean hasEventRoom, Boolean eventRoomIsFurnished,
                             Boolean hasSocialGatheringRoom, Boolean socialGatheringRoomIsFurnished, Integer mainParkingQty,
                             Integer annoyingParkingQty, Integer guestParkingQty, Integer parkingFloor, String skeletonType,
                             List<String> socialTypes, Boolean hasCentralAntenna, List<ImageModel> images) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuildingInfoModel)) return false;
        BuildingInfoModel r = (BuildingInfoModel) other;
        // Compares fields in declaration order with k.a and stops at the first call that returns
        // false.
        return k.a(warehouseSize, r.warehouseSize) &&
            k.a(internalWarehouseSize, r.internalWarehouseSize) &&
            k.a(elevatorQty, r.elevatorQty) &&
            k.a(elevators, r.elevators) &&
            k.a(monthlyChargeAmount, r.monthlyChargeAmount) &&
            k.a(lobbySize, r.lobbySize) &&
            k.a(hasLobbyman, r.hasLobbyman) &&
            k.a(hasJanitor, r.hasJanitor) &&
            k.a(hasCctv, r.hasCctv) &&
            k.a(commonplacesSituation, r.commonplacesSituation) &&
            k.a(hasRoofGarden, r.hasRoofGarden) &&
            k.a(hasYard, r.hasYard) &&
            k.a(yardIsLandscaped, r.yardIsLandscaped) &&
            k.a(yardHasTree, r.yardHasTree) &&
            k.a(hasGym, r.hasGym) &&
            k.a(hasPool, r.hasPool) &&
            k.a(poolSize, r.poolSize) &&
            k.a(hasSauna, r.hasSauna) &&
            k.a(hasDrySauna, r.hasDrySauna) &&
            k.a(hasHotTub, r.hasHotTub) &&
            k.a(hasEventRoom, r.hasEventRoom) &&
            k.a(eventRoomIsFurnished, r.eventRoomIsFurnished) &&
            k.a(hasSocialGatheringRoom, r.hasSocialGatheringRoom) &&
            k.a(socialGatheringRoomIsFurnished, r.socialGatheringRoomIsFurnished) &&
            k.a(mainParkingQty, r.mainParkingQty) &&
            k.a(annoyingParkingQty, r.annoyingParkingQty) &&
            k.a(guestParkingQty, r.guestParkingQty) &&
            k.a(parkingFloor, r.parkingFloor) &&
            k.a(skeletonType, r.skeletonType) &&
            k.a(socialTypes, r.socialTypes) &&
            k.a(hasCentralAntenna, r.hasCentralAntenna) &&
            k.a(images, r.images);
    }

    @Override
    public int hashCode() {
        int result;
        // Starts from warehouseSize's hash, then for each later field multiplies by 31 and adds
        // its hash, null as 0; with every field null except hasCctv = true, the result is 1231 ×
        // 31^23, wrapped to int.
        result = warehouseSize != null ? warehouseSize.hashCode() : 0;
        result = 31 * result + (internalWarehouseSize != null ? internalWarehouseSize.hashCode() : 0);
        result = 31 * result + (elevatorQty != null ? elevatorQty.hashCode() : 0);
        result = 31 * result + (elevators != null ? elevators.hashCode() : 0);
        result = 31 * result + (monthlyChargeAmount != null ? monthlyChargeAmount.hashCode() : 0);
        result = 31 * result + (lobbySize != null ? lobbySize.hashCode() : 0);
        result = 31 * result + (hasLobbyman != null ? hasLobbyman.hashCode() : 0);
        result = 31 * result + (hasJanitor != null ? hasJanitor.hashCode() : 0);
        result = 31 * result + (hasCctv != null ? hasCctv.hashCode() : 0);
        result = 31 * result + (commonplacesSituation != null ? commonplacesSituation.hashCode() : 0);
        result = 31 * result + (hasRoofGarden != null ? hasRoofGarden.hashCode() : 0);
        result = 31 * result + (hasYard != null ? hasYard.hashCode() : 0);
        result = 31 * result + (yardIsLandscaped != null ? yardIsLandscaped.hashCode() : 0);
        result = 31 * result + (yardHasTree != null ? yardHasTree.hashCode() : 0);
        result = 31 * result + (hasGym != null ? hasGym.hashCode() : 0);
        result = 31 * result + (hasPool != null ? hasPool.hashCode() : 0);
        result = 31 * result + (poolSize != null ? poolSize.hashCode() : 0);
        result = 31 * result + (hasSauna != null ? hasSauna.hashCode() : 0);
        result = 31 * result + (hasDrySauna != null ? hasDrySauna.hashCode() : 0);
        result = 31 * result + (hasHotTub != null ? hasHotTub.hashCode() : 0);
        result = 31 * result + (hasEventRoom != null ? hasEventRoom.hashCode() : 0);
        result = 31 * result + (eventRoomIsFurnished != null ? eventRoomIsFurnished.hashCode() : 0);
        result = 31 * result + (hasSocialGatheringRoom != null ? hasSocialGatheringRoom.hashCode() : 0);
        result = 31 * result + (socialGatheringRoomIsFurnished != null ? socialGatheringRoomIsFurnished.hashCode() : 0);
        result = 31 * result + (mainParkingQty != null ? mainParkingQty.hashCode() : 0);
        result = 31 * result + (annoyingParkingQty != null ? annoyingParkingQty.hashCode() : 0);
        result = 31 * result + (guestParkingQty != null ? guestParkingQty.hashCode() : 0);
        result = 31 * result + (parkingFloor != null ? parkingFloor.hashCode() : 0);
        result = 31 * result + (skeletonType != null ? skeletonType.hashCode() : 0);
        result = 31 * result + (socialTypes != null ? socialTypes.hashCode() : 0);
        result = 31 * result + (hasCentralAntenna != null ? hasCentralAntenna.hashCode() : 0);
        // Last fold step; the list's hash depends on both its elements and their order.
        result = 31 * result + (images != null ? images.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the class name and every field=value in declaration order; null fields print as
        // null, and lists use their own toString.
        StringBuilder toDraw = new StringBuilder();
        toDraw.append("BuildingInfoModel(");
        toDraw.append("warehouseSize=");
        toDraw.append(warehouseSize);
        toDraw.append(", ");

        toDraw.append("internalWarehouseSize=");
        toDraw.append(internalWarehouseSize);
        toDraw.append(", ");

        toDraw.append("elevatorQty=");
        toDraw.append(elevatorQty);
        toDraw.append(", ");

        toDraw.append("elevators=");
        toDraw.append(elevators);
        toDraw.append(", ");

        toDraw.append("monthlyChargeAmount=");
        toDraw.append(monthlyChargeAmount);
        toDraw.append(", ");

        toDraw.append("lobbySize=");
        toDraw.append(lobbySize);
        toDraw.append(", ");

        toDraw.append("hasLobbyman=");
        toDraw.append(hasLobbyman);
        toDraw.append(", ");

        toDraw.append("hasJanitor=");
        toDraw.append(hasJanitor);
        toDraw.append(", ");

        toDraw.append("hasCctv=");
        toDraw.append(hasCctv);
        toDraw.append(", ");

        toDraw.append("commonplacesSituation=");
        toDraw.append(commonplacesSituation);
        toDraw.append(", ");

        toDraw.append("hasRoofGarden=");
        toDraw.append(hasRoofGarden);
        toDraw.append(", ");

        toDraw.append("hasYard=");
        toDraw.append(hasYard);
        toDraw.append(", ");

        toDraw.append("yardIsLandscaped=");
        toDraw.append(yardIsLandscaped);
        toDraw.append(", ");

        toDraw.append("yardHasTree=");
        toDraw.append(yardHasTree);
        toDraw.append(", ");

        toDraw.append("hasGym=");
        toDraw.append(hasGym);
        toDraw.append(", ");

        toDraw.append("hasPool=");
        toDraw.append(hasPool);
        toDraw.append(", ");

        toDraw.append("poolSize=");
        toDraw.append(poolSize);
        toDraw.append(", ");

        toDraw.append("hasSauna=");
        toDraw.append(hasSauna);
        toDraw.append(", ");

        toDraw.append("hasDrySauna=");
        toDraw.append(hasDrySauna);
        toDraw.append(", ");

        toDraw.append("hasHotTub=");
        toDraw.append(hasHotTub);
        toDraw.append(", ");

        toDraw.append("hasEventRoom=");
        toDraw.append(hasEventRoom);
        toDraw.append(", ");

        toDraw.append("eventRoomIsFurnished=");
        toDraw.append(eventRoomIsFurnished);
        toDraw.append(", ");

        toDraw.append("hasSocialGatheringRoom=");
        toDraw.append(hasSocialGatheringRoom);
        toDraw.append(", ");

        toDraw.append("socialGatheringRoomIsFurnished=");
        toDraw.append(socialGatheringRoomIsFurnished);
        toDraw.append(", ");

        toDraw.append("mainParkingQty=");
        toDraw.append(mainParkingQty);
        toDraw.append(", ");

        toDraw.append("annoyingParkingQty=");
        toDraw.append(annoyingParkingQty);
        toDraw.append(", ");

        toDraw.append("guestParkingQty=");
        toDraw.append(guestParkingQty);
        toDraw.append(", ");

        toDraw.append("parkingFloor=");
        toDraw.append(parkingFloor);
        toDraw.append(", ");

        toDraw.append("skeletonType=");
        toDraw.append(skeletonType);
        toDraw.append(", ");

        toDraw.append("socialTypes=");
        toDraw.append(socialTypes);
        toDraw.append(", ");

        toDraw.append("hasCentralAntenna=");
        toDraw.append(hasCentralAntenna);
        toDraw.append(", ");

        toDraw.append("images=");
        toDraw.append(images);

        toDraw.append(")");
        return toDraw.toString();
    }
}
