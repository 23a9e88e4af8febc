package v0.l.b;

/** Marker parameter of the constructors that fill in default arguments; always null. */
public final class g {
    private g() {
    }
}
