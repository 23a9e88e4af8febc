/*
 * Two-argument callback that takes a number and an intent, does nothing with them and returns
 * Unit; a shared INSTANCE is provided.
 */
package app.visit.details.observers;

import android.content.Intent;

public final class EmptyIntentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyIntentAction INSTANCE = new EmptyIntentAction();

    public EmptyIntentAction() {
        super(2);
    }

    /**
     * The number cast still throws if the first argument is not a Number.
     */
    @Override
    public Object invoke(Object num, Object result) {
        ((Number) num).intValue();
        Intent intent = (Intent) result;
        return kotlin.Unit.INSTANCE;
    }
}
