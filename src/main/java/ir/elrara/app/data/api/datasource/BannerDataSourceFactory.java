/*
 * Hands out the banner data source; create() returns the one CloudBannerDataSource given to the
 * constructor on every call and never builds a new one.
 */
package ir.elrara.app.data.api.datasource;

public final class BannerDataSourceFactory {
    private final CloudBannerDataSource cloudBannerDataSource;

    public BannerDataSourceFactory(CloudBannerDataSource cloudBannerDataSource) {
        this.cloudBannerDataSource = cloudBannerDataSource;
    }

    public final BannerDataSource create() {
        return this.cloudBannerDataSource;
    }
}
