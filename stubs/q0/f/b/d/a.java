// Stand-in for PageIndicatorView's AnimationType (com.rd.animation.type.AnimationType) under the name the app's code uses.
package q0.f.b.d;

public enum a {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
