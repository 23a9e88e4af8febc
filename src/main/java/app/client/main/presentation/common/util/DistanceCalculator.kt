/*
 * One stateless function turns two coordinates given in degrees into a distance along the surface.
 */
package app.client.main.presentation.common.util

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle (haversine) distance in kilometres between two latitude/longitude points. */
object DistanceCalculator {
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        // 6371.0 is the mean Earth radius in km. For example, points one degree of latitude apart
        // give a ≈ 7.6e-5 and a result of about 111.2 km.
        return 2 * 6371.0 * asin(sqrt(a))
    }
}
