/*
 * Wraps an ErrorMessageProvider as a one-argument Kotlin function from Throwable to String, bound
 * to that provider as receiver, so it can be passed wherever a throwable-to-message function is
 * taken.
 */
package app.district.result;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ParserRefOne extends FunctionReferenceImpl implements Function1 {
   public ParserRefOne(ErrorMessageProvider errorMessageProvider) {
      super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
   }

   public String invoke(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "p1");
      return ((ErrorMessageProvider)this.receiver).getErrorMessage(throwable);
   }

   @Override
   public Object invoke(Object throwable) {
      // Generic bridge; a non-Throwable argument fails the cast with ClassCastException.
      return invoke((Throwable)throwable);
   }
}
