/*
 * Gson-mapped remote configuration covering a route URL and timing intervals, app-update metadata,
 * sign-in flags, support and social contact strings, a token, an app id, a CDN URL and a
 * permissions value.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null and callers must
 * handle that per field. Several yes/no settings, such as androidVersionCodeIsForce and
 * signInStartup, are typed as numbers while showCorona is a Boolean. Some Kotlin names differ from
 * the JSON keys, such as gPlayUrl for "gplayUrl".
 */
data class ConfigEntity(
    @SerializedName("routeUrl") val routeUrl: String?,
    @SerializedName("routingCheckingMillis") val routingCheckingMillis: Int?,
    @SerializedName("configUpdateMillis") val configUpdateMillis: Int?,
    @SerializedName("analyticsDownSample") val analyticsDownSample: Int?,
    @SerializedName("androidDirectDownloadUrl") val androidDirectDownloadUrl: String?,
    @SerializedName("bazaarUrl") val bazaarUrl: String?,
    @SerializedName("gplayUrl") val gPlayUrl: String?,
    @SerializedName("androidVersionName") val androidVersionName: String?,
    @SerializedName("androidVersionCode") val androidVersionCode: Long?,
    @SerializedName("androidVersionCodeIsForce") val androidVersionCodeIsForce: Long?,
    @SerializedName("signInStartup") val signInStartup: Int?,
    @SerializedName("signInSkippable") val signInSkippable: Int?,
    @SerializedName("supportPhone") val supportPhone: String?,
    @SerializedName("supportEmail") val supportEmail: String?,
    @SerializedName("socialFacebook") val socialFacebook: String?,
    @SerializedName("socialInstagram") val socialInstagram: String?,
    @SerializedName("socialTelegram") val socialTelegram: String?,
    @SerializedName("socialTwitter") val socialTwitter: String?,
    @SerializedName("socialLinkedin") val socialLinkedin: String?,
    @SerializedName("socialAparat") val socialAparat: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("app_id") val appId: String?,
    @SerializedName("show_corona") val showCorona: Boolean?,
    @SerializedName("cdn_url") val cdnUrl: String?,
    @SerializedName("permissions") val permissions: Long?
)
