/*
 * Plan model with images and a non-null has_legend flag; images defaults to an empty list when
 * built in Kotlin without it.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class PlanEntity (
  @SerializedName("images") val images:List<ImageEntity>? = arrayListOf(),
  @SerializedName("has_legend") val hasLegend:Boolean
)
