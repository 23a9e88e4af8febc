/*
 * Drawable cache keyed by any object, built by passing 10 to SizedCache's constructor.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import support.collection.SizedCache;

public final class zak extends SizedCache<Object, Drawable> {
    public zak() {
        super(10);
    }
}
