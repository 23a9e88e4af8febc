/*
 * Holds seventeen lists of LocationModel, one per kind of nearby place from gyms to shopping
 * malls, and gives the class value-style equals, hashCode and toString. Every field is final and
 * is set once by the positional constructor, with no checks or copies. The constructor and all
 * three methods walk the fields in one shared order: gyms, cafes, parks, hotels, mosques, schools,
 * highways, parkings, busStops, hospitals, libraries, bookstores, pharmacies, restaurants,
 * flowerShops, metroStations, shoppingMalls. That order differs from the alphabetical order of the
 * declarations below.
 */
package app.domain.model2;

import java.util.List;
import v0.l.b.k;

public final class NearLocationModel {
    /**
     * Any of these lists may be null; hashCode counts a null list as 0 and toString prints it as
     * null.
     */
    public final List<LocationModel> bookstores;
    public final List<LocationModel> busStops;
    public final List<LocationModel> cafes;
    public final List<LocationModel> flowerShops;
    public final List<LocationModel> gyms;
    public final List<LocationModel> highways;
    public final List<LocationModel> hospitals;
    public final List<LocationModel> hotels;
    public final List<LocationModel> libraries;
    public final List<LocationModel> metroStations;
    public final List<LocationModel> mosques;
    public final List<LocationModel> parkings;
    public final List<LocationModel> parks;
    public final List<LocationModel> pharmacies;
    public final List<LocationModel> restaurants;
    public final List<LocationModel> schools;
    public final List<LocationModel> shoppingMalls;

    /**
     * Identity returns true at once; null or any other type returns false, since instanceof is
     * false for null.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NearLocationModel)) {
                return false;
            }
            NearLocationModel nearLocationModel = (NearLocationModel) obj;
            // The && chain stops at the first k.a call that yields false. A new field has to be
            // added here, in hashCode and in toString together, or the methods stop covering the
            // same fields.
            return k.a(this.gyms, nearLocationModel.gyms) && k.a(this.cafes, nearLocationModel.cafes) && k.a(this.parks, nearLocationModel.parks) && k.a(this.hotels, nearLocationModel.hotels) && k.a(this.mosques, nearLocationModel.mosques) && k.a(this.schools, nearLocationModel.schools) && k.a(this.highways, nearLocationModel.highways) && k.a(this.parkings, nearLocationModel.parkings) && k.a(this.busStops, nearLocationModel.busStops) && k.a(this.hospitals, nearLocationModel.hospitals) && k.a(this.libraries, nearLocationModel.libraries) && k.a(this.bookstores, nearLocationModel.bookstores) && k.a(this.pharmacies, nearLocationModel.pharmacies) && k.a(this.restaurants, nearLocationModel.restaurants) && k.a(this.flowerShops, nearLocationModel.flowerShops) && k.a(this.metroStations, nearLocationModel.metroStations) && k.a(this.shoppingMalls, nearLocationModel.shoppingMalls);
        }
        return true;
    }

    /**
     * Folds the seventeen list hashes left to right as h = h * 31 + fieldHash, letting int
     * arithmetic wrap on overflow, so field order changes the result.
     */
    public final int hashCode() {
        List<LocationModel> list = this.gyms;
        // Worked example: if only gyms is non-null with hash 1, the result is 31 to the 16th,
        // wrapped to a signed int; if only shoppingMalls has hash 1, the result is just 1.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<LocationModel> list2 = this.cafes;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<LocationModel> list3 = this.parks;
        int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<LocationModel> list4 = this.hotels;
        int hashCode4 = (hashCode3 + (list4 != null ? list4.hashCode() : 0)) * 31;
        List<LocationModel> list5 = this.mosques;
        int hashCode5 = (hashCode4 + (list5 != null ? list5.hashCode() : 0)) * 31;
        List<LocationModel> list6 = this.schools;
        int hashCode6 = (hashCode5 + (list6 != null ? list6.hashCode() : 0)) * 31;
        List<LocationModel> list7 = this.highways;
        int hashCode7 = (hashCode6 + (list7 != null ? list7.hashCode() : 0)) * 31;
        List<LocationModel> list8 = this.parkings;
        int hashCode8 = (hashCode7 + (list8 != null ? list8.hashCode() : 0)) * 31;
        List<LocationModel> list9 = this.busStops;
        int hashCode9 = (hashCode8 + (list9 != null ? list9.hashCode() : 0)) * 31;
        List<LocationModel> list10 = this.hospitals;
        int hashCode10 = (hashCode9 + (list10 != null ? list10.hashCode() : 0)) * 31;
        List<LocationModel> list11 = this.libraries;
        int hashCode11 = (hashCode10 + (list11 != null ? list11.hashCode() : 0)) * 31;
        List<LocationModel> list12 = this.bookstores;
        int hashCode12 = (hashCode11 + (list12 != null ? list12.hashCode() : 0)) * 31;
        List<LocationModel> list13 = this.pharmacies;
        int hashCode13 = (hashCode12 + (list13 != null ? list13.hashCode() : 0)) * 31;
        List<LocationModel> list14 = this.restaurants;
        int hashCode14 = (hashCode13 + (list14 != null ? list14.hashCode() : 0)) * 31;
        List<LocationModel> list15 = this.flowerShops;
        int hashCode15 = (hashCode14 + (list15 != null ? list15.hashCode() : 0)) * 31;
        List<LocationModel> list16 = this.metroStations;
        int hashCode16 = (hashCode15 + (list16 != null ? list16.hashCode() : 0)) * 31;
        List<LocationModel> list17 = this.shoppingMalls;
        // The last field is added without a trailing * 31, so it enters unscaled.
        return hashCode16 + (list17 != null ? list17.hashCode() : 0);
    }

    public final String toString() {
        // Output looks like NearLocationModel(gyms=..., cafes=..., ..., shoppingMalls=...), with
        // each list rendered by its own toString.
        StringBuilder sb = new StringBuilder("NearLocationModel(gyms=");
        sb.append(this.gyms);
        sb.append(", cafes=");
        sb.append(this.cafes);
        sb.append(", parks=");
        sb.append(this.parks);
        sb.append(", hotels=");
        sb.append(this.hotels);
        sb.append(", mosques=");
        sb.append(this.mosques);
        sb.append(", schools=");
        sb.append(this.schools);
        sb.append(", highways=");
        sb.append(this.highways);
        sb.append(", parkings=");
        sb.append(this.parkings);
        sb.append(", busStops=");
        sb.append(this.busStops);
        sb.append(", hospitals=");
        sb.append(this.hospitals);
        sb.append(", libraries=");
        sb.append(this.libraries);
        sb.append(", bookstores=");
        sb.append(this.bookstores);
        sb.append(", pharmacies=");
        sb.append(this.pharmacies);
        sb.append(", restaurants=");
        sb.append(this.restaurants);
        sb.append(", flowerShops=");
        sb.append(this.flowerShops);
        sb.append(", metroStations=");
        sb.append(this.metroStations);
        sb.append(", shoppingMalls=");
        sb.append(this.shoppingMalls);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Parameters map by position: list is gyms, list2 cafes, list3 parks, list4 hotels, and so on
     * to list17 shoppingMalls. Every parameter has the same type, so a swapped argument compiles
     * and files places under the wrong category. The lists are kept by reference, so later changes
     * to a caller's list show through.
     */
    public NearLocationModel(List<LocationModel> list, List<LocationModel> list2, List<LocationModel> list3, List<LocationModel> list4, List<LocationModel> list5, List<LocationModel> list6, List<LocationModel> list7, List<LocationModel> list8, List<LocationModel> list9, List<LocationModel> list10, List<LocationModel> list11, List<LocationModel> list12, List<LocationModel> list13, List<LocationModel> list14, List<LocationModel> list15, List<LocationModel> list16, List<LocationModel> list17) {
        this.gyms = list;
        this.cafes = list2;
        this.parks = list3;
        this.hotels = list4;
        this.mosques = list5;
        this.schools = list6;
        this.highways = list7;
        this.parkings = list8;
        this.busStops = list9;
        this.hospitals = list10;
        this.libraries = list11;
        this.bookstores = list12;
        this.pharmacies = list13;
        this.restaurants = list14;
        this.flowerShops = list15;
        this.metroStations = list16;
        this.shoppingMalls = list17;
    }
}
