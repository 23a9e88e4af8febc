package v0.l.b;

import java.io.Serializable;

/** An int shared with a lambda. */
public final class o implements Serializable {
    public int a;
}
