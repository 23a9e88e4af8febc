/*
 * Adds a bookmark through BookmarkApi: createFlow unpacks Inputs into userId and a BookmarkForm
 * and returns addBookmark's flow with no mapping.
 */
package app.usecase;

import app.api.BookmarkApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.BookmarkForm;
import v0.l.b.k;

public final class AddBookmarkUseCase extends UseCase<Result<String>, Object> {
    public final BookmarkApi bookmarkRepository;

    public static final class Inputs {
        public final BookmarkForm bookmark;
        public final String userId;

        /**
         * The marker parameter is never read, so callers may pass null; both fields are stored
         * without checks.
         */
        public Inputs(String userId, BookmarkForm bookmark, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.userId = userId;
            this.bookmark = bookmark;
        }
    }

    public AddBookmarkUseCase(BookmarkApi bookmarkRepository) {
        k.e(bookmarkRepository, "bookmarkRepository");
        this.bookmarkRepository = bookmarkRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Anything but an Inputs fails at this cast.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.bookmarkRepository.addBookmark(inputs.userId, inputs.bookmark);
    }
}
