/*
 * Exposes an ErrorMessageProvider as a Function1 that maps a Throwable to the provider's error
 * message text.
 */
package app.visit.details.mapper;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import v0.l.b.k;

public final class ThrowableParserRef extends FunctionReferenceImpl implements Function1 {
    public ThrowableParserRef(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        k.e(th, "p1");
        // The receiver is the provider given to the constructor; super stores it, and this cast
        // reads it back on each call.
        return ((ErrorMessageProvider) this.receiver).getErrorMessage(th);
    }
}
