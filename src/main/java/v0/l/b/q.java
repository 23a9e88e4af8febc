package v0.l.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class of a Java class. */
public final class q {
    private q() {
    }

    public static <T> KClass<T> a(Class<T> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
