/*
 * A single shared Function1 used as the negative action of the remove-bookmark confirmation; it
 * ignores its Boolean argument and returns Unit.
 */
package app.bookmark.fragment;

public final class NoOpBooleanAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpBooleanAction NO_OP = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The cast and unboxing above make a null or non-Boolean argument throw before Unit is
        // returned.
        return kotlin.Unit.INSTANCE;
    }
}
