/*
 * Checks the StringUtils validators and formatters against fixed input and output pairs, one group
 * per test, with no Android runtime or shared state.
 */
package com.alvatix.yinuo.misc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void phoneNumbersAreElevenDigitsStartingWith13To19() {
        assertTrue(StringUtils.isPhoneNum("13800138000"));
        // A second digit of 2 is rejected; the next case fails on length alone, being ten digits.
        assertFalse(StringUtils.isPhoneNum("12800138000"));
        assertFalse(StringUtils.isPhoneNum("1380013800"));
        // Null input must return false rather than throw.
        assertFalse(StringUtils.isPhoneNum(null));
    }

    @Test
    public void idNumbersAndPasswordsFollowTheirRules() {
        assertTrue(StringUtils.isIdNumber("31010119900101123X"));
        // The 18-character value ending in X passes, while a 16-character one fails.
        assertFalse(StringUtils.isIdNumber("3101011990010112"));
        assertTrue(StringUtils.isPassword("abc123"));
        // Digits alone fail isPassword, and an underscore makes verificationPassword fail.
        assertFalse(StringUtils.isPassword("123456"));
        assertFalse(StringUtils.verificationPassword("abc_123"));
    }

    @Test
    public void moneyHasAtMostTwoDecimalsAndNoLeadingZero() {
        assertTrue(StringUtils.isMoney("1200.5"));
        assertTrue(StringUtils.isMoney("0.25"));
        // A leading zero before other digits fails, as does a third decimal place in 1.255.
        assertFalse(StringUtils.isMoney("012"));
        assertFalse(StringUtils.isMoney("1.255"));
    }

    @Test
    public void emptyTextAndNumbersFormatSafely() {
        // The literal text "null" counts as empty, as does null, which formatString turns into "".
        assertTrue(StringUtils.isEmpty("null"));
        assertEquals("", StringUtils.formatString(null));
        // The fraction is cut off rather than rounded, so 12.9 gives 12, and text that is not a
        // number gives 0.
        assertEquals(12, StringUtils.formatInteger("12.9"));
        assertEquals(0, StringUtils.formatInteger("abc"));
    }

    @Test
    public void accountsAreMaskedAndTermsJoined() {
        // A phone keeps its first three and last four digits; an email keeps the first two letters
        // of the local part and masks the rest up to the @.
        assertEquals("138****8000", StringUtils.formatPasswordAccount("13800138000"));
        assertEquals("ab**@mail.com", StringUtils.formatPasswordAccount("abcd@mail.com"));
        // A comma list becomes its first and last values joined by ~, so "3,6,12" gives "3~12",
        // and a single value stays as it is.
        assertEquals("3~12", StringUtils.getTerm("3,6,12"));
        assertEquals("6", StringUtils.getTerm("6"));
    }
}
