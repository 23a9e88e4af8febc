/*
 * Fetches the Android config and posts a device log through a Retrofit service, attaching an
 * authorization header of the form "Bearer <token>" only when the token is non-empty. The nested
 * interface declares the endpoints. The class builds the header and body maps and delegates to a
 * service created once, at construction.
 */
package ir.elrara.app.data.api.datasource

import android.text.TextUtils
import ir.elrara.app.data.api.WebServiceFactory
import ir.elrara.app.data.entity.ApiResponse
import ir.elrara.app.data.entity.ConfigEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class CloudConfigDataSource(webServiceFactory: WebServiceFactory) : ConfigDataSource {

    /**
     * Created once for each data source instance and shared by both methods.
     */
    private val configWebService = webServiceFactory.createService(ConfigWebService::class.java)

    override suspend fun getConfig(token: String?): ApiResponse.Success<ConfigEntity> {

        // A null or empty token takes the overload with no header map; a token such as "abc" sends
        // the header authorization: Bearer abc.
        return when (TextUtils.isEmpty(token)) {
            true -> configWebService.getConfig()
            else -> {
                val header = hashMapOf<String, Any>()
                header["authorization"] = ("Bearer $token")
                configWebService.getConfig(header)
            }
        }
    }


    /**
     * Sends the device's notification permission, web UUID and FCM token to the server.
     */
    override suspend fun postDeviceLog(
        token: String?,
        notifPermission: String?,
        webUuid: String?,
        fcmToken: String?
    ): Response<Unit> {
        // Null arguments are still put into the body map, with null values under their snake_case
        // keys.
        val body = hashMapOf<String, Any?>()
        body["source"] = ("app")
        body["notif_permission"] = notifPermission
        body["web_uuid"] = webUuid
        body["fcm_token"] = fcmToken

        // The authorization string is built even for a null token, but it is added only when the
        // token is non-empty; otherwise an empty header map is sent.
        val authorization = "Bearer $token"
        val header = hashMapOf<String, Any>()
        if (!TextUtils.isEmpty(token)) header["authorization"] = authorization
        return configWebService.postDeviceLog(header, body)

    }

    interface ConfigWebService {


        /**
         * Both getConfig overloads target the same path; the second merges the caller's header map
         * with this static no-cache header.
         */
        @Headers("Cache-Control: no-cache")
        @GET("rest/v3/config/v2/android")
        suspend fun getConfig(): ApiResponse.Success<ConfigEntity>


        @Headers("Cache-Control: no-cache")
        @GET("rest/v3/config/v2/android")
        suspend fun getConfig(@HeaderMap header: HashMap<String, Any>): ApiResponse.Success<ConfigEntity>

        /**
         * Headers come from the caller's map and the body is the map built in postDeviceLog.
         */
        @Headers("Cache-Control: no-cache")
        @POST("rest/v3/address_user_devices/log")
        suspend fun postDeviceLog(
            @HeaderMap header: HashMap<String, Any>,
            @Body body: HashMap<String, Any?>
        ): Response<Unit>
    }
}
