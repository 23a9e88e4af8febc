/*
 * Use case that reads a user's notification path from ProfileApi and returns its Flow unchanged.
 */
package app.usecase;

import app.api.ProfileApi;
import app.domain.usecase.UseCase;
import app.model.NotifyPath;
import app.model.Result;
import kotlinx.coroutines.flow.Flow;

public final class GetNotifyPath extends UseCase<Result<NotifyPath>, Object> {
    public final ProfileApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        GetNotifyPathInputs inputs = (GetNotifyPathInputs) rawInputs;
        // This is keyed by user id rather than by an access token. SetNotifyPath takes the same
        // user id along with the new path.
        return repository.getNotifyPath(inputs.userId);
    }

    public GetNotifyPath(ProfileApi repository) {
        this.repository = repository;
    }

    public static final class GetNotifyPathInputs {
        public final String userId;

        public GetNotifyPathInputs(String userId) {
            this.userId = userId;
        }
    }
}
