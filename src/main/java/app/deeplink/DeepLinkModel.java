/*
 * Holds a deep link as a DeepLinkType plus an optional list of string params, with value equality
 * and a readable toString.
 */
package app.deeplink;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkModel {
   public final DeepLinkType type;
   public final List<String> params;

   public DeepLinkModel(DeepLinkType type, List<String> params) {
      this.type = type;
      this.params = params;
   }

   /**
    * The result equals a model built with the same type and null params.
    */
   public DeepLinkModel(DeepLinkType type) {
      this(type, null);
   }

   // The params argument is not used: this constructor always stores null params.
   public DeepLinkModel(DeepLinkType type, List params, int mask) {
      this(type, null);
      int paramsMask = mask & 2;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DeepLinkModel(type=");
      builder.append(this.type);
      builder.append(", params=");
      builder.append(this.params);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      DeepLinkType type = this.type;
      int paramsHash = 0;
      int result;
      if (type != null) {
         result = type.hashCode();
      } else {
         result = 0;
      }

      // The type hash times 31, plus the params hash, with each null counting as 0, so a model
      // with null type and null params hashes to 0.
      result *= 31;
      List params = this.params;
      if (params != null) {
         paramsHash = params.hashCode();
      }

      return result + paramsHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeepLinkModel) {
            DeepLinkModel model = (DeepLinkModel)other;
            // Intrinsics.areEqual treats two nulls as equal, so two models with the same type and
            // both params null are equal.
            if (Intrinsics.areEqual(this.type, model.type) && Intrinsics.areEqual(this.params, model.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
