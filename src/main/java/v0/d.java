package v0;

/** A key-value pair, read by the map and bundle builders (v0.i.d, o0.a.a.b.a). */
public final class d<A, B> {
    public final A a;
    public final B b;

    public d(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
