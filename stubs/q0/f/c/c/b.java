// Stand-in for PageIndicatorView's Orientation (com.rd.draw.data.Orientation) under the name the app's code uses.
package q0.f.c.c;

public enum b {
    HORIZONTAL, VERTICAL
}
