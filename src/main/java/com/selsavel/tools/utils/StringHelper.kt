/*
 * Provides string checks and number formatting built on one rule: isEmpty counts null, the empty
 * string and the literal text "null" as empty. Equality checks, numeric parsing and the
 * String-based formatters all pass their input through that rule first, so "null" behaves like a
 * missing value everywhere. Parse failures are caught and turned into false or 0 instead of being
 * thrown.
 */
package com.selsavel.tools.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

@Suppress("LocalVariableName")
object StringHelper {

    //是否是null(isEmpty)
    fun isEmpty(content: String?): Boolean {
        return content == null || content == "null" || content.isEmpty()
    }

    //格式化
    fun formatNumber(number: Double, length: Int): Double {
        // FLOOR rounds toward negative infinity, so (2.789, 2) gives 2.78 and (-2.781, 2) gives
        // -2.79.
        return BigDecimal.valueOf(number).setScale(length, RoundingMode.FLOOR).toDouble()
    }

    //不是null(isNotNull)
    fun isNotEmpty(content: String?): Boolean {
        return !isEmpty(content)
    }

    //判断两个字符串相等
    fun isEquals(content1: String?, content2: String?): Boolean {
        val string1IsNull = isEmpty(content1)
        val string2IsNull = isEmpty(content2)
        // Two empty values count as equal even when they differ, so null and "null" return true.
        if (string1IsNull && string2IsNull) return true
        if ((string1IsNull && !string2IsNull) || (!string1IsNull && string2IsNull)) return false
        return content1 == content2
    }

    //判断两个字符串是否都不是null 同时相等
    fun isEqualsNotNull(content1: String?, content2: String?): Boolean {
        // Unlike isEquals, two empty values give false here.
        return (isNotEmpty(content1)
                && isNotEmpty(content2)
                && content1 == content2)
    }


    //判断是否是小数
    fun isDoubleNumber(content: String?): Boolean {
        if (isEmpty(content)) return false
        return try {
            content!!.toDouble()
            true
        } catch (e: Exception) {
            false
        }
    }

    //转化成小数点数字
    fun formatMoney(number: Double): String {
        // The "#.00" pattern always shows two decimals but no leading zero: 0.5 gives ".50" and 3
        // gives "3.00". The default rounding is HALF_EVEN.
        return DecimalFormat("#.00").format(number)
    }

    //转化成小数点数字
    @Suppress("SpellCheckingInspection")
    fun formatNumber(number: Double): String {
        return DecimalFormat("#.00").format(number)
    }

    //转化成小数点数字
    fun formatMoney(number: String): String {
        return if (isNotEmpty(number) && isDoubleNumber(number)) {
            // The format follows the default locale, so in an English locale "1234.5678" gives
            // "1,234.568".
            val numberFormat = NumberFormat.getNumberInstance()
            numberFormat.maximumFractionDigits = 3
            val money = number.toDouble()
            numberFormat.format(money)
        } else {
            "0.00"
        }
    }

    //格式化时间
    fun formatTime(number: String): String {
        return if (isNotEmpty(number) && isDoubleNumber(number)) {
            val numberFormat = NumberFormat.getNumberInstance()
            // At most two fraction digits are shown and trailing zeros are dropped, so "12.50"
            // gives "12.5".
            numberFormat.maximumFractionDigits = 2
            val money = number.toDouble()
            numberFormat.format(money)
        } else {
            "0"
        }
    }

    //判断是否是整数
    fun isIntNumber(content: String?): Boolean {
        return (isNotEmpty(content)
                && try {
            // Values outside the Int range fail here, so "3000000000" is not an int but does pass
            // isLongNumber.
            content!!.toInt()
            true
        } catch (e: Exception) {
            false
        })
    }

    //转化成整数
    fun toIntNumber(content: String?): Int {
        return if (isIntNumber(content)) {
            content!!.toInt()
        } else {
            0
        }
    }

    //判断是否是整数
    fun isLongNumber(content: String?): Boolean {
        return (isNotEmpty(content)
                && try {
            content!!.toLong()
            true
        } catch (e: Exception) {
            false
        })
    }

    //判断是否是整数
    fun isNumeric(str: String?): Boolean {
        return if (isNotEmpty(str)) {
            val pattern =
                Pattern.compile("[0-9]*") //正则表达式
            val isNum = pattern.matcher(str!!)
            isNum.matches()
        } else false
    }


    fun toInteger(content: String?): Int {
        return try {
            // isIntNumber already ensures toInt succeeds, so this returns the same result as
            // toIntNumber.
            return if (isIntNumber(content)) content!!.toInt()
            else 0
        } catch (e: Exception) {
            0
        }
    }


}
