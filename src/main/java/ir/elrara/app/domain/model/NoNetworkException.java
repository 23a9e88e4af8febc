/*
 * NetworkException subtype for having no network, keeping the given cause.
 */
package ir.elrara.app.domain.model;

import v0.l.b.k;

public final class NoNetworkException extends NetworkException {
    public NoNetworkException(Throwable error) {
        super(error);
        k.e(error, "error");
    }
}
