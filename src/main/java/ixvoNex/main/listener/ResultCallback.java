package ixvoNex.main.listener;

import p0.l.a.c;

/**
 * Takes a single result bundle.
 */
public interface ResultCallback {
    void onResult(c bundle);
}
