/*
 * Removes a bookmark: createFlow forwards userId and catalogId from Inputs to
 * BookmarkApi.removeBookmark and returns that flow, declared with the raw Result.
 */
package app.usecase;

import app.api.BookmarkApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import v0.l.b.k;

public final class RemoveBookmarkUseCase extends UseCase<Result, Object> {
    public final BookmarkApi bookmarkRepository;

    public static final class Inputs {
        public final String catalogId;
        public final String userId;

        /**
         * Both ids are Strings, userId then catalogId, so swapping them compiles; the marker goes
         * unused.
         */
        public Inputs(String userId, String catalogId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.userId = userId;
            this.catalogId = catalogId;
        }
    }

    public RemoveBookmarkUseCase(BookmarkApi bookmarkRepository) {
        k.e(bookmarkRepository, "bookmarkRepository");
        this.bookmarkRepository = bookmarkRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Null passes this cast and reaches k.e.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.bookmarkRepository.removeBookmark(inputs.userId, inputs.catalogId);
    }
}
