/*
 * Kotlin function reference bound to one ErrorMessageProvider: each call passes a Throwable to its
 * parse method and returns the resulting String.
 */
package ui.splash.viewmodel;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import v0.l.b.k;

public final class ErrorParseFunction extends FunctionReferenceImpl implements Function1 {
    public ErrorParseFunction(ErrorMessageProvider errorMessageProvider) {
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        k.e(throwable, "p1");
        // receiver is the provider given to the constructor, so every call goes to that instance.
        return ((ErrorMessageProvider) receiver).parse(throwable);
    }
}
