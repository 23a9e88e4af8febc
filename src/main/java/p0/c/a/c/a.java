package p0.c.a.c;

import androidx.arch.core.util.Function;

/** androidx.arch.core.util.Function. */
public interface a<I, O> extends Function<I, O> {
}
