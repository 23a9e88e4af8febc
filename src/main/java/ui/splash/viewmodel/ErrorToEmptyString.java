/*
 * Stateless singleton passed as the error mapper for the device-log request in
 * ConfigResultHandler.
 */
package ui.splash.viewmodel;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Maps any failure to an empty message.
public final class ErrorToEmptyString extends Lambda implements Function1 {
    /**
     * Shared instance; it holds no state, so one object serves every call.
     */
    public static final ErrorToEmptyString INSTANCE = new ErrorToEmptyString();

    public ErrorToEmptyString() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        k.e((Throwable) o, "it");
        return "";
    }
}
