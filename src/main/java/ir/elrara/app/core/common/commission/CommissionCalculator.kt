package ir.elrara.app.core.common.commission

import kotlin.math.ceil

/**
 * Rental commission in toman, by the same rule as the listing details' commission card: the traditional
 * commission of one party is half a percent of the deposit plus a quarter of the monthly rent, and the
 * commission entity's rate is a fraction of it (a rate above 1 is the amount itself).
 */
object CommissionCalculator {
    fun calculateShare(deposit: Long, rent: Long, percent: Double): Long = when {
        percent == 0.0 -> 0L
        percent <= 1.0 -> ceil(calculateTotal(deposit, rent) * percent).toLong()
        else -> percent.toLong()
    }

    fun calculateTotal(deposit: Long, rent: Long): Long = ceil(deposit * 0.005 + rent * 0.25).toLong()
}
