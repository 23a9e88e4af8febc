/*
 * Function reference bound to an ErrorMessageProvider; invoke casts its argument to Throwable, so
 * a non-Throwable argument throws ClassCastException, and returns the provider's getErrorMessage
 * result.
 */
package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorParserFunction extends FunctionReferenceImpl implements Function1 {
    public ErrorParserFunction(ErrorMessageProvider parser) {
        super(1, parser, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object throwable) {
        return ((ErrorMessageProvider) this.receiver).getErrorMessage((Throwable) throwable);
    }
}
