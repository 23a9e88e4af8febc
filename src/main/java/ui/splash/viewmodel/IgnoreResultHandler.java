/*
 * Stateless singleton that ConfigResultHandler passes as the result callback for its device-log
 * request, so the outcome is dropped.
 */
package ui.splash.viewmodel;

import app.model.Result;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Accepts a result without acting on it.
public final class IgnoreResultHandler extends Lambda implements Function1 {
    public static final IgnoreResultHandler INSTANCE = new IgnoreResultHandler();

    public IgnoreResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        k.e((Result) o, "it");
        // Returns Unit whatever the result held.
        return Unit.INSTANCE;
    }
}
