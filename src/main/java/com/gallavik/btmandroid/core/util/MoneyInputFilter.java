package com.gallavik.btmandroid.core.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only an amount of money be typed: digits with at most one point, at most two decimals and
 * at most the given number of whole digits.
 */
public class MoneyInputFilter implements InputFilter {
    private static final int DECIMALS = 2;
    private final int maxIntegerDigits;

    public MoneyInputFilter(int maxIntegerDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the text as it would be after the edit: before, inserted, after.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        String pattern = "\\d{0," + maxIntegerDigits + "}(\\.\\d{0," + DECIMALS + "})?";
        // With 6 whole digits, "123456.78" and "0.5" pass, while "1234567", "1.234", ".5" and "05"
        // are refused.
        if (!result.matches(pattern) || result.startsWith(".") || (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.')) {
            // Returning the replaced span keeps the old text; null accepts the edit.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
