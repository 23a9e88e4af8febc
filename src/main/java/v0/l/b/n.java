package v0.l.b;

import java.io.Serializable;

/** A boolean shared with a lambda. */
public final class n implements Serializable {
    public boolean a;
}
