/*
 * Checks KxjsUtil's decimal string arithmetic: exact sums and products with trailing zeros
 * dropped, half-up division at a given scale, and comparison that ignores scale.
 */
package com.alvatix.yinuo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class KxjsUtilTest {

    @Test
    public void sumsAndProductsAreExactAndDropUselessZeros() {
        // Exact decimal arithmetic, unlike double, where 0.1 + 0.2 is not 0.3.
        assertEquals("0.3", KxjsUtil.add("0.1", "0.2"));
        assertEquals("3", KxjsUtil.mul("1.50", "2"));
        assertEquals("100000", KxjsUtil.sub("100000.50", "0.5"));
        assertEquals("0", KxjsUtil.sub("1.25", "1.25"));
    }

    @Test
    public void divisionRoundsHalfUpAndRefusesANegativeScale() {
        // 2 / 3 = 0.666… rounds half up to 0.67 at scale 2, checked with a delta of 0.
        assertEquals(0.67, KxjsUtil.div("2", "3", 2), 0);
        assertThrows(IllegalArgumentException.class, () -> KxjsUtil.div("1", "3", -1));
        assertThrows(ArithmeticException.class, () -> KxjsUtil.div("1", "0", 2));
    }

    @Test
    public void comparisonIgnoresScale() {
        // 2.0 and 2 compare as equal, though BigDecimal.equals would tell them apart.
        assertEquals(0, KxjsUtil.compare("2.0", "2"));
        assertEquals(-1, KxjsUtil.compare("1.99", "2"));
        assertEquals("1.5", KxjsUtil.clearNoUseZero("1.500"));
        assertEquals("0", KxjsUtil.clearNoUseZero("0.00"));
    }
}
