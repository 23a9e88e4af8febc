/*
 * Does the same as ThrowableMessageMapper: a Kotlin function reference to
 * ErrorMessageProvider.parse on the given provider, mapping a Throwable to a string.
 */
package explore.observer;

import app.core.common.ErrorMessageProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThrowableMessageMapperAlt extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Throwable p1 = (Throwable) o;
        // The argument must be a Throwable; anything else fails the cast with ClassCastException.
        return ((ErrorMessageProvider) receiver).parse(p1);
    }

    public ThrowableMessageMapperAlt(ErrorMessageProvider errorParser) {
        super(1, errorParser, ErrorMessageProvider.class, "parse", "parse(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
}
