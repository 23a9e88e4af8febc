/*
 * Immutable snapshot of a kitchen's attributes: an id, several String lists, nullable Boolean
 * flags, String brand and size values, two ImageModel lists and a free-text remark. Value-style
 * equals, hashCode and toString each cover all 36 fields. All three methods walk the fields in the
 * constructor's declaration order. A new field therefore has to be added to the constructor,
 * equals, hashCode and toString together, or the methods will disagree about it. Nothing is
 * validated, so any field may be null and each method handles null as a normal value.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;
import java.util.List;

public final class KitchenModel {
    /**
     * Identifier of the kitchen record; toString prints it under the label id rather than
     * kitchenId.
     */
    public final String kitchenId;
    /**
     * Each list field keeps the exact reference handed to the constructor, and final fixes only
     * that reference. If the caller later mutates a list, hashCode of this model changes with it.
     */
    public final List<String> floorMaterials;
    public final List<String> floorMaterialsOther;
    public final List<String> lightDirection;
    /**
     * These flags are Boolean wrappers rather than primitives, so each can be true, false or null.
     * hashCode counts null as 0, while Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237.
     */
    public final Boolean hasCabinet;
    public final List<String> cabinetMaterials;
    public final List<String> cabinetMaterialsOther;
    public final String furnishType;
    /**
     * For the washing machine, dishwasher, hood and oven, the fields come as a ...Place Boolean, a
     * has... Boolean and a ...Brand String. The constructor links none of them, so a brand can be
     * set while the matching has... flag is false or null.
     */
    public final Boolean washingMachinePlace;
    public final Boolean hasWashingMachine;
    public final String washingMachineBrand;
    public final Boolean dishwasherPlace;
    public final Boolean hasDishwasher;
    public final String dishwasherBrand;
    /**
     * Gas has a plain and a surface variant, each with its own has flag, size String and brand
     * String; gasPlace comes first, on its own.
     */
    public final Boolean gasPlace;
    public final Boolean hasGas;
    /**
     * Sizes are Strings, not numbers, so the model does no parsing and no numeric comparison of
     * them.
     */
    public final String gasSize;
    public final String gasBrand;
    public final Boolean hasSurfaceGas;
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
    public final Boolean isMatbakh;
    /**
     * Two separate ImageModel lists. Their hash comes from List.hashCode, which combines each
     * element's ImageModel.hashCode in order, so reordering the images changes the result.
     */
    public final List<ImageModel> terraceImages;
    public final List<ImageModel> images;
    /**
     * Three independent terrace-related Booleans; nothing stops more than one of them from being
     * true at the same time.
     */
    public final Boolean hasBalcony;
    public final Boolean hasMediumTerrace;
    public final Boolean hasLargeTerrace;
    public final String remark;

    /**
     * Plain field-by-field assignment with no checks and no copies. The parameters follow the
     * field order, which equals, hashCode and toString also follow.
     */
    public KitchenModel(String kitchenId, List<String> floorMaterials, List<String> floorMaterialsOther, List<String> lightDirection, Boolean hasCabinet, List<String> cabinetMaterials, List<String> cabinetMaterialsOther, String furnishType, Boolean washingMachinePlace, Boolean hasWashingMachine, String washingMachineBrand, Boolean dishwasherPlace, Boolean hasDishwasher, String dishwasherBrand, Boolean gasPlace, Boolean hasGas, String gasSize, String gasBrand, Boolean hasSurfaceGas, String surfaceGasSize, String surfaceGasBrand, Boolean hoodPlace, Boolean hasHood, String hoodBrand, Boolean ovenPlace, Boolean hasOven, String ovenBrand, Boolean hasRefrigerator, String refrigeratorBrand, Boolean isMatbakh, List<ImageModel> terraceImages, List<ImageModel> images, Boolean hasBalcony, Boolean hasMediumTerrace, Boolean hasLargeTerrace, String remark) {
        this.kitchenId = kitchenId;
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

    /**
     * Apart from the identity shortcut, the result is true only when o is a KitchenModel and all
     * 36 field checks pass. The && chain evaluates them left to right and stops at the first field
     * whose check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KitchenModel) {
                KitchenModel other = (KitchenModel) o;
                if (v0.l.b.k.a(kitchenId, other.kitchenId) && v0.l.b.k.a(floorMaterials, other.floorMaterials) && v0.l.b.k.a(floorMaterialsOther, other.floorMaterialsOther) && v0.l.b.k.a(lightDirection, other.lightDirection) && v0.l.b.k.a(hasCabinet, other.hasCabinet) && v0.l.b.k.a(cabinetMaterials, other.cabinetMaterials) && v0.l.b.k.a(cabinetMaterialsOther, other.cabinetMaterialsOther) && v0.l.b.k.a(furnishType, other.furnishType) && v0.l.b.k.a(washingMachinePlace, other.washingMachinePlace) && v0.l.b.k.a(hasWashingMachine, other.hasWashingMachine) && v0.l.b.k.a(washingMachineBrand, other.washingMachineBrand) && v0.l.b.k.a(dishwasherPlace, other.dishwasherPlace) && v0.l.b.k.a(hasDishwasher, other.hasDishwasher) && v0.l.b.k.a(dishwasherBrand, other.dishwasherBrand) && v0.l.b.k.a(gasPlace, other.gasPlace) && v0.l.b.k.a(hasGas, other.hasGas) && v0.l.b.k.a(gasSize, other.gasSize) && v0.l.b.k.a(gasBrand, other.gasBrand) && v0.l.b.k.a(hasSurfaceGas, other.hasSurfaceGas) && v0.l.b.k.a(surfaceGasSize, other.surfaceGasSize) && v0.l.b.k.a(surfaceGasBrand, other.surfaceGasBrand) && v0.l.b.k.a(hoodPlace, other.hoodPlace) && v0.l.b.k.a(hasHood, other.hasHood) && v0.l.b.k.a(hoodBrand, other.hoodBrand) && v0.l.b.k.a(ovenPlace, other.ovenPlace) && v0.l.b.k.a(hasOven, other.hasOven) && v0.l.b.k.a(ovenBrand, other.ovenBrand) && v0.l.b.k.a(hasRefrigerator, other.hasRefrigerator) && v0.l.b.k.a(refrigeratorBrand, other.refrigeratorBrand) && v0.l.b.k.a(isMatbakh, other.isMatbakh) && v0.l.b.k.a(terraceImages, other.terraceImages) && v0.l.b.k.a(images, other.images) && v0.l.b.k.a(hasBalcony, other.hasBalcony) && v0.l.b.k.a(hasMediumTerrace, other.hasMediumTerrace) && v0.l.b.k.a(hasLargeTerrace, other.hasLargeTerrace) && v0.l.b.k.a(remark, other.remark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the 36 fields in declaration order as h = (h + fieldHash) * 31, with null counted as 0
     * and int overflow wrapping. With only kitchenId "a" set and everything else null, the result
     * is 97 multiplied by 31 thirty-five times, reduced to a 32-bit int.
     */
    @Override
    public int hashCode() {
        // Stays 0 and is used only as the null fallback for remark on the last line.
        int hash = 0;
        String kitchenId = this.kitchenId;
        // The first step is kitchenId's hash times 31; a null kitchenId starts the fold at 0.
        int hash1 = (kitchenId != null ? kitchenId.hashCode() : 0) * 31;
        List<String> floorMaterials = this.floorMaterials;
        int hash2 = (hash1 + (floorMaterials != null ? floorMaterials.hashCode() : 0)) * 31;
        List<String> floorMaterialsOther = this.floorMaterialsOther;
        int hash3 = (hash2 + (floorMaterialsOther != null ? floorMaterialsOther.hashCode() : 0)) * 31;
        List<String> lightDirection = this.lightDirection;
        int hash4 = (hash3 + (lightDirection != null ? lightDirection.hashCode() : 0)) * 31;
        Boolean hasCabinet = this.hasCabinet;
        int hash5 = (hash4 + (hasCabinet != null ? hasCabinet.hashCode() : 0)) * 31;
        List<String> cabinetMaterials = this.cabinetMaterials;
        int hash6 = (hash5 + (cabinetMaterials != null ? cabinetMaterials.hashCode() : 0)) * 31;
        List<String> cabinetMaterialsOther = this.cabinetMaterialsOther;
        int hash7 = (hash6 + (cabinetMaterialsOther != null ? cabinetMaterialsOther.hashCode() : 0)) * 31;
        String furnishType = this.furnishType;
        int hash8 = (hash7 + (furnishType != null ? furnishType.hashCode() : 0)) * 31;
        Boolean washingMachinePlace = this.washingMachinePlace;
        int hash9 = (hash8 + (washingMachinePlace != null ? washingMachinePlace.hashCode() : 0)) * 31;
        Boolean hasWashingMachine = this.hasWashingMachine;
        int hash10 = (hash9 + (hasWashingMachine != null ? hasWashingMachine.hashCode() : 0)) * 31;
        String washingMachineBrand = this.washingMachineBrand;
        int hash11 = (hash10 + (washingMachineBrand != null ? washingMachineBrand.hashCode() : 0)) * 31;
        Boolean dishwasherPlace = this.dishwasherPlace;
        int hash12 = (hash11 + (dishwasherPlace != null ? dishwasherPlace.hashCode() : 0)) * 31;
        Boolean hasDishwasher = this.hasDishwasher;
        int hash13 = (hash12 + (hasDishwasher != null ? hasDishwasher.hashCode() : 0)) * 31;
        String dishwasherBrand = this.dishwasherBrand;
        int hash14 = (hash13 + (dishwasherBrand != null ? dishwasherBrand.hashCode() : 0)) * 31;
        Boolean gasPlace = this.gasPlace;
        int hash15 = (hash14 + (gasPlace != null ? gasPlace.hashCode() : 0)) * 31;
        Boolean hasGas = this.hasGas;
        int hash16 = (hash15 + (hasGas != null ? hasGas.hashCode() : 0)) * 31;
        String gasSize = this.gasSize;
        int hash17 = (hash16 + (gasSize != null ? gasSize.hashCode() : 0)) * 31;
        String gasBrand = this.gasBrand;
        int hash18 = (hash17 + (gasBrand != null ? gasBrand.hashCode() : 0)) * 31;
        Boolean hasSurfaceGas = this.hasSurfaceGas;
        int hash19 = (hash18 + (hasSurfaceGas != null ? hasSurfaceGas.hashCode() : 0)) * 31;
        String surfaceGasSize = this.surfaceGasSize;
        int hash20 = (hash19 + (surfaceGasSize != null ? surfaceGasSize.hashCode() : 0)) * 31;
        String surfaceGasBrand = this.surfaceGasBrand;
        int hash21 = (hash20 + (surfaceGasBrand != null ? surfaceGasBrand.hashCode() : 0)) * 31;
        Boolean hoodPlace = this.hoodPlace;
        int hash22 = (hash21 + (hoodPlace != null ? hoodPlace.hashCode() : 0)) * 31;
        Boolean hasHood = this.hasHood;
        int hash23 = (hash22 + (hasHood != null ? hasHood.hashCode() : 0)) * 31;
        String hoodBrand = this.hoodBrand;
        int hash24 = (hash23 + (hoodBrand != null ? hoodBrand.hashCode() : 0)) * 31;
        Boolean ovenPlace = this.ovenPlace;
        int hash25 = (hash24 + (ovenPlace != null ? ovenPlace.hashCode() : 0)) * 31;
        Boolean hasOven = this.hasOven;
        int hash26 = (hash25 + (hasOven != null ? hasOven.hashCode() : 0)) * 31;
        String ovenBrand = this.ovenBrand;
        int hash27 = (hash26 + (ovenBrand != null ? ovenBrand.hashCode() : 0)) * 31;
        Boolean hasRefrigerator = this.hasRefrigerator;
        int hash28 = (hash27 + (hasRefrigerator != null ? hasRefrigerator.hashCode() : 0)) * 31;
        String refrigeratorBrand = this.refrigeratorBrand;
        int hash29 = (hash28 + (refrigeratorBrand != null ? refrigeratorBrand.hashCode() : 0)) * 31;
        Boolean isMatbakh = this.isMatbakh;
        int hash30 = (hash29 + (isMatbakh != null ? isMatbakh.hashCode() : 0)) * 31;
        List<ImageModel> terraceImages = this.terraceImages;
        int hash31 = (hash30 + (terraceImages != null ? terraceImages.hashCode() : 0)) * 31;
        List<ImageModel> images = this.images;
        int hash32 = (hash31 + (images != null ? images.hashCode() : 0)) * 31;
        Boolean hasBalcony = this.hasBalcony;
        int hash33 = (hash32 + (hasBalcony != null ? hasBalcony.hashCode() : 0)) * 31;
        Boolean hasMediumTerrace = this.hasMediumTerrace;
        int hash34 = (hash33 + (hasMediumTerrace != null ? hasMediumTerrace.hashCode() : 0)) * 31;
        Boolean hasLargeTerrace = this.hasLargeTerrace;
        int hash35 = (hash34 + (hasLargeTerrace != null ? hasLargeTerrace.hashCode() : 0)) * 31;
        String remark = this.remark;
        // There is no multiply after the last field: remark's hash, or 0 taken from hash when
        // remark is null, is simply added.
        return hash35 + (remark != null ? remark.hashCode() : hash);
    }

    /**
     * Builds the text in field order inside KitchenModel(...). The preceding fields go through
     * chained append calls, while remark and the closing parenthesis are passed to appendAndBuild.
     */
    @Override
    public String toString() {
        return ResourceHelper.appendAndBuild(ResourceHelper.newBuilder("KitchenModel(id=").append(kitchenId).append(", floorMaterials=").append(floorMaterials).append(", floorMaterialsOther=").append(floorMaterialsOther).append(", lightDirection=").append(lightDirection).append(", hasCabinet=").append(hasCabinet).append(", cabinetMaterials=").append(cabinetMaterials).append(", cabinetMaterialsOther=").append(cabinetMaterialsOther).append(", furnishType=").append(furnishType).append(", washingMachinePlace=").append(washingMachinePlace).append(", hasWashingMachine=").append(hasWashingMachine).append(", washingMachineBrand=").append(washingMachineBrand).append(", dishwasherPlace=").append(dishwasherPlace).append(", hasDishwasher=").append(hasDishwasher).append(", dishwasherBrand=").append(dishwasherBrand).append(", gasPlace=").append(gasPlace).append(", hasGas=").append(hasGas).append(", gasSize=").append(gasSize).append(", gasBrand=").append(gasBrand).append(", hasSurfaceGas=").append(hasSurfaceGas).append(", surfaceGasSize=").append(surfaceGasSize).append(", surfaceGasBrand=").append(surfaceGasBrand).append(", hoodPlace=").append(hoodPlace).append(", hasHood=").append(hasHood).append(", hoodBrand=").append(hoodBrand).append(", ovenPlace=").append(ovenPlace).append(", hasOven=").append(hasOven).append(", ovenBrand=").append(ovenBrand).append(", hasRefrigerator=").append(hasRefrigerator).append(", refrigeratorBrand=").append(refrigeratorBrand).append(", isMatbakh=").append(isMatbakh).append(", terraceImages=").append(terraceImages).append(", images=").append(images).append(", hasBalcony=").append(hasBalcony).append(", hasMediumTerrace=").append(hasMediumTerrace).append(", hasLargeTerrace=").append(hasLargeTerrace).append(", remark="), remark, ")");
    }
}
