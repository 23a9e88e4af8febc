/*
 * Use case that sets a user's notification path through ProfileApi. It passes the user id and then
 * the path, and returns the repository's Flow.
 */
package app.usecase;

import app.api.ProfileApi;
import app.domain.usecase.UseCase;
import app.model.NotificationStatus;
import app.model.Result;
import kotlinx.coroutines.flow.Flow;

public final class SetNotifyPath extends UseCase<Result<NotificationStatus>, Object> {
    public final ProfileApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        SetNotifyPathInputs inputs = (SetNotifyPathInputs) rawInputs;
        return repository.setNotifyPath(inputs.userId, inputs.path);
    }

    public SetNotifyPath(ProfileApi repository) {
        this.repository = repository;
    }

    public static final class SetNotifyPathInputs {
        public final String userId;
        public final String path;

        /**
         * Both arguments are Strings in the same order as the repository call, so swapping them
         * would still compile.
         */
        public SetNotifyPathInputs(String userId, String path) {
            this.userId = userId;
            this.path = path;
        }
    }
}
