/*
 * Network failure for a failed HTTP call, built with a null cause.
 */
package ir.elrara.app.domain.model;

public final class HttpCallFailureException extends NetworkException {
    protected HttpCallFailureException() {
        super(null);
    }
}
