package ir.elrara.app.core.common.commission

/**
 * Rental commission in toman. The deposit counts as rent at 3 % a month (each million of deposit
 * is 30,000 of monthly rent); a party's commission is a rate of that monthly amount.
 */
object CommissionCalculator {
    /** The traditional commission of one party: a quarter of the monthly amount. */
    private const val TRADITIONAL_RATE = 0.25

    fun calculateShare(deposit: Long, rent: Long, percent: Double): Long =
        Math.round((rent + deposit * 3 / 100) * percent)

    fun calculateTotal(deposit: Long, rent: Long): Long = calculateShare(deposit, rent, TRADITIONAL_RATE)
}
