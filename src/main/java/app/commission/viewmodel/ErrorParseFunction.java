/*
 * Wraps an ErrorMessageProvider as a one-argument Kotlin function that maps a Throwable to its
 * message string. The base constructor stores the provider as the receiver, and invoke reads it
 * back.
 */
package app.commission.viewmodel;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import v0.l.b.k;

public final class ErrorParseFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        k.e(th, "p1");
        return ((ErrorMessageProvider) this.receiver).getErrorMessage(th);
    }

    public ErrorParseFunction(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
}
