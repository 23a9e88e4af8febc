package ir.elrara.app.core.common.commission

import org.junit.Assert.assertEquals
import org.junit.Test

/** J22: the commission meter's figures. */
class CommissionCalculatorTest {
    @Test
    fun depositCountsAsRentAndSharesFollowTheRates() {
        // 100 million of deposit is 3 million a month; with 2 million rent the month is 5 million.
        assertEquals(1_250_000L, CommissionCalculator.calculateTotal(100_000_000L, 2_000_000L))
        assertEquals(500_000L, CommissionCalculator.calculateShare(100_000_000L, 2_000_000L, 0.1))
        assertEquals(0L, CommissionCalculator.calculateShare(100_000_000L, 2_000_000L, 0.0))
        // Both sliders at zero, and at their far ends (500 million deposit, 10 million rent).
        assertEquals(0L, CommissionCalculator.calculateTotal(0L, 0L))
        assertEquals(6_250_000L, CommissionCalculator.calculateTotal(500_000_000L, 10_000_000L))
    }
}
