/*
 * Turns one filter value into a FilterAdapterModel, or into null when the value marks the filter
 * as unset.
 */
package app.filter.model;

public final class FilterAdapterModelFactory {
   // Longs and Integers yield a model when present, Booleans only when true.
   public static final FilterAdapterModel createFilterAdapterModel(Object value, int type, String title) {
      // null is grouped with Long here, but the later null check still returns null for it.
      boolean isLongOrNull;
      if (value != null) {
         isLongOrNull = value instanceof Long;
      } else {
         isLongOrNull = true;
      }

      // Only non-null values that are neither Long nor Integer enter this branch; any type other
      // than Boolean falls through to null.
      if (!isLongOrNull && (value != null ? !(value instanceof Integer) : !true)) {
         if (value instanceof Boolean) {
            if (((Boolean)value).booleanValue()) {
               String label;
               if (title != null) {
                  label = title;
               } else {
                  label = "";
               }

               return new FilterAdapterModel(label, type);
            }
         }

         return null;
      } else {
         // Any present number counts, even zero: value 0L, type 3 and title null give a model with
         // an empty title and type 3.
         if (value != null) {
            String label;
            if (title != null) {
               label = title;
            } else {
               label = "";
            }

            return new FilterAdapterModel(label, type);
         } else {
            return null;
         }
      }
   }
}
