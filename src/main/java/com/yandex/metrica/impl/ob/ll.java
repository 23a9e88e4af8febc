/*
 * Subclass of lm whose overrides hand off to two methods: one builds a new qx.a with its
 * no-argument constructor, and the other parses a qx.a from bytes. Any IOException from parsing
 * reaches the caller.
 */
package com.yandex.metrica.impl.ob;

import java.io.IOException;

public class ll extends lm {
    public qx.a a() {
        return new qx.a();
    }

    public qx.a a(byte[] bytes) throws IOException {
        return qx.a.a(bytes);
    }

    @Override
    public e b() {
        return a();
    }

    @Override
    public Object b(byte[] bytes) throws IOException {
        return a(bytes);
    }

    @Override
    public Object c() {
        return a();
    }
}
