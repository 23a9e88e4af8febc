package v0;

/** Holder of the Unit value that function bodies return. */
public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
