package v0.l.b;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function bound to a method of its receiver b_3. */
public class j extends FunctionReferenceImpl {
    protected final Object b_3;

    public j(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b_3 = receiver;
    }
}
