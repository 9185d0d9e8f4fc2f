/*
 * Formats and divides doubles through BigDecimal built from each double's string form, so the
 * printed decimal is divided rather than its exact binary value.
 */
package com.dalvorio.sdjandroid.common.util

import java.math.BigDecimal

object NumberUtil {

    fun abbreviate(number: Double): String {
        // Values of magnitude 1000 or more are shown in thousands, truncated to one decimal:
        // 12345.0 becomes 12.3k and -1500.0 becomes -1.5k. Smaller values use Double.toString, so
        // 999.0 stays 999.0.
        if (Math.abs(number) >= 1000) {
            val r = divideTruncated(number, 1000.0, 1)
            return  "${r}k"
        } else {
            return number.toString()
        }
    }

    //除法，保留keepsize位小数
    fun divideRoundedUp(num1:Double, num2:Double, keepsize:Int):Double {
        //精确计算
        val b1: BigDecimal = BigDecimal(num1.toString())
        // A zero divisor makes divide throw ArithmeticException.
        val b2: BigDecimal = BigDecimal(num2.toString())
        //注意这里选择的是进位模式0
        val big: BigDecimal = b1.divide(b2, keepsize,BigDecimal.ROUND_UP)
        return  big.toDouble()
    }

    //除法，保留keepsize位小数
    fun divideTruncated(num1:Double, num2:Double, keepsize:Int):String{
        //精确计算
        val b1:BigDecimal =  BigDecimal(num1.toString())
        val b2:BigDecimal =  BigDecimal(num2.toString())
        //注意这里选择的是截断模式1
        val big:BigDecimal =  b1.divide(b2, keepsize, BigDecimal.ROUND_DOWN)
        return  big.toString()
    }
}
