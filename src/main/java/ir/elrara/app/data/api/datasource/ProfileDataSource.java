/*
 * Declares four token-bearing suspending calls: reading and updating a profile, and reading and
 * setting a notify path.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.NotificationStatusEntity;
import ir.elrara.app.data.entity.NotifyPathEntity;
import ir.elrara.app.data.entity.ProfileEntity;
import ir.elrara.app.data.entity.ProfileFromEntity;

import kotlin.coroutines.Continuation;

public interface ProfileDataSource {
    Object getNotifyPath(String token, Continuation<? super ApiResponse.Success<NotifyPathEntity>> continuation);

    Object getProfile(String token, Continuation<? super ApiResponse.Success<ProfileEntity>> continuation);

    /**
     * Sends a ProfileFromEntity and answers with the resulting ProfileEntity, the same type that
     * getProfile returns.
     */
    Object postProfile(String token, ProfileFromEntity profileFromEntity, Continuation<? super ApiResponse.Success<ProfileEntity>> continuation);

    /**
     * The reply is a NotificationStatusEntity, not the NotifyPathEntity that getNotifyPath
     * returns.
     */
    Object setNotifyPath(String token, String notifyPath, Continuation<? super ApiResponse.Success<NotificationStatusEntity>> continuation);
}
