package com.dalvorio.sdjandroid.common.util

import java.math.BigDecimal

/**
 * Numbers that the server sends as text.
 */
object NumberUtils {

    /**
     * Surrounding blanks are trimmed; null, empty or non-number text gives null, which the callers
     * read as zero.
     */
    private fun decimal(s: String?): BigDecimal? = s?.trim()?.toBigDecimalOrNull()

    /**
     * True for zero and for text that is no number.
     */
    @JvmStatic
    fun isZero(s: String?): Boolean = decimal(s)?.signum()?.let { it == 0 } ?: true

    @JvmStatic
    fun isNumber(s: String?): Boolean = decimal(s) != null

    /**
     * Only digits.
     */
    @JvmStatic
    fun isNumeric(s: String?): Boolean = !s.isNullOrEmpty() && s.all { it in '0'..'9' }

    @JvmStatic
    fun isAscii(s: String?): Boolean = s != null && s.all { it.code < 128 }

    /**
     * The whole part: "3.7" gives 3; text that is no number gives 0.
     */
    @JvmStatic
    fun toInt(s: String?): Int = decimal(s)?.toInt() ?: 0

    @JvmStatic
    fun parseDouble(s: String?): Double = decimal(s)?.toDouble() ?: 0.0

    /**
     * Keeps every decimal without trailing zeros: "1.50" × "2" gives "3". A missing factor gives
     * "0".
     */
    @JvmStatic
    fun multiply(a: String?, b: String?): String =
        ((decimal(a) ?: BigDecimal.ZERO) * (decimal(b) ?: BigDecimal.ZERO)).stripTrailingZeros().toPlainString()

    /**
     * a × b kept to scale decimals, rounded down.
     */
    @JvmStatic
    fun mul(a: String?, b: String?, scale: Int): String =
        ((decimal(a) ?: BigDecimal.ZERO) * (decimal(b) ?: BigDecimal.ZERO)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString()

    /**
     * a ÷ b kept to scale decimals, rounded down; 0 when b is zero.
     */
    @JvmStatic
    fun div(a: String?, b: String?, scale: Int): String {
        val divisor = decimal(b)
        // A zero divisor gives zero at the requested scale: scale 2 gives "0.00".
        if (divisor == null || divisor.signum() == 0) return BigDecimal.ZERO.setScale(scale).toPlainString()
        // ROUND_DOWN cuts toward zero: 1 ÷ 3 at scale 2 gives "0.33", and -1 ÷ 3 gives "-0.33".
        return (decimal(a) ?: BigDecimal.ZERO).divide(divisor, scale, BigDecimal.ROUND_DOWN).toPlainString()
    }
}

fun String?.parseRate(): Double = NumberUtils.parseDouble(this)

fun String?.toIntOrDefault(): Int = NumberUtils.toInt(this)

/**
 * The number without trailing zeros: "3.00" gives "3"; text that is no number is kept.
 */
fun String.format(): String = toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this
