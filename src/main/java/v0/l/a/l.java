package v0.l.a;

import kotlin.jvm.functions.Function1;

/** Function1. */
public interface l<P1, R> extends Function1<P1, R> {
}
