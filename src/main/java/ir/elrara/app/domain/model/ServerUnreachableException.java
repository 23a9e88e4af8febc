/*
 * NetworkException subtype for an unreachable server, carrying the given cause along.
 */
package ir.elrara.app.domain.model;

import v0.l.b.k;

public final class ServerUnreachableException extends NetworkException {
    public ServerUnreachableException(Throwable error) {
        super(error);
        k.e(error, "error");
    }
}
