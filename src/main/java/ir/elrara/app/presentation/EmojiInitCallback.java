/*
 * Emoji initialisation callback whose two overrides are empty, so neither callback path has any
 * effect.
 */
package ir.elrara.app.presentation;

import p0.k.a.a;

public final class EmojiInitCallback extends a.d {

    @Override
    public void a(Throwable throwable) {
    }

    @Override
    public void b() {
    }
}
