/*
 * Phases a load can be in, carried by LoadResult.
 */
package app.core.common;

public enum LoadState {
    LOADING,
    SUCCESS,
    ERROR,
    NOT_FOUND
}
