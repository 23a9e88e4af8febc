/*
 * Builds BookmarkDataSourceFactory objects for a javax.inject Provider graph: get() takes a
 * CloudBookmarkDataSource from the wrapped provider and wraps it in a new factory on each call.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class BookmarkDataSourceFactory_Factory implements Provider<BookmarkDataSourceFactory> {
  private final Provider<CloudBookmarkDataSource> provider;

  public BookmarkDataSourceFactory_Factory(Provider<CloudBookmarkDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public BookmarkDataSourceFactory get() {
    // Whether successive factories share one cloud source depends on the wrapped provider.
    return newInstance(provider.get());
  }

  public static BookmarkDataSourceFactory_Factory create(Provider<CloudBookmarkDataSource> provider) {
    return new BookmarkDataSourceFactory_Factory(provider);
  }

  public static BookmarkDataSourceFactory newInstance(
      CloudBookmarkDataSource cloudBookmarkDataSource) {
    return new BookmarkDataSourceFactory(cloudBookmarkDataSource);
  }
}
