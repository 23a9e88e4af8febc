package app.api;

import app.model.NotificationStatus;
import app.model.NotifyPath;
import app.model.Profile;
import app.model.ProfileForm;
import app.model.Result;

import m0.a.p1.b;

public interface ProfileApi {
    b<Result<NotifyPath>> getNotifyPath(String uuid);

    /**
     * Setting the notify path returns a NotificationStatus, not the saved NotifyPath.
     */
    b<Result<NotificationStatus>> setNotifyPath(String uuid, String notifyPath);

    b<Result<Profile>> getProfile(String uuid);

    b<Result<Profile>> postProfile(String uuid, ProfileForm profileForm);
}
