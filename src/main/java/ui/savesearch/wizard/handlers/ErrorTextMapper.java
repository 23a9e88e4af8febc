/*
 * One-argument Kotlin function bound to an ErrorMessageProvider. Its invoke casts the argument to
 * Throwable and returns the provider's parse result for it.
 */
package ui.savesearch.wizard.handlers;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import v0.l.b.k;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorTextMapper extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Throwable p1 = (Throwable) value;
        k.e(p1, "p1");
        return ((ErrorMessageProvider)this.receiver).parse(p1);
    }

    public ErrorTextMapper(ErrorMessageProvider errorMessageProvider) {
        // Arity 1 and the descriptor describe parse taking a Throwable and returning a String.
        super(1, errorMessageProvider, ErrorMessageProvider.class, "parse",
                "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
}
