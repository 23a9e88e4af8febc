/*
 * Base runtime exception for network failures, wrapping the causing Throwable.
 */
package ir.elrara.app.domain.model;

import v0.l.b.k;

public class NetworkException extends RuntimeException {
    public NetworkException(Throwable error) {
        super(error);
        k.e(error, "error");
    }
}
