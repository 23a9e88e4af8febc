/*
 * Contract for data types that convert themselves into a domain value.
 */
package ir.elrara.app.data.entity;

public interface DomainMappable<R> {
    public abstract R asDomain();
}
