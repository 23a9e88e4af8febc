package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import v0.l.b.l;
import kotlin.jvm.functions.Function1;

/**
 * Errors from the device log call are not parsed. Every throwable maps to the same string, so one
 * shared instance is enough.
 */
public final class EmptyErrorMapper extends l implements Function1 {
    public static final EmptyErrorMapper instance = new EmptyErrorMapper();

    public EmptyErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object throwable) {
        return "";
    }
}
