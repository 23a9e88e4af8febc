/*
 * Wraps ErrorMessageProvider.parse as a one-argument Kotlin function. invoke casts its argument to
 * Throwable, rejects null, and returns the String that parse gives for the provider passed to the
 * constructor.
 */
package h.a.a.a.a.d.b.viewmodel;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableParserFunction extends FunctionReferenceImpl implements Function1 {
    public ThrowableParserFunction(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "p1");
        return ((ErrorMessageProvider) this.receiver).parse(throwable);
    }
}
