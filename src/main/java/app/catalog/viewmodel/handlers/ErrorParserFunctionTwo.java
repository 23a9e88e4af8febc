/*
 * Function object bound to one ErrorMessageProvider that turns a Throwable into that provider's
 * parsed message string. This lets parse be passed wherever a one-argument function is expected.
 */
package app.catalog.viewmodel.handlers;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import v0.l.b.k;

public final class ErrorParserFunctionTwo extends FunctionReferenceImpl implements Function1 {
    public ErrorParserFunctionTwo(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        k.e(throwable, "p1");
        // receiver is the provider given to the constructor, held by the function reference base
        // class.
        return ((ErrorMessageProvider) receiver).parse(throwable);
    }
}
