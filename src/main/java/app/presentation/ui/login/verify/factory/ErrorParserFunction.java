/*
 * Kotlin Function1 adapter that turns a Throwable into the message string from its
 * ErrorMessageProvider receiver.
 */
package app.presentation.ui.login.verify.factory;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import v0.l.b.k;

public final class ErrorParserFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        k.e(error, "p1");
        return ((ErrorMessageProvider) this.receiver).getErrorMessage(error);
    }

    public ErrorParserFunction(ErrorMessageProvider errorParser) {
        // The arguments give arity 1 with the provider as bound receiver, and the name and
        // signature strings are reference metadata, while invoke itself calls getErrorMessage.
        super(1, errorParser, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
}
