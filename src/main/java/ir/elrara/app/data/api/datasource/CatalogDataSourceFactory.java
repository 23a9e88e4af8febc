/*
 * Hands out the catalog data source; create() returns the same injected CloudCatalogDataSource on
 * every call.
 */
package ir.elrara.app.data.api.datasource;

public final class CatalogDataSourceFactory {
    private final CloudCatalogDataSource cloudCatalogDataSource;

    public CatalogDataSourceFactory(CloudCatalogDataSource cloudCatalogDataSource) {
        this.cloudCatalogDataSource = cloudCatalogDataSource;
    }

    public final CatalogDataSource create() {
        return this.cloudCatalogDataSource;
    }
}
