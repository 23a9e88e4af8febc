package v0.l.a;

import kotlin.jvm.functions.Function2;

/** Function2. */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {
}
