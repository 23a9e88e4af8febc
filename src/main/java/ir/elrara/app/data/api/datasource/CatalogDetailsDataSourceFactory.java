/*
 * Hands out the catalog-details data source; create() returns the same
 * CloudCatalogDetailsDataSource received in the constructor every time.
 */
package ir.elrara.app.data.api.datasource;

public final class CatalogDetailsDataSourceFactory {
    private final CloudCatalogDetailsDataSource cloudCatalogDetailsDataSource;

    public CatalogDetailsDataSourceFactory(CloudCatalogDetailsDataSource cloudCatalogDetailsDataSource) {
        this.cloudCatalogDetailsDataSource = cloudCatalogDetailsDataSource;
    }

    public final CatalogDetailsDataSource create() {
        return this.cloudCatalogDetailsDataSource;
    }
}
