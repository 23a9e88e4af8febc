/*
 * Loads the catalog entries a user has seen: createFlow passes Inputs.userId to
 * BookmarkApi.getSeenCatalogs and returns the flow, declared as a Result of a CatalogItem list.
 */
package app.usecase;

import app.api.BookmarkApi;
import app.domain.usecase.UseCase;
import app.model.CatalogItem;
import app.model.Result;
import java.util.List;
import v0.l.b.k;

public final class GetSeenCatalogsUseCase extends UseCase<Result<List<CatalogItem>>, Object> {
    public final BookmarkApi bookmarkRepository;

    public static final class Inputs {
        public final String userId;

        public Inputs(String userId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.userId = userId;
        }
    }

    /**
     * Shares the BookmarkApi type with the bookmark use cases but calls only getSeenCatalogs.
     */
    public GetSeenCatalogsUseCase(BookmarkApi bookmarkRepository) {
        k.e(bookmarkRepository, "bookmarkRepository");
        this.bookmarkRepository = bookmarkRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Null passes this cast; other types throw.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.bookmarkRepository.getSeenCatalogs(inputs.userId);
    }
}
