/*
 * Implements ProfileApi: each fetch lambda builds a fresh data source from
 * ProfileDataSourceFactory, and result receives a mapper to the domain type. Every mapper here
 * checks for null first, so a null fetched value stays null instead of reaching the converter.
 */
package ir.elrara.app.data.api.repository

import app.model.Profile
import app.model.ProfileForm
import app.model.Result
import app.api.ProfileApi
import ir.elrara.app.data.api.result
import ir.elrara.app.data.api.datasource.ProfileDataSourceFactory
import ir.elrara.app.data.mapper.NotificationStatusEntityDataMapperKt.toNotificationStatus
import ir.elrara.app.data.mapper.NotifyPathEntityDataMapperKt.toNotifyPath
import ir.elrara.app.data.mapper.ProfileEntityDataMapperKt.toProfile
import ir.elrara.app.data.mapper.ProfileEntityDataMapperKt.toProfileFormEntity
import kotlinx.coroutines.flow.Flow

class CloudProfileRepositoryImpl(private val profileDataSourceFactory: ProfileDataSourceFactory) : ProfileApi {

    override fun getNotifyPath(token: String) = result(
        { profileDataSourceFactory.create().run { getNotifyPath(token) } },
        { it?.let { toNotifyPath(it) } }
    )

    override fun getProfile(token: String) = result(
        { profileDataSourceFactory.create().run { getProfile(token) } },
        { it?.let { toProfile(it) } }
    )

    override fun postProfile(token: String, profileForm: ProfileForm): Flow<Result<Profile>> {
        // The form is converted once, when postProfile is called and outside the fetch lambda, so
        // that lambda only captures the finished entity.
        val from = toProfileFormEntity(profileForm)
        return result({ profileDataSourceFactory.create().run { postProfile(token, from) } }, { it?.let { toProfile(it) } })
    }

    /**
     * The response maps to a notification status, not to a notify path like getNotifyPath's.
     */
    override fun setNotifyPath(token: String, notifyPath: String) = result(
        {
            profileDataSourceFactory.create().run {
                setNotifyPath(
                    token
                    , notifyPath
                )
            }
        },
        { it?.let { toNotificationStatus(it) } }
    )

}
