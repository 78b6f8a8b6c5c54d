/*
 * Price arithmetic that scales inputs to integers, divides with BigDecimal at two decimals and
 * returns the result as text, giving "0" when a division fails, such as division by zero.
 */
package com.quasaro.cato.utils

import java.math.BigDecimal
import java.math.RoundingMode

object PriceUtils {

    fun dayTime(hours: Long, price: Float): String {
        return divide(price, hours.toFloat())
    }

    /**
     * Price 12.5 with discount 85 gives 1250 / 100 × 0.85 = 10.625, rounded up to "10.63". A
     * discount of exactly 100 returns the Float's own text, such as "12.5", without the
     * two-decimal scale. Fractional discounts are truncated.
     */
    fun discountPrice(price: Float, discount: Float): String {
        if (discount == 100f) {
            return price.toString()
        }
        val priceLong = (price * 100).toLong()
        val discountLong = discount.toLong()
        try {
            val bigDecimal1 = BigDecimal(discountLong).divide(BigDecimal(100))
            return BigDecimal(priceLong).divide(BigDecimal(100))
                .multiply(bigDecimal1)
                .setScale(2, RoundingMode.CEILING)
                .toString()
        } catch (e: Exception) {
            return "0"

        }
    }


    /**
     * Both values are scaled by one million before conversion to Long, keeping six decimals.
     * divide(30f, 7f) gives 4.2857…, truncated to "4.28", and a zero second argument gives "0".
     */
    fun divide(divisor: Float, dividend: Float): String {
        val price11 = (divisor * 1000000).toLong()
        val price22 = (dividend * 1000000).toLong()
        try {
            return BigDecimal(price11).divide(BigDecimal(price22), 2, RoundingMode.DOWN).toString()
        } catch (e: Exception) {
            return "0"

        }
    }

    fun divide(divisor: Long, dividend: Long): String {
        val price11 = divisor * 100
        val price22 = dividend * 100
        try {
            return BigDecimal(price11).divide(BigDecimal(price22), 2, RoundingMode.DOWN).toString()
        } catch (e: Exception) {
            return "0"

        }
    }

    fun divide(divisor: Double, dividend: Double): String {
        val price11 = divisor.toLong()
        val price22 = dividend.toLong()
        try {
            return BigDecimal(price11).divide(BigDecimal(price22), 2, RoundingMode.DOWN).toString()
        } catch (e: Exception) {
            return "0"

        }
    }

    fun dayTime(hours: Float, price: Float): String {
        return divide(price, hours)
    }


    /**
     * Rounds toward positive infinity: 10f over 3f gives 1000 / 300 = 3.333…, returned as "3.34".
     */
    fun divideCeiling(divisor: Float, dividend: Float): String {
        val price11 = (divisor * 100).toLong()
        val price22 = (dividend * 100).toLong()
        try {
            return BigDecimal(price11).divide(BigDecimal(price22), 2, RoundingMode.CEILING)
                .toString()
        } catch (e: Exception) {
            return "0"

        }
    }

    fun divideUp(divisor: Float, dividend: Float): String {
        val price11 = (divisor * 100).toLong()
        val price22 = (dividend * 100).toLong()
        try {
            return BigDecimal(price11).divide(BigDecimal(price22), 2, RoundingMode.UP)
                .toString()
        } catch (e: Exception) {
            return "0"

        }
    }


    /**
     * hour / 24 and subHour / 60 are whole-number divisions. With hour 48, freeHour 30 and subHour
     * 120, time is 2 × 30 / 60 + 2 = 3, so price 9 yields "3.00" from divideUp.
     */
    fun hourTime(hour: Long, subHour: Long, freeHour: Long, price: Float): String {
        var time: Float
        time = try {
            (hour / 24 * freeHour).toFloat() / 60 + (subHour / 60).toFloat()
        } catch (e: Exception) {
            1f
        }
        return divideUp(price, time)
    }

}
