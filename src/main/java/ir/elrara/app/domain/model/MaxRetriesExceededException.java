/*
 * Network failure for exhausted retries, built with a null cause.
 */
package ir.elrara.app.domain.model;

public final class MaxRetriesExceededException extends NetworkException {
    protected MaxRetriesExceededException() {
        super(null);
    }
}
