/*
 * A stateless function that maps any non-null Throwable to an empty string, discarding the error;
 * the single shared INSTANCE serves every caller.
 */
package app.district.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableToEmptyString extends Lambda<String> implements Function1<Throwable, String> {
   public static final ThrowableToEmptyString INSTANCE;

   static {
      ThrowableToEmptyString instance = new ThrowableToEmptyString();
      INSTANCE = instance;
   }

   public ThrowableToEmptyString() {
      super(1);
   }

   @Override
   public String invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return "";
   }
}
