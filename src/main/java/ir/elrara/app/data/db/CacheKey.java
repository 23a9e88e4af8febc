/*
 * Enumerates cache keys; each constant's name serves as the storage key.
 */
package ir.elrara.app.data.db;

public abstract class CacheKey {

    private CacheKey() {}

    public enum Db {
        DISTRICTS,
    }
}
