/*
 * Records a kitchen's description as thirty-six nullable fields: material and direction lists,
 * Boolean flags for appliances and their places, brand and size strings, two image lists, terrace
 * flags and a free-text remark. The class only stores these values and provides value equality, a
 * hash and a text form. equals, hashCode and toString each walk all fields in declaration order,
 * so adding or reordering a field means changing the constructor and all three methods together,
 * or equal kitchens may hash differently.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Kitchen {
    /**
     * The id is only one of the compared fields; two kitchens with the same id but any other
     * differing field are not equal.
     */
    public final String id;

    /**
     * Lists are compared element by element in order, so the same materials listed in another
     * order make two kitchens unequal.
     */
    public final List<String> floorMaterials;

    /**
     * Kept apart from floorMaterials and compared on its own; nothing here merges the two lists or
     * checks one against the other.
     */
    public final List<String> floorMaterialsOther;

    public final List<String> lightDirection;

    /**
     * Boolean flags are boxed, giving three states: null, false and true. equals treats null and
     * false as different, and in the hash null adds 0 while Boolean.FALSE adds 1237.
     */
    public final Boolean hasCabinet;

    public final List<String> cabinetMaterials;

    public final List<String> cabinetMaterialsOther;

    public final String furnishType;

    /**
     * The place and has flags for each appliance are independent fields, and this class accepts
     * any combination, such as has true with place false.
     */
    public final Boolean washingMachinePlace;

    public final Boolean hasWashingMachine;

    /**
     * Brand strings are not tied to their has flags here, so a brand may be set while the flag is
     * false or null.
     */
    public final String washingMachineBrand;

    public final Boolean dishwasherPlace;

    public final Boolean hasDishwasher;

    public final String dishwasherBrand;

    public final Boolean gasPlace;

    public final Boolean hasGas;

    /**
     * Sizes are held as text, so "60" and "60.0" compare as different values.
     */
    public final String gasSize;

    public final String gasBrand;

    public final Boolean hasSurfaceGas;

    /**
     * Compared as text in the same way as gasSize, and held separately from it.
     */
    public final String surfaceGasSize;

    public final String surfaceGasBrand;

    public final Boolean hoodPlace;

    public final Boolean hasHood;

    public final String hoodBrand;

    public final Boolean ovenPlace;

    public final Boolean hasOven;

    public final String ovenBrand;

    public final Boolean hasRefrigerator;

    public final String refrigeratorBrand;

    /**
     * Another three-state Boolean, compared and hashed like the other flags.
     */
    public final Boolean isMatbakh;

    /**
     * Compared through List.equals, so equality rests on each Image's own equals, taken in order.
     */
    public final List<Image> terraceImages;

    /**
     * Kept separate from terraceImages; moving an image from one list to the other makes two
     * kitchens unequal.
     */
    public final List<Image> images;

    /**
     * The three terrace-related flags are separate fields, and nothing here stops more than one of
     * them being true.
     */
    public final Boolean hasBalcony;

    public final Boolean hasMediumTerrace;

    public final Boolean hasLargeTerrace;

    /**
     * Free text compared exactly, so a trailing space alone makes two kitchens differ.
     */
    public final String remark;

    /**
     * Takes all thirty-six values by position and stores each one as given, with no null checks or
     * copying. Many neighbouring parameters share the type Boolean or String, so swapped arguments
     * still compile and must be caught by the caller.
     */
    public Kitchen(String id, List<String> floorMaterials, List<String> floorMaterialsOther, List<String> lightDirection, Boolean hasCabinet, List<String> cabinetMaterials, List<String> cabinetMaterialsOther, String furnishType, Boolean washingMachinePlace, Boolean hasWashingMachine, String washingMachineBrand, Boolean dishwasherPlace, Boolean hasDishwasher, String dishwasherBrand, Boolean gasPlace, Boolean hasGas, String gasSize, String gasBrand, Boolean hasSurfaceGas, String surfaceGasSize, String surfaceGasBrand, Boolean hoodPlace, Boolean hasHood, String hoodBrand, Boolean ovenPlace, Boolean hasOven, String ovenBrand, Boolean hasRefrigerator, String refrigeratorBrand, Boolean isMatbakh, List<Image> terraceImages, List<Image> images, Boolean hasBalcony, Boolean hasMediumTerrace, Boolean hasLargeTerrace, String remark) {
        this.id = id;
        this.floorMaterials = floorMaterials;
        this.floorMaterialsOther = floorMaterialsOther;
        this.lightDirection = lightDirection;
        this.hasCabinet = hasCabinet;
        this.cabinetMaterials = cabinetMaterials;
        this.cabinetMaterialsOther = cabinetMaterialsOther;
        this.furnishType = furnishType;
        this.washingMachinePlace = washingMachinePlace;
        this.hasWashingMachine = hasWashingMachine;
        this.washingMachineBrand = washingMachineBrand;
        this.dishwasherPlace = dishwasherPlace;
        this.hasDishwasher = hasDishwasher;
        this.dishwasherBrand = dishwasherBrand;
        this.gasPlace = gasPlace;
        this.hasGas = hasGas;
        this.gasSize = gasSize;
        this.gasBrand = gasBrand;
        this.hasSurfaceGas = hasSurfaceGas;
        this.surfaceGasSize = surfaceGasSize;
        this.surfaceGasBrand = surfaceGasBrand;
        this.hoodPlace = hoodPlace;
        this.hasHood = hasHood;
        this.hoodBrand = hoodBrand;
        this.ovenPlace = ovenPlace;
        this.hasOven = hasOven;
        this.ovenBrand = ovenBrand;
        this.hasRefrigerator = hasRefrigerator;
        this.refrigeratorBrand = refrigeratorBrand;
        this.isMatbakh = isMatbakh;
        this.terraceImages = terraceImages;
        this.images = images;
        this.hasBalcony = hasBalcony;
        this.hasMediumTerrace = hasMediumTerrace;
        this.hasLargeTerrace = hasLargeTerrace;
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. Null fields show as null and lists use their
        // own toString, so large image lists make this string long.
        return "Kitchen(id=" + this.id + ", floorMaterials=" + this.floorMaterials + ", floorMaterialsOther=" + this.floorMaterialsOther + ", lightDirection=" + this.lightDirection + ", hasCabinet=" + this.hasCabinet + ", cabinetMaterials=" + this.cabinetMaterials + ", cabinetMaterialsOther=" + this.cabinetMaterialsOther + ", furnishType=" + this.furnishType + ", washingMachinePlace=" + this.washingMachinePlace + ", hasWashingMachine=" + this.hasWashingMachine + ", washingMachineBrand=" + this.washingMachineBrand + ", dishwasherPlace=" + this.dishwasherPlace + ", hasDishwasher=" + this.hasDishwasher + ", dishwasherBrand=" + this.dishwasherBrand + ", gasPlace=" + this.gasPlace + ", hasGas=" + this.hasGas + ", gasSize=" + this.gasSize + ", gasBrand=" + this.gasBrand + ", hasSurfaceGas=" + this.hasSurfaceGas + ", surfaceGasSize=" + this.surfaceGasSize + ", surfaceGasBrand=" + this.surfaceGasBrand + ", hoodPlace=" + this.hoodPlace + ", hasHood=" + this.hasHood + ", hoodBrand=" + this.hoodBrand + ", ovenPlace=" + this.ovenPlace + ", hasOven=" + this.hasOven + ", ovenBrand=" + this.ovenBrand + ", hasRefrigerator=" + this.hasRefrigerator + ", refrigeratorBrand=" + this.refrigeratorBrand + ", isMatbakh=" + this.isMatbakh + ", terraceImages=" + this.terraceImages + ", images=" + this.images + ", hasBalcony=" + this.hasBalcony + ", hasMediumTerrace=" + this.hasMediumTerrace + ", hasLargeTerrace=" + this.hasLargeTerrace + ", remark=" + this.remark + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // instanceof is false for null and for other types, so both fall through to return
            // false.
            if (obj instanceof Kitchen) {
                Kitchen kitchen = (Kitchen) obj;
                // Checks the fields in declaration order and stops at the first one that differs.
                // Intrinsics.areEqual returns true when both sides are null and otherwise calls
                // equals on this kitchen's value.
                if (Intrinsics.areEqual(this.id, kitchen.id) && Intrinsics.areEqual(this.floorMaterials, kitchen.floorMaterials) && Intrinsics.areEqual(this.floorMaterialsOther, kitchen.floorMaterialsOther) && Intrinsics.areEqual(this.lightDirection, kitchen.lightDirection) && Intrinsics.areEqual(this.hasCabinet, kitchen.hasCabinet) && Intrinsics.areEqual(this.cabinetMaterials, kitchen.cabinetMaterials) && Intrinsics.areEqual(this.cabinetMaterialsOther, kitchen.cabinetMaterialsOther) && Intrinsics.areEqual(this.furnishType, kitchen.furnishType) && Intrinsics.areEqual(this.washingMachinePlace, kitchen.washingMachinePlace) && Intrinsics.areEqual(this.hasWashingMachine, kitchen.hasWashingMachine) && Intrinsics.areEqual(this.washingMachineBrand, kitchen.washingMachineBrand) && Intrinsics.areEqual(this.dishwasherPlace, kitchen.dishwasherPlace) && Intrinsics.areEqual(this.hasDishwasher, kitchen.hasDishwasher) && Intrinsics.areEqual(this.dishwasherBrand, kitchen.dishwasherBrand) && Intrinsics.areEqual(this.gasPlace, kitchen.gasPlace) && Intrinsics.areEqual(this.hasGas, kitchen.hasGas) && Intrinsics.areEqual(this.gasSize, kitchen.gasSize) && Intrinsics.areEqual(this.gasBrand, kitchen.gasBrand) && Intrinsics.areEqual(this.hasSurfaceGas, kitchen.hasSurfaceGas) && Intrinsics.areEqual(this.surfaceGasSize, kitchen.surfaceGasSize) && Intrinsics.areEqual(this.surfaceGasBrand, kitchen.surfaceGasBrand) && Intrinsics.areEqual(this.hoodPlace, kitchen.hoodPlace) && Intrinsics.areEqual(this.hasHood, kitchen.hasHood) && Intrinsics.areEqual(this.hoodBrand, kitchen.hoodBrand) && Intrinsics.areEqual(this.ovenPlace, kitchen.ovenPlace) && Intrinsics.areEqual(this.hasOven, kitchen.hasOven) && Intrinsics.areEqual(this.ovenBrand, kitchen.ovenBrand) && Intrinsics.areEqual(this.hasRefrigerator, kitchen.hasRefrigerator) && Intrinsics.areEqual(this.refrigeratorBrand, kitchen.refrigeratorBrand) && Intrinsics.areEqual(this.isMatbakh, kitchen.isMatbakh) && Intrinsics.areEqual(this.terraceImages, kitchen.terraceImages) && Intrinsics.areEqual(this.images, kitchen.images) && Intrinsics.areEqual(this.hasBalcony, kitchen.hasBalcony) && Intrinsics.areEqual(this.hasMediumTerrace, kitchen.hasMediumTerrace) && Intrinsics.areEqual(this.hasLargeTerrace, kitchen.hasLargeTerrace) && Intrinsics.areEqual(this.remark, kitchen.remark)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields Horner-style: the running value is multiplied by 31 after each field,
        // and int overflow wraps silently while the result stays consistent with equals.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        // A null field adds 0 at its step; with id "a" and every other field null, the result is
        // 97 multiplied by 31 thirty-five times, modulo 2^32.
        result = (result + (this.floorMaterials != null ? this.floorMaterials.hashCode() : 0)) * 31;
        result = (result + (this.floorMaterialsOther != null ? this.floorMaterialsOther.hashCode() : 0)) * 31;
        result = (result + (this.lightDirection != null ? this.lightDirection.hashCode() : 0)) * 31;
        result = (result + (this.hasCabinet != null ? this.hasCabinet.hashCode() : 0)) * 31;
        result = (result + (this.cabinetMaterials != null ? this.cabinetMaterials.hashCode() : 0)) * 31;
        result = (result + (this.cabinetMaterialsOther != null ? this.cabinetMaterialsOther.hashCode() : 0)) * 31;
        result = (result + (this.furnishType != null ? this.furnishType.hashCode() : 0)) * 31;
        result = (result + (this.washingMachinePlace != null ? this.washingMachinePlace.hashCode() : 0)) * 31;
        result = (result + (this.hasWashingMachine != null ? this.hasWashingMachine.hashCode() : 0)) * 31;
        result = (result + (this.washingMachineBrand != null ? this.washingMachineBrand.hashCode() : 0)) * 31;
        result = (result + (this.dishwasherPlace != null ? this.dishwasherPlace.hashCode() : 0)) * 31;
        result = (result + (this.hasDishwasher != null ? this.hasDishwasher.hashCode() : 0)) * 31;
        result = (result + (this.dishwasherBrand != null ? this.dishwasherBrand.hashCode() : 0)) * 31;
        result = (result + (this.gasPlace != null ? this.gasPlace.hashCode() : 0)) * 31;
        result = (result + (this.hasGas != null ? this.hasGas.hashCode() : 0)) * 31;
        result = (result + (this.gasSize != null ? this.gasSize.hashCode() : 0)) * 31;
        result = (result + (this.gasBrand != null ? this.gasBrand.hashCode() : 0)) * 31;
        result = (result + (this.hasSurfaceGas != null ? this.hasSurfaceGas.hashCode() : 0)) * 31;
        result = (result + (this.surfaceGasSize != null ? this.surfaceGasSize.hashCode() : 0)) * 31;
        result = (result + (this.surfaceGasBrand != null ? this.surfaceGasBrand.hashCode() : 0)) * 31;
        result = (result + (this.hoodPlace != null ? this.hoodPlace.hashCode() : 0)) * 31;
        result = (result + (this.hasHood != null ? this.hasHood.hashCode() : 0)) * 31;
        result = (result + (this.hoodBrand != null ? this.hoodBrand.hashCode() : 0)) * 31;
        result = (result + (this.ovenPlace != null ? this.ovenPlace.hashCode() : 0)) * 31;
        result = (result + (this.hasOven != null ? this.hasOven.hashCode() : 0)) * 31;
        result = (result + (this.ovenBrand != null ? this.ovenBrand.hashCode() : 0)) * 31;
        result = (result + (this.hasRefrigerator != null ? this.hasRefrigerator.hashCode() : 0)) * 31;
        result = (result + (this.refrigeratorBrand != null ? this.refrigeratorBrand.hashCode() : 0)) * 31;
        result = (result + (this.isMatbakh != null ? this.isMatbakh.hashCode() : 0)) * 31;
        result = (result + (this.terraceImages != null ? this.terraceImages.hashCode() : 0)) * 31;
        result = (result + (this.images != null ? this.images.hashCode() : 0)) * 31;
        result = (result + (this.hasBalcony != null ? this.hasBalcony.hashCode() : 0)) * 31;
        result = (result + (this.hasMediumTerrace != null ? this.hasMediumTerrace.hashCode() : 0)) * 31;
        result = (result + (this.hasLargeTerrace != null ? this.hasLargeTerrace.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, so remark contributes its hash
        // directly.
        return result + (this.remark != null ? this.remark.hashCode() : 0);
    }
}
