/*
 * Shared error mapper that returns an empty string for any throwable, ignoring it;
 * LoginResponseHandler uses it for the device-log request.
 */
package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EmptyErrorMapper extends Lambda implements Function1 {
    public static final EmptyErrorMapper instance = new EmptyErrorMapper();

    public EmptyErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object throwable) {
        return "";
    }
}
