// Stand-in for an internal of the Yandex AppMetrica SDK (a message converter base) that the SDK copy
// src/main/java/com/yandex/metrica/impl/ob/ll.java extends; only the members ll overrides.
package com.yandex.metrica.impl.ob;

import java.io.IOException;

public abstract class lm {
    public abstract e b();

    public abstract Object b(byte[] bytes) throws IOException;

    public abstract Object c();
}
