/*
 * An immutable pair of a non-null title and an int type, compared by value: equals, hashCode and
 * toString all use both fields.
 */
package app.filter.model;

import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapterModel {
   public final String title;
   public final int type;

   public FilterAdapterModel(String title, int type) {
      // A null title is rejected here, so the title is never null after construction.
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FilterAdapterModel) {
            FilterAdapterModel model = (FilterAdapterModel)other;
            if (Intrinsics.areEqual(this.title, model.title) && this.type == model.type) {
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
      String title = this.title;
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      // Standard 31-multiplier combination: title "ab" with type 2 gives 3105 * 31 + 2 = 96257.
      return titleHash * 31 + this.type;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FilterAdapterModel(title=");
      builder.append(this.title);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(")");
      return builder.toString();
   }
}
