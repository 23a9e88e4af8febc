/*
 * Exposes the injected CloudFeedbackDataSource under the FeedbackDataSource interface, after a
 * null check at construction.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDataSourceFactory {

    private final CloudFeedbackDataSource cloudFeedbackDataSource;

    public FeedbackDataSourceFactory(CloudFeedbackDataSource cloudFeedbackDataSource) {
        Intrinsics.checkNotNullParameter(cloudFeedbackDataSource, "cloudFeedbackDataSource");
        this.cloudFeedbackDataSource = cloudFeedbackDataSource;
    }

    /**
     * Returns the same stored object each time.
     */
    public final FeedbackDataSource create() {
        return this.cloudFeedbackDataSource;
    }
}
