/*
 * Wraps the single long_url string read from JSON.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The property stays null when the long_url key is missing.
 */
data class LongUrlEntity(
    @SerializedName("long_url") val longUrl: String?)
