/*
 * A stateless one-argument function that accepts any non-null Result, ignores it and returns Unit,
 * for callers that need a result callback with no effect; the single INSTANCE serves every caller.
 */
package app.district.result;

import app.model.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultToUnit extends Lambda<Unit> implements Function1<Result<?>, Unit> {
   public static final ResultToUnit INSTANCE;

   static {
      ResultToUnit instance = new ResultToUnit();
      INSTANCE = instance;
   }

   public ResultToUnit() {
      super(1);
   }

   @Override
   public Unit invoke(Result<?> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
