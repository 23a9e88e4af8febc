// Stand-in for PageIndicatorView's Indicator (com.rd.draw.data.Indicator) under the name the app's code uses.
package q0.f.c.c;

public class a {
    /** radius, padding, paddingLeft, paddingTop, stroke, count */
    public int c, d, e, f, i, s;
    public q0.f.b.d.a animationType = q0.f.b.d.a.NONE;
    public b orientation = b.HORIZONTAL;

    public q0.f.b.d.a a() {
        return animationType;
    }

    public b b() {
        return orientation;
    }
}
