package ir.elrara.app.core.common.commission

import org.junit.Assert.assertEquals
import org.junit.Test

/** The commission meter's figures. */
class CommissionCalculatorTest {
    @Test
    fun traditionalIsHalfAPercentOfDepositAndAQuarterOfRentAndRatesAreFractionsOfIt() {
        // 100 million of deposit gives 500 thousand, 2 million of rent 500 thousand.
        assertEquals(1_000_000L, CommissionCalculator.calculateTotal(100_000_000L, 2_000_000L))
        assertEquals(100_000L, CommissionCalculator.calculateShare(100_000_000L, 2_000_000L, 0.1))
        assertEquals(0L, CommissionCalculator.calculateShare(100_000_000L, 2_000_000L, 0.0))
        assertEquals(300_000L, CommissionCalculator.calculateShare(100_000_000L, 2_000_000L, 300_000.0))
        // Both sliders at zero, and at their far ends (500 million deposit, 10 million rent).
        assertEquals(0L, CommissionCalculator.calculateTotal(0L, 0L))
        assertEquals(5_000_000L, CommissionCalculator.calculateTotal(500_000_000L, 10_000_000L))
    }
}
