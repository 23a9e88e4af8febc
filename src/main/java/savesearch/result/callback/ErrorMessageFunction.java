/*
 * A bound one-argument function reference that turns a Throwable into a message string. It does
 * this by calling parse on the ErrorMessageProvider given at construction.
 */
package savesearch.result.callback;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        // A null throwable throws a NullPointerException before parse is reached.
        Intrinsics.checkNotNullParameter(throwable, "p1");
        return ((ErrorMessageProvider) this.receiver).parse(throwable);
    }

    public ErrorMessageFunction(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
}
