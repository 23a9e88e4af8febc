/*
 * Gson-mapped rent conversion settings: a fractional ratio plus minimum rent and mortgage amounts
 * as whole numbers, any of which may be null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class ExchangeableRentAmountsEntity(
    @SerializedName("conversion_ratio")
    val conversionRatio: Double?,
    @SerializedName("minimum_convertible_rent")
    val minimumConvertibleRent: Long?,
    @SerializedName("minimum_convertible_mortgage")
    val minimumConvertibleMortgage: Long?,
)
