/*
 * Hands out the booking data source; create() returns the same injected CloudTelviroDataSource on
 * every call.
 */
package ir.elrara.app.data.api.datasource;

public final class TelviroDataSourceFactory {
    private final CloudTelviroDataSource cloudTelviroDataSource;

    public TelviroDataSourceFactory(CloudTelviroDataSource cloudTelviroDataSource) {
        this.cloudTelviroDataSource = cloudTelviroDataSource;
    }

    public final TelviroDataSource create() {
        return this.cloudTelviroDataSource;
    }
}
