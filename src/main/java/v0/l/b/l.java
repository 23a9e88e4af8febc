package v0.l.b;

import kotlin.jvm.internal.Lambda;

/** Base of the function classes: Lambda of the given arity. */
public abstract class l<R> extends Lambda<R> {
    public l(int arity) {
        super(arity);
    }
}
