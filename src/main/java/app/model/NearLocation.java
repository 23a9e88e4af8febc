/*
 * Groups nearby places into seventeen category lists of Location2 points, stored as given and
 * compared as a whole. equals, hashCode and toString each walk the seventeen lists in the same
 * declaration order, so a new category must go into the field list, the constructor and all three
 * methods at the same position to keep equal objects hashing alike. Each list is compared with
 * List.equals, so the order of points and each point's five fields all matter.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NearLocation {

    /**
     * Like every list here, this one may be null; a null list and an empty list are not equal, and
     * they hash as 0 and 1 respectively.
     */
    public final List<Location2> gyms;

    public final List<Location2> cafes;

    public final List<Location2> parks;

    public final List<Location2> hotels;

    public final List<Location2> mosques;

    public final List<Location2> schools;

    public final List<Location2> highways;

    public final List<Location2> parkings;

    /**
     * Points in each list are kept in the order given; reordering the same points makes two
     * NearLocation values unequal.
     */
    public final List<Location2> busStops;

    public final List<Location2> hospitals;

    public final List<Location2> libraries;

    public final List<Location2> bookstores;

    public final List<Location2> pharmacies;

    public final List<Location2> restaurants;

    public final List<Location2> flowerShops;

    public final List<Location2> metroStations;

    public final List<Location2> shoppingMalls;

    /**
     * All seventeen parameters share the type List<Location2>, so the compiler cannot catch two
     * swapped arguments; callers must follow declaration order.
     */
    public NearLocation(List<Location2> gyms, List<Location2> cafes, List<Location2> parks, List<Location2> hotels, List<Location2> mosques, List<Location2> schools, List<Location2> highways, List<Location2> parkings, List<Location2> busStops, List<Location2> hospitals, List<Location2> libraries, List<Location2> bookstores, List<Location2> pharmacies, List<Location2> restaurants, List<Location2> flowerShops, List<Location2> metroStations, List<Location2> shoppingMalls) {
        this.gyms = gyms;
        this.cafes = cafes;
        this.parks = parks;
        this.hotels = hotels;
        this.mosques = mosques;
        this.schools = schools;
        this.highways = highways;
        this.parkings = parkings;
        this.busStops = busStops;
        this.hospitals = hospitals;
        this.libraries = libraries;
        this.bookstores = bookstores;
        this.pharmacies = pharmacies;
        this.restaurants = restaurants;
        this.flowerShops = flowerShops;
        this.metroStations = metroStations;
        this.shoppingMalls = shoppingMalls;
    }

    @Override
    public String toString() {
        // Each list prints through Location2.toString, so its entries show as Location(lat=...,
        // ...).
        return "NearLocation(gyms=" + this.gyms + ", cafes=" + this.cafes + ", parks=" + this.parks + ", hotels=" + this.hotels + ", mosques=" + this.mosques + ", schools=" + this.schools + ", highways=" + this.highways + ", parkings=" + this.parkings + ", busStops=" + this.busStops + ", hospitals=" + this.hospitals + ", libraries=" + this.libraries + ", bookstores=" + this.bookstores + ", pharmacies=" + this.pharmacies + ", restaurants=" + this.restaurants + ", flowerShops=" + this.flowerShops + ", metroStations=" + this.metroStations + ", shoppingMalls=" + this.shoppingMalls + ")";
    }

    @Override
    public int hashCode() {
        // Horner-style fold: the running value is multiplied by 31 after each list, and int
        // overflow simply wraps, which keeps the result consistent with equals.
        int result = (this.gyms != null ? this.gyms.hashCode() : 0) * 31;
        result = (result + (this.cafes != null ? this.cafes.hashCode() : 0)) * 31;
        result = (result + (this.parks != null ? this.parks.hashCode() : 0)) * 31;
        result = (result + (this.hotels != null ? this.hotels.hashCode() : 0)) * 31;
        result = (result + (this.mosques != null ? this.mosques.hashCode() : 0)) * 31;
        result = (result + (this.schools != null ? this.schools.hashCode() : 0)) * 31;
        result = (result + (this.highways != null ? this.highways.hashCode() : 0)) * 31;
        result = (result + (this.parkings != null ? this.parkings.hashCode() : 0)) * 31;
        result = (result + (this.busStops != null ? this.busStops.hashCode() : 0)) * 31;
        result = (result + (this.hospitals != null ? this.hospitals.hashCode() : 0)) * 31;
        result = (result + (this.libraries != null ? this.libraries.hashCode() : 0)) * 31;
        result = (result + (this.bookstores != null ? this.bookstores.hashCode() : 0)) * 31;
        result = (result + (this.pharmacies != null ? this.pharmacies.hashCode() : 0)) * 31;
        result = (result + (this.restaurants != null ? this.restaurants.hashCode() : 0)) * 31;
        result = (result + (this.flowerShops != null ? this.flowerShops.hashCode() : 0)) * 31;
        result = (result + (this.metroStations != null ? this.metroStations.hashCode() : 0)) * 31;
        // The last list is added without a further multiply, following the same pattern as the
        // other model classes.
        return result + (this.shoppingMalls != null ? this.shoppingMalls.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Tests for a different object first; the same reference falls through to the final return
        // true.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false.
            if (obj instanceof NearLocation) {
                NearLocation nearLocation = (NearLocation) obj;
                // Stops at the first list that differs, checking in declaration order.
                if (Intrinsics.areEqual(this.gyms, nearLocation.gyms) && Intrinsics.areEqual(this.cafes, nearLocation.cafes) && Intrinsics.areEqual(this.parks, nearLocation.parks) && Intrinsics.areEqual(this.hotels, nearLocation.hotels) && Intrinsics.areEqual(this.mosques, nearLocation.mosques) && Intrinsics.areEqual(this.schools, nearLocation.schools) && Intrinsics.areEqual(this.highways, nearLocation.highways) && Intrinsics.areEqual(this.parkings, nearLocation.parkings) && Intrinsics.areEqual(this.busStops, nearLocation.busStops) && Intrinsics.areEqual(this.hospitals, nearLocation.hospitals) && Intrinsics.areEqual(this.libraries, nearLocation.libraries) && Intrinsics.areEqual(this.bookstores, nearLocation.bookstores) && Intrinsics.areEqual(this.pharmacies, nearLocation.pharmacies) && Intrinsics.areEqual(this.restaurants, nearLocation.restaurants) && Intrinsics.areEqual(this.flowerShops, nearLocation.flowerShops) && Intrinsics.areEqual(this.metroStations, nearLocation.metroStations) && Intrinsics.areEqual(this.shoppingMalls, nearLocation.shoppingMalls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
