/*
 * Implements BookmarkApi over a bookmark data source that is created anew from the factory inside
 * each call. Each method passes a fetch lambda, and usually a mapping lambda, to result. Bookmark
 * forms are converted to entities before they are sent, and catalog responses are converted into
 * CatalogItem lists.
 */
package ir.elrara.app.data.api.repository

import app.api.BookmarkApi
import app.model.BookmarkForm
import app.model.CatalogItem
import app.model.Result
import ir.elrara.app.data.api.datasource.BookmarkDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.BookmarkEntityDataMapperKt.toBookmarkFormEntity
import ir.elrara.app.data.mapper.CatalogEntityDataMapperKt.toCatalogList
import kotlinx.coroutines.flow.Flow

class CloudBookmarkRepositoryImpl(private val bookmarkDataSourceFactory: BookmarkDataSourceFactory): BookmarkApi {

    override fun addBookmark(token: String, bookmarkForm: BookmarkForm): Flow<Result<String?>>  {
        return result({

            // The domain form is converted to its entity type before it reaches the data source.
            bookmarkDataSourceFactory.create().addBookmark(token, toBookmarkFormEntity(bookmarkForm))
        },{
            // Identity mapping: the data source's response is returned unchanged as the String
            // result.
            it
        })
    }

    override fun removeBookmark(token: String, catalogId: String): Flow<Result<Unit>>  {
        return result({

            // Only a fetch lambda is given, because there is nothing to map for a Unit result.
            bookmarkDataSourceFactory.create().removeBookmark(token, catalogId)
        })
    }

    override fun getBookmarks(token: String): Flow<Result<List<CatalogItem?>>>  {
        return result({

            bookmarkDataSourceFactory.create().getBookmarks(token)
        },{
            // There is no null guard here, unlike the banner mapping; the response goes straight
            // to toCatalogList.
            toCatalogList(it)
        })
    }

    override fun getSeenCatalogs(token: String): Flow<Result<List<CatalogItem?>>>  {
        return result({

            bookmarkDataSourceFactory.create().getSeenCatalogs(token)
        },{
            toCatalogList(it)
        })
    }
}
