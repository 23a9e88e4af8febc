/*
 * Wraps an ErrorMessageProvider as a one-argument Kotlin function. Code that expects a
 * Throwable-to-String function can then turn an error into a display message by calling invoke.
 */
package app.other.whatsapp;

import app.core.common.ErrorMessageProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorParserReference extends FunctionReferenceImpl implements Function1 {
    public ErrorParserReference(ErrorMessageProvider receiver) {
        // Arity 1 with the provider as the bound receiver, which invoke later reads back through
        // the inherited receiver field.
        super(1, receiver, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        Intrinsics.checkNotNullParameter(throwable, "p1");
        return ((ErrorMessageProvider) this.receiver).getErrorMessage(throwable);
    }
}
