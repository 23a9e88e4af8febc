/*
 * Declares profile calls keyed by a uuid, each a Flow of Result: read or set a notify path, where
 * setting yields a NotificationStatus, and read a Profile or post one from a ProfileForm.
 */
package app.api;

import app.model.NotificationStatus;
import app.model.NotifyPath;
import app.model.Profile;
import app.model.ProfileForm;
import app.model.Result;

import kotlinx.coroutines.flow.Flow;

public interface ProfileApi {
    Flow<Result<NotifyPath>> getNotifyPath(String uuid);

    Flow<Result<NotificationStatus>> setNotifyPath(String uuid, String notifyPath);

    Flow<Result<Profile>> getProfile(String uuid);

    Flow<Result<Profile>> postProfile(String uuid, ProfileForm profileForm);
}
