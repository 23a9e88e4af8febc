package v0.i;

/** An element with its index, as produced by d.u(char[]). */
public final class j<T> {
    public final int a;
    public final T b;

    public j(int a, T b) {
        this.a = a;
        this.b = b;
    }
}
