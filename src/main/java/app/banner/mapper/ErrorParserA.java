/*
 * Adapts an ErrorMessageProvider into a one-argument Kotlin function bound to its parse method, so
 * invoke turns a Throwable into the provider's message String.
 */
package app.banner.mapper;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import v0.l.b.k;

public final class ErrorParserA extends FunctionReferenceImpl implements Function1 {
    public ErrorParserA(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        k.e(th, "p1");
        // receiver is the provider handed to the constructor and kept by the superclass.
        return ((ErrorMessageProvider) this.receiver).parse(th);
    }
}
