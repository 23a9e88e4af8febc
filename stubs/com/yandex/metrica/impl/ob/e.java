// Stand-in for an internal of the Yandex AppMetrica SDK: the base of its serialized messages.
package com.yandex.metrica.impl.ob;

public abstract class e {
}
