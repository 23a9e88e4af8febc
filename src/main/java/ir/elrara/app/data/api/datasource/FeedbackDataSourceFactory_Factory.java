/*
 * Builds FeedbackDataSourceFactory objects: get asks the held provider for a
 * CloudFeedbackDataSource and wraps it via newInstance.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class FeedbackDataSourceFactory_Factory implements Provider {
    /**
     * Queried once per get; the provider decides whether the same data source comes back.
     */
    private final Provider<CloudFeedbackDataSource> cloudFeedbackDataSourceProvider;

    public FeedbackDataSourceFactory_Factory(Provider<CloudFeedbackDataSource> cloudFeedbackDataSourceProvider) {
        this.cloudFeedbackDataSourceProvider = cloudFeedbackDataSourceProvider;
    }

    public static FeedbackDataSourceFactory_Factory create(Provider<CloudFeedbackDataSource> cloudFeedbackDataSourceProvider) {
        return new FeedbackDataSourceFactory_Factory(cloudFeedbackDataSourceProvider);
    }

    public static FeedbackDataSourceFactory newInstance(CloudFeedbackDataSource cloudFeedbackDataSource) {
        return new FeedbackDataSourceFactory(cloudFeedbackDataSource);
    }

    @Override
    public FeedbackDataSourceFactory get() {
        // Each call makes a new factory around whatever the provider returns.
        return newInstance(this.cloudFeedbackDataSourceProvider.get());
    }
}
