/*
 * Holds one set of listing filters as mutable fields: two optional Long amounts, two price flags,
 * four optional Integer criteria and seven boolean flags. Instances are built through the plain
 * constructor or the bitmask-defaults constructor, duplicated through copy and summarised by
 * countActiveFilters. They cross Android Parcels through writeToParcel and the nested Creator,
 * which must read the fields in exactly the order they are written. equals and hashCode cover all
 * fifteen fields, so two models with the same settings are interchangeable.
 */
package app.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FilterModel implements Parcelable {
   /**
    * Android finds this static field by name to rebuild FilterModel instances from a Parcel, so it
    * must stay public and static.
    */
   public static final Parcelable.Creator<FilterModel> CREATOR = new Creator();
   /**
    * null marks the filter as unset; a non-null value, even zero, counts in countActiveFilters and
    * is parcelled behind a presence marker.
    */
   public Long mortgageFilter;
   public Long monthlyRentFilter;
   /**
    * Both price flags start as true from the no-argument constructor, so they add nothing to
    * countActiveFilters until they are switched off.
    */
   public boolean showHigherPrices;
   public boolean hideLowerPrices;
   /**
    * The four Integer criteria follow the same null-means-unset rule as the Long amounts.
    */
   public Integer roomsQuantity;
   public Integer areaStartRange;
   public Integer areaEndRange;
   public Integer buildingAge;
   /**
    * The seven flags from here on default to false, and each adds one to countActiveFilters when
    * true.
    */
   public boolean isEmpty;
   public boolean isSuitableForUnmarried;
   public boolean arePetsOk;
   public boolean hasParking;
   public boolean hasWarehouse;
   public boolean hasBalcony;
   public boolean hasElevatorOrLowerFloors;

   public FilterModel() {
      // 32767 is 0x7FFF, which sets every one of the fifteen mask bits, so all arguments are
      // replaced: the boxed fields become null, showHigherPrices and hideLowerPrices become true
      // and every other flag false. countActiveFilters then returns 0 whether or not price flags
      // are included.
      this((Long)null, (Long)null, false, false, (Integer)null, (Integer)null, (Integer)null, (Integer)null, false, false, false, false, false, false, false, 32767);
   }

   public FilterModel(Long mortgageFilter, Long monthlyRentFilter, boolean showHigherPrices, boolean hideLowerPrices, Integer roomsQuantity, Integer areaStartRange, Integer areaEndRange, Integer buildingAge, boolean isEmpty, boolean isSuitableForUnmarried, boolean arePetsOk, boolean hasParking, boolean hasWarehouse, boolean hasBalcony, boolean hasElevatorOrLowerFloors) {
      // Values are stored as given with no validation, so for instance areaStartRange may exceed
      // areaEndRange.
      this.mortgageFilter = mortgageFilter;
      this.monthlyRentFilter = monthlyRentFilter;
      this.showHigherPrices = showHigherPrices;
      this.hideLowerPrices = hideLowerPrices;
      this.roomsQuantity = roomsQuantity;
      this.areaStartRange = areaStartRange;
      this.areaEndRange = areaEndRange;
      this.buildingAge = buildingAge;
      this.isEmpty = isEmpty;
      this.isSuitableForUnmarried = isSuitableForUnmarried;
      this.arePetsOk = arePetsOk;
      this.hasParking = hasParking;
      this.hasWarehouse = hasWarehouse;
      this.hasBalcony = hasBalcony;
      this.hasElevatorOrLowerFloors = hasElevatorOrLowerFloors;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public FilterModel(Long mortgageFilter, Long monthlyRentFilter, boolean showHigherPrices, boolean hideLowerPrices, Integer roomsQuantity, Integer areaStartRange, Integer areaEndRange, Integer buildingAge, boolean isEmpty, boolean isSuitableForUnmarried, boolean arePetsOk, boolean hasParking, boolean hasWarehouse, boolean hasBalcony, boolean hasElevatorOrLowerFloors, int defaultsMask) {
      // Bits follow parameter order, from 1 for mortgageFilter to 0x4000 for
      // hasElevatorOrLowerFloors; bits 4 and 8 default to true, the other flags to false and the
      // boxed fields to null. Example: mask 0x14 nulls roomsQuantity and forces showHigherPrices
      // to true, leaving the rest as passed.
      this((defaultsMask & 1) != 0 ? null : mortgageFilter,
              (defaultsMask & 2) != 0 ? null : monthlyRentFilter,
              (defaultsMask & 4) != 0 ? true : showHigherPrices,
              (defaultsMask & 8) == 0 ? hideLowerPrices : true,
              (defaultsMask & 0x10) != 0 ? null : roomsQuantity,
              (defaultsMask & 0x20) != 0 ? null : areaStartRange,
              (defaultsMask & 0x40) != 0 ? null : areaEndRange,
              (defaultsMask & 0x80) != 0 ? null : buildingAge,
              (defaultsMask & 0x100) != 0 ? false : isEmpty,
              (defaultsMask & 0x200) != 0 ? false : isSuitableForUnmarried,
              (defaultsMask & 0x400) != 0 ? false : arePetsOk,
              (defaultsMask & 0x800) != 0 ? false : hasParking,
              (defaultsMask & 0x1000) != 0 ? false : hasWarehouse,
              (defaultsMask & 0x2000) != 0 ? false : hasBalcony,
              (defaultsMask & 0x4000) == 0 ? hasElevatorOrLowerFloors : false);
   }

   // Each set bit of copyMask keeps the source model's value instead of the matching argument.
   public static FilterModel copyWithDefaults$default(FilterModel source, Long mortgageFilter, Long monthlyRentFilter, boolean showHigherPrices, boolean hideLowerPrices, Integer roomsQuantity, Integer areaStartRange, Integer areaEndRange, Integer buildingAge, boolean isEmpty, boolean isSuitableForUnmarried, boolean arePetsOk, boolean hasParking, boolean hasWarehouse, boolean hasBalcony, boolean hasElevatorOrLowerFloors, int copyMask) {
      // Bit values match the defaults constructor, but here a set bit means copy from source. With
      // 32767 every field comes from source; with 32766 only mortgageFilter is taken from the
      // argument. Source is read only for set bits.
      Long newMortgageFilter;
      if ((copyMask & 1) != 0) {
         newMortgageFilter = source.mortgageFilter;
      } else {
         newMortgageFilter = mortgageFilter;
      }

      Long newMonthlyRentFilter;
      if ((copyMask & 2) != 0) {
         newMonthlyRentFilter = source.monthlyRentFilter;
      } else {
         newMonthlyRentFilter = monthlyRentFilter;
      }

      boolean newShowHigherPrices;
      if ((copyMask & 4) != 0) {
         newShowHigherPrices = source.showHigherPrices;
      } else {
         newShowHigherPrices = showHigherPrices;
      }

      boolean newHideLowerPrices;
      if ((copyMask & 8) != 0) {
         newHideLowerPrices = source.hideLowerPrices;
      } else {
         newHideLowerPrices = hideLowerPrices;
      }

      Integer newRoomsQuantity;
      if ((copyMask & 16) != 0) {
         newRoomsQuantity = source.roomsQuantity;
      } else {
         newRoomsQuantity = roomsQuantity;
      }

      Integer newAreaStartRange;
      if ((copyMask & 32) != 0) {
         newAreaStartRange = source.areaStartRange;
      } else {
         newAreaStartRange = areaStartRange;
      }

      Integer newAreaEndRange;
      if ((copyMask & 64) != 0) {
         newAreaEndRange = source.areaEndRange;
      } else {
         newAreaEndRange = areaEndRange;
      }

      Integer newBuildingAge;
      if ((copyMask & 128) != 0) {
         newBuildingAge = source.buildingAge;
      } else {
         newBuildingAge = buildingAge;
      }

      boolean newIsEmpty;
      if ((copyMask & 256) != 0) {
         newIsEmpty = source.isEmpty;
      } else {
         newIsEmpty = isEmpty;
      }

      boolean newIsSuitableForUnmarried;
      if ((copyMask & 512) != 0) {
         newIsSuitableForUnmarried = source.isSuitableForUnmarried;
      } else {
         newIsSuitableForUnmarried = isSuitableForUnmarried;
      }

      boolean newArePetsOk;
      if ((copyMask & 1024) != 0) {
         newArePetsOk = source.arePetsOk;
      } else {
         newArePetsOk = arePetsOk;
      }

      boolean newHasParking;
      if ((copyMask & 2048) != 0) {
         newHasParking = source.hasParking;
      } else {
         newHasParking = hasParking;
      }

      boolean newHasWarehouse;
      if ((copyMask & 4096) != 0) {
         newHasWarehouse = source.hasWarehouse;
      } else {
         newHasWarehouse = hasWarehouse;
      }

      boolean newHasBalcony;
      if ((copyMask & 8192) != 0) {
         newHasBalcony = source.hasBalcony;
      } else {
         newHasBalcony = hasBalcony;
      }

      boolean newHasElevatorOrLowerFloors;
      if ((copyMask & 16384) != 0) {
         newHasElevatorOrLowerFloors = source.hasElevatorOrLowerFloors;
      } else {
         newHasElevatorOrLowerFloors = hasElevatorOrLowerFloors;
      }

      // Goes through the plain constructor, so no defaults are applied and the source object is
      // left unchanged.
      return new FilterModel(newMortgageFilter, newMonthlyRentFilter, newShowHigherPrices, newHideLowerPrices, newRoomsQuantity, newAreaStartRange, newAreaEndRange, newBuildingAge, newIsEmpty, newIsSuitableForUnmarried, newArePetsOk, newHasParking, newHasWarehouse, newHasBalcony, newHasElevatorOrLowerFloors);
   }

   public final FilterModel copy() {
      // Every bit is set, so the null and false arguments are ignored and the result equals this
      // model but is a separate object; later edits to either one do not affect the other, and the
      // shared Long and Integer values are immutable.
      return copyWithDefaults$default(this, null, null, false, false, null, null, null, null, false, false, false, false, false, false, false, 32767);
   }

   // The two price flags count as active while they are switched off.
   public final int countActiveFilters(boolean includePriceFlags) {
      // Counts every non-null boxed field and every true flag, plus each price flag that is
      // switched off when those are included. Example: roomsQuantity 2, hasParking true,
      // showHigherPrices false and hideLowerPrices true give 3 with includePriceFlags and 2
      // without; the count ranges from 0 to 15.
      int count;
      if (this.mortgageFilter != null) {
         count = 1;
      } else {
         count = 0;
      }

      if (this.monthlyRentFilter != null) {
         count++;
      }

      // When false, the price flags are skipped entirely, which caps the count at 13.
      if (includePriceFlags) {
         if (!this.showHigherPrices) {
            count++;
         }

         if (!this.hideLowerPrices) {
            count++;
         }
      }

      if (this.roomsQuantity != null) {
         count++;
      }

      if (this.areaStartRange != null) {
         count++;
      }

      if (this.areaEndRange != null) {
         count++;
      }

      if (this.buildingAge != null) {
         count++;
      }

      if (this.isEmpty) {
         count++;
      }

      if (this.isSuitableForUnmarried) {
         count++;
      }

      if (this.arePetsOk) {
         count++;
      }

      if (this.hasParking) {
         count++;
      }

      if (this.hasWarehouse) {
         count++;
      }

      if (this.hasBalcony) {
         count++;
      }

      // The last flag is added in the return instead of an if, with the same effect.
      return this.hasElevatorOrLowerFloors ? count + 1 : count;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so the content mask is 0.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise all fifteen fields must match, with
      // Intrinsics.areEqual treating two nulls as equal. The fields are mutable, so a model held
      // in a HashSet or used as a HashMap key must not be changed while stored there.
      if (this != other) {
         if (other instanceof FilterModel) {
            FilterModel model = (FilterModel)other;
            if (Intrinsics.areEqual(this.mortgageFilter, model.mortgageFilter) && Intrinsics.areEqual(this.monthlyRentFilter, model.monthlyRentFilter) && this.showHigherPrices == model.showHigherPrices && this.hideLowerPrices == model.hideLowerPrices && Intrinsics.areEqual(this.roomsQuantity, model.roomsQuantity) && Intrinsics.areEqual(this.areaStartRange, model.areaStartRange) && Intrinsics.areEqual(this.areaEndRange, model.areaEndRange) && Intrinsics.areEqual(this.buildingAge, model.buildingAge) && this.isEmpty == model.isEmpty && this.isSuitableForUnmarried == model.isSuitableForUnmarried && this.arePetsOk == model.arePetsOk && this.hasParking == model.hasParking && this.hasWarehouse == model.hasWarehouse && this.hasBalcony == model.hasBalcony && this.hasElevatorOrLowerFloors == model.hasElevatorOrLowerFloors) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Long mortgageFilter = this.mortgageFilter;
      // Folds the fields in declaration order with multiplier 31, counting null as 0 and each flag
      // as 1 or 0, so equal models always hash equally; int overflow simply wraps.
      int result = (mortgageFilter != null ? mortgageFilter.hashCode() : 0) * 31;
      Long monthlyRentFilter = this.monthlyRentFilter;
      result = (result + (monthlyRentFilter != null ? monthlyRentFilter.hashCode() : 0)) * 31;
      result = (result + (this.showHigherPrices ? 1 : 0)) * 31;
      result = (result + (this.hideLowerPrices ? 1 : 0)) * 31;
      Integer roomsQuantity = this.roomsQuantity;
      result = (result + (roomsQuantity != null ? roomsQuantity.hashCode() : 0)) * 31;
      Integer areaStartRange = this.areaStartRange;
      result = (result + (areaStartRange != null ? areaStartRange.hashCode() : 0)) * 31;
      Integer areaEndRange = this.areaEndRange;
      result = (result + (areaEndRange != null ? areaEndRange.hashCode() : 0)) * 31;
      Integer buildingAge = this.buildingAge;
      result = (result + (buildingAge != null ? buildingAge.hashCode() : 0)) * 31;
      result = (result + (this.isEmpty ? 1 : 0)) * 31;
      result = (result + (this.isSuitableForUnmarried ? 1 : 0)) * 31;
      result = (result + (this.arePetsOk ? 1 : 0)) * 31;
      result = (result + (this.hasParking ? 1 : 0)) * 31;
      result = (result + (this.hasWarehouse ? 1 : 0)) * 31;
      result = (result + (this.hasBalcony ? 1 : 0)) * 31;
      return result + (this.hasElevatorOrLowerFloors ? 1 : 0);
   }

   @Override
   public String toString() {
      // Prints every field in declaration order; unset boxed fields appear as null.
      StringBuilder builder = new StringBuilder("FilterModel(mortgageFilter=");
      builder.append(this.mortgageFilter);
      builder.append(", monthlyRentFilter=");
      builder.append(this.monthlyRentFilter);
      builder.append(", showHigherPrices=");
      builder.append(this.showHigherPrices);
      builder.append(", hideLowerPrices=");
      builder.append(this.hideLowerPrices);
      builder.append(", roomsQuantity=");
      builder.append(this.roomsQuantity);
      builder.append(", areaStartRange=");
      builder.append(this.areaStartRange);
      builder.append(", areaEndRange=");
      builder.append(this.areaEndRange);
      builder.append(", buildingAge=");
      builder.append(this.buildingAge);
      builder.append(", isEmpty=");
      builder.append(this.isEmpty);
      builder.append(", isSuitableForUnmarried=");
      builder.append(this.isSuitableForUnmarried);
      builder.append(", arePetsOk=");
      builder.append(this.arePetsOk);
      builder.append(", hasParking=");
      builder.append(this.hasParking);
      builder.append(", hasWarehouse=");
      builder.append(this.hasWarehouse);
      builder.append(", hasBalcony=");
      builder.append(this.hasBalcony);
      builder.append(", hasElevatorOrLowerFloors=");
      builder.append(this.hasElevatorOrLowerFloors);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Writes the fields in declaration order: each boxed field as a 1 marker plus its value, or
      // as a lone 0, and each flag as 1 or 0. Example: mortgageFilter null and monthlyRentFilter 7
      // start the parcel with 0, 1, 7. The flags argument is not used.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Long mortgageFilter = this.mortgageFilter;
      if (mortgageFilter != null) {
         parcel.writeInt(1);
         // Unboxes the Long; the null case is handled by the else branch, so this never unboxes
         // null.
         parcel.writeLong(mortgageFilter);
      } else {
         parcel.writeInt(0);
      }

      Long monthlyRentFilter = this.monthlyRentFilter;
      if (monthlyRentFilter != null) {
         parcel.writeInt(1);
         parcel.writeLong(monthlyRentFilter);
      } else {
         parcel.writeInt(0);
      }

      // Flags go out as the ints 1 or 0 and are read back as in.readInt() != 0.
      parcel.writeInt(this.showHigherPrices ? 1 : 0);
      parcel.writeInt(this.hideLowerPrices ? 1 : 0);
      Integer value = this.roomsQuantity;
      // The four Integer fields reuse one local and the same marker-then-value layout, in the
      // order roomsQuantity, areaStartRange, areaEndRange, buildingAge.
      if (value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.areaStartRange;
      if (value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.areaEndRange;
      if (value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      value = this.buildingAge;
      if (value != null) {
         parcel.writeInt(1);
         parcel.writeInt(value);
      } else {
         parcel.writeInt(0);
      }

      // The seven trailing flags end the parcel; createFromParcel reads them last, in the same
      // order.
      parcel.writeInt(this.isEmpty ? 1 : 0);
      parcel.writeInt(this.isSuitableForUnmarried ? 1 : 0);
      parcel.writeInt(this.arePetsOk ? 1 : 0);
      parcel.writeInt(this.hasParking ? 1 : 0);
      parcel.writeInt(this.hasWarehouse ? 1 : 0);
      parcel.writeInt(this.hasBalcony ? 1 : 0);
      parcel.writeInt(this.hasElevatorOrLowerFloors ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         // Java evaluates constructor arguments left to right, so the reads below happen in
         // exactly the order writeToParcel wrote them. Each boxed field reads its marker first and
         // reads a value only when the marker is non-zero. Reordering fields in only one of the
         // two methods would shift every later read.
         Intrinsics.checkNotNullParameter(in, "in");
         FilterModel model;
         model = new FilterModel(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                 in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0, in.readInt() != 0,
                 in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                 in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                 in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                 in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0, in.readInt() != 0,
                 in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
         return model;
      }

      @Override
      public Object[] newArray(int size) {
         // Lets Android allocate a typed FilterModel array for parcelled arrays; its entries start
         // as null.
         return new FilterModel[size];
      }
   }
}
