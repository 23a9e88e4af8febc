/*
 * Shared result callback that discards whatever it receives and returns Unit; LoginResponseHandler
 * uses it so the device-log response triggers no follow-up.
 */
package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreResponseHandler extends Lambda implements Function1 {
    public static final IgnoreResponseHandler instance = new IgnoreResponseHandler();

    public IgnoreResponseHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
