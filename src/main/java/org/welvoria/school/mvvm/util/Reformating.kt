/*
 * Turns numbers into display strings: compact K/M/B scores, comma-grouped prices, and conversion
 * between ASCII and Persian digits. priceFormatWithConvert groups a price and then passes it
 * through convertPersianToDigit, which also strips the grouping commas.
 */
package org.welvoria.school.mvvm.util

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.text.DecimalFormat

object Reformating {
    @SuppressLint("DefaultLocale")
    fun convertScore(number: Long): String {
        // Thresholds are checked largest first, so 1_500_000 skips the billion case and gives
        // "1.50M", while 999 passes through unchanged. Negative values always fall to the else
        // branch.
        return when {
            number >= 1_000_000_000 ->
                String.format("%.2fB", number.toDouble() / 1_000_000_000)

            number >= 1_000_000 ->
                String.format("%.2fM", number.toDouble() / 1_000_000)

            number >= 1_000 ->
                String.format("%.2fK", number.toDouble() / 1_000)
            else -> {
                number.toString()
            }
        }
    }

    fun formatNumberPrice(price: String): String {
        val format = DecimalFormat("#,###")
        // Removes grouping commas before parsing, so "12,500" becomes "12500" and is formatted
        // back as "12,500". BigDecimal throws NumberFormatException on any other non-numeric text.
        val preFormated = price.replace(",".toRegex(), "")
        val transformedString = BigDecimal(preFormated).toString()
        // The "#,###" pattern drops fractions with half-even rounding, so "1234.5" gives "1,234".
        return format.format(transformedString.toDouble())
    }

    fun priceFormat(price: Long): String {
        val format = DecimalFormat("#,###,###,###")
        return format.format(price)
    }

    fun priceFormatWithConvert(price: Long?): String {
        val format = DecimalFormat("#,###,###,###")
        // A null price yields an empty result. For 1234567 the grouped "1,234,567" comes back from
        // convertPersianToDigit as "1234567", with any locale-rendered Persian digits turned back
        // into ASCII.
        val string = if (price == null) "" else format.format(price)
        return convertPersianToDigit(string)
    }

    fun convertToPersianDigit(numberStr: String): String {
        // Characters missing from the map, such as '.', are copied unchanged, so "1,250" becomes
        // "۱,۲۵۰".
        val map: MutableMap<Char, String> = HashMap()
        map['0'] = "۰"
        map['1'] = "۱"
        map['2'] = "۲"
        map['3'] = "۳"
        map['4'] = "۴"
        map['5'] = "۵"
        map['6'] = "۶"
        map['7'] = "۷"
        map['8'] = "۸"
        map['9'] = "۹"
        map[','] = ","
        val digits = numberStr.toCharArray()
        var persianDigit = ""
        for (d: Char in digits) {
            persianDigit += map[d] ?: d.toString()
        }
        return persianDigit
    }

    fun convertPersianToDigit(numberStr: String): String {
        return numberStr.replace('۰', '0')
            .replace('۱', '1')
            .replace('۲', '2')
            .replace('۳', '3')
            .replace('۴', '4')
            .replace('۵', '5')
            .replace('۶', '6')
            .replace('۷', '7')
            .replace('۸', '8')
            .replace('۹', '9')
            .replace(",", "")
    }
}
