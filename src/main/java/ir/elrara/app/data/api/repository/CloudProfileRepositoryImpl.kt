package ir.elrara.app.data.api.repository

import app.model.Profile
import app.model.ProfileForm
import app.model.Result
import app.api.ProfileApi
import ir.elrara.app.data.api.result
import ir.elrara.app.data.api.datasource.ProfileDataSourceFactory
import ir.elrara.app.data.mapper.toNotificationStatus
import ir.elrara.app.data.mapper.toNotifyPath
import ir.elrara.app.data.mapper.toProfile
import ir.elrara.app.data.mapper.toProfileFormEntity
import kotlinx.coroutines.flow.Flow

class CloudProfileRepositoryImpl(private val profileDataSourceFactory: ProfileDataSourceFactory) : ProfileApi {

    /**
     * Every mapper in this class uses ?., so a null response maps to null instead of throwing.
     */
    override fun getNotifyPath(token: String) = result(
        { profileDataSourceFactory.create().run { getNotifyPath(token) } },
        { it?.toNotifyPath() }
    )

    override fun getProfile(token: String) = result(
        { profileDataSourceFactory.create().run { getProfile(token) } },
        { it?.toProfile() }
    )

    override fun postProfile(token: String, profileForm: ProfileForm): Flow<Result<Profile>> {
        // Converted before the fetch block, so an exception from toProfileFormEntity reaches the
        // caller directly instead of passing through result.
        val from = profileForm.toProfileFormEntity()
        return result({ profileDataSourceFactory.create().run { postProfile(token, from) } }, { it?.toProfile() })
    }

    override fun setNotifyPath(token: String, notifyPath: String) = result(
        {
            profileDataSourceFactory.create().run {
                setNotifyPath(
                    token
                    , notifyPath
                )
            }
        },
        { it?.toNotificationStatus() }
    )

}
