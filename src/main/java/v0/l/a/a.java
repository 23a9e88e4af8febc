package v0.l.a;

import kotlin.jvm.functions.Function0;

/** Function0 whose body is b(). */
public interface a<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
