/*
 * Converts between millisecond timestamps, date strings and calendar fields, all in the device's
 * default time zone and locale, and builds display labels for message times and mute expiries.
 * Most boundaries (start and end of today, of the year, of a month) come from formatting a time to
 * a date string, appending a fixed clock time and parsing it back through formatTimeToLong, which
 * returns 0 instead of throwing on empty or unparsable input. getShowTime and getShowSilentTime
 * test a timestamp against those boundaries in a fixed order, and the first matching range picks
 * the label. No state is kept between calls, and the boundary getters read the clock again on
 * every call.
 */
package com.selsavel.tools.utils

import android.text.TextUtils
import android.widget.TextView
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeHelper {
    // Property forms of the getters below, as some callers read them.
    val nowTime: Long @JvmName("nowTime") get() = getNowTime()
    /**
     * Each read recomputes from the current clock, so two reads on either side of midnight or a
     * year change return values for different days.
     */
    val todayStartTime: Long @JvmName("todayStartTime") get() = getTodayStartTime()
    val todayEndTime: Long @JvmName("todayEndTime") get() = getTodayEndTime()
    val yearStartTime: Long @JvmName("yearStartTime") get() = getYearStartTime()
    val yearEndTime: Long @JvmName("yearEndTime") get() = getYearEndTime()

    fun getNowTime(): Long {
        return System.currentTimeMillis()
    }

    fun getYear(time: Long): Int {
        // Calendar.getInstance uses the default time zone, so the same timestamp can give a
        // different year, month or day on devices set to other zones.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.YEAR)
    }


    fun getMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar.MONTH is zero-based: January gives 0, while the methods below that parse the
        // "MM" pattern get 1 to 12.
        return calendar.get(Calendar.MONTH)
    }


    fun getDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * @param time 毫秒时间戳
     * @param type 格式
     */
    fun formatTime(time: Long, type: String): String {
        // A new SimpleDateFormat is built on each call, and an invalid pattern throws
        // IllegalArgumentException to the caller.
        val sdf = SimpleDateFormat(type)
        return sdf.format(time)
    }

    fun switchBirth(birth: String): String {
        // For example, "19900215" is parsed at local midnight and reformatted as a Chinese-style
        // date; unparsable input gives 0, which formats as the epoch's date in the local zone.
        return formatTime(formatTimeToLong(birth, "yyyyMMdd"), "yyyy年MM月dd日")
    }

    fun switchXz(birth: String): String {
        return formatTime(formatTimeToLong(birth, "yyyyMMdd"), "yyyy-MM-dd")
    }

    @JvmOverloads
    fun getTodayTime(type: String = "yyyy-MM-dd HH:mm:ss"): String {
        val time = getNowTime()
        val sdf = SimpleDateFormat(type)
        return sdf.format(time)
    }


    /**
     * @param time 毫秒时间戳
     */
    fun formatTime(time: Long): String {
        return formatTime(time, "yyyy-MM-dd HH:mm:ss")
    }

    fun getAge(bTime: Long): String {
        // Elapsed milliseconds are divided by a 365-day year and truncated: 3652 days elapsed
        // gives 3652 / 365 = 10.005, so "10".
        return ((System.currentTimeMillis() - bTime) / (3600 * 24 * 365 * 1000L)).toString()
    }

    /**
     * @param time 毫秒时间戳
     */
    fun getWeekDay(time: Long): String {
        var weekString = ""
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); the mod 7 maps Saturday to 0, so each
        // value 0 to 6 has its own branch and the result is never left empty.
        when (calendar[Calendar.DAY_OF_WEEK] % 7) {
            0 -> weekString = "周六"
            1 -> weekString = "周日"
            2 -> weekString = "周一"
            3 -> weekString = "周二"
            4 -> weekString = "周三"
            5 -> weekString = "周四"
            6 -> weekString = "周五"
        }
        return weekString
    }

    fun getWeekDays(time: Long): Int {
        var weekString = 0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // This shifts the week so that Monday is 0 and Sunday is 6: Monday (2) gives 7 % 7 = 0,
        // Saturday (7) gives 12 % 7 = 5, and Sunday (1) gives 6.
        weekString = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        return weekString
    }

    fun getWeekOfDay(time: Long): Int {
        var weekNumber = 0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Week 1 of the month gives (1 + 5) % 7 = 6, and week 2 gives 0.
        weekNumber = (calendar[Calendar.WEEK_OF_MONTH] + 5) % 7
        return weekNumber
    }


    /**
     * For example, a Wednesday at 15:30 gives weekDays 2, so the result is the Monday at 15:30.
     */
    fun getFirstDayOfWeek(time: Long): Long {
        //星期页对应“周一”
        val weekDays: Int = getWeekDays(time)
        // Counts back from time and keeps its time of day, so
        // the result is not midnight. The product is Int math; weekDays of at most 6 keeps it
        // under the Int limit.
        return time - weekDays * 24 * 60 * 60 * 1000
    }

    /**
     * @param time 毫秒时间戳,获取的是这个时间前一个月
     */
    fun getLastMonthDays(time: Long): Int {
        // The "MM" pattern yields "01" to "12", so the month is 1 to 12; January wraps to 12
        // below.
        val month: Int = formatTime(time, "MM").toInt()
        var i: Int = month
        if (month - 1 > 0) {
            i = month - 1
        } else {
            i = 12
        }

        when (i) {
            1, 3, 5, 7, 8, 10, 12 -> return 31
            4, 6, 9, 11 -> return 30
            //闰年2月29天，非闰年28天
            2 -> return if (isLeapYear(time)) 29 else 28
            else -> return 30
        }
    }

    fun isLeapYear(time: Long): Boolean {
        val s: String = formatTime(time, "yyyy")
        // The numeric check runs before toInt, so a year string that is not a number gives false
        // instead of throwing.
        return StringHelper.isIntNumber(s) && (s.toInt() % 400 == 0 || s.toInt() % 4 == 0)
    }

    fun getCountdownDayNumber(time: Long): Long {
        var time: Long = time
        val format = "yyyy-MM-dd"
        val d1 = formatTime(time, format)
        val d2 = formatTime(getNowTime(), format)
        // Both dates are pinned at noon, so the difference is whole days even if a one-hour clock
        // shift falls between them: tomorrow gives 1, and past dates give negative counts.
        time = formatTimeToLong(d1 + " 12:00:00") - formatTimeToLong(d2 + " 12:00:00")
        return time / (1000 * 60 * 60 * 24)
    }

    fun getShowSilentTime(unLockTime: Long): String {
        val now = getNowTime()
        val todayEndTime = getTodayEndTime()
        val yearEndTime = getYearEndTime()
        var showTime = ""
        // An unlock time already in the past gives an empty string, and that later skips the
        // prefix.
        showTime = if (unLockTime < now) {
            ""
        } else if (unLockTime >= now && unLockTime < todayEndTime) {
            val timeStamp = unLockTime - now
            // Minutes are rounded up: 59,999 ms gives 0 + 1 = 1 minute, and 90 s gives 1 + 1 = 2.
            if (timeStamp < 1L * 60 * 60 * 1000) {
                "大约" + (timeStamp / 60 / 1000 + 1) + "分钟后解除"
            } else formatTime(unLockTime, "HH:mm") + "解除"
        } else if (unLockTime >= todayEndTime && unLockTime < 24 * 3600 * 1000 + todayEndTime) {
            "明天" + formatTime(unLockTime, "HH:mm") + "解除"
        } else if (unLockTime >= 24 * 3600 * 1000 + todayEndTime && unLockTime < yearEndTime) {
            // This range runs from one day after today's end up to the end of the year.
            formatTime(unLockTime, "MM-dd HH:mm") + "解除"
        } else {
            // All later times, including those in future years, show the full date.
            formatTime(unLockTime, "yyyy-MM-dd HH:mm") + "解除"
        }
        // The label is empty only when the unlock time has passed, so only future times get the
        // status prefix.
        if (StringHelper.isNotEmpty(showTime)) {
            showTime = "禁言中,$showTime"
        }
        return showTime
    }

    fun getLastYearStartTime(): Long {
        val startTime: Long
        val year: String = formatTime(getNowTime(), "yyyy")
        // isDigitsOnly guards the toInt; a non-digit year gives 0 instead of an exception.
        startTime = if (TextUtils.isDigitsOnly(year)) {
            formatTimeToLong((year.toInt() - 1).toString() + "-01-01 00:00:00")
        } else {
            0L
        }
        return startTime
    }

    fun getYearStartTime(): Long {
        val startTime: Long
        val year: String = formatTime(getNowTime(), "yyyy")
        startTime = formatTimeToLong("$year-01-01 00:00:00")
        return startTime
    }

    fun getYearEndTime(): Long {
        val endTime: Long
        val year: String = formatTime(getNowTime(), "yyyy")
        // The end is 23:59:59.000, so the last 999 ms of the year lie after it.
        endTime = formatTimeToLong("$year-12-31 23:59:59")
        return endTime
    }

    //上个月的开始时间
    fun getLastMonthStartTime(): Long {
        return getLastMonthStartTime(getNowTime())
    }

    //下个月的开始时间
    fun getNextMonthStartTime(): Long {
        return getNextMonthStartTime(getNowTime())
    }

    fun getLastMonthStartTime(time: Long): Long {
        var time1: Long
        val month: Int = formatTime(time, "MM").toInt()
        if (month == 1) {
            val year: Int = Integer.parseInt(formatTime(time, "yyyy")) - 1
            // Results of this method fall at 02:00 on the month's first day, not at midnight.
            time1 = formatTimeToLong("$year-12-01 02:00:00")
            return time1
        }
        // The month is zero-padded: month 10 builds "-09-", while month 11 builds "-10-" with no
        // padding.
        time1 = if (month <= 10) {
            formatTimeToLong(formatTime(time, "yyyy") + "-0" + (month - 1) + "-01 02:00:00")
        } else {
            formatTimeToLong(formatTime(time, "yyyy") + "-" + (month - 1) + "-01 02:00:00")
        }
        return time1
    }

    fun getNextMonthStartTime(time: Long): Long {
        var time1: Long
        val month: Int = formatTime(time, "MM").toInt()
        time1 = if (month == 12) {
            val year: Int = formatTime(time, "yyyy").toInt() + 1
            formatTimeToLong("$year-01-01 00:00:00")
        } else if (month < 9) {
            formatTimeToLong(formatTime(time, "yyyy") + "-0" + (month + 1) + "-01 00:00:00")
        } else {
            formatTimeToLong(formatTime(time, "yyyy") + "-" + (month + 1) + "-01 00:00:00")
        }
        return time1
    }

    fun getTodayStartTime(): Long {
        // Local midnight of the current day, found by dropping the clock part and parsing it
        // again.
        return formatTimeToLong(formatTime(getNowTime(), "yyyy-MM-dd") + " 00:00:00")
    }

    fun getTodayEndTime(): Long {
        return formatTimeToLong(formatTime(getNowTime(), "yyyy-MM-dd") + " 23:59:59")
    }

    fun isTodayTime(sentTime: Long): Boolean {
        val endTime = getTodayEndTime()
        val startTime = getTodayStartTime()
        // Both bounds are inclusive, so a time in the last second, from 23:59:59.000 on, still
        // counts as today only at that exact millisecond or earlier.
        return startTime <= sentTime && sentTime <= endTime
    }

    //根据 yyyy-MM-dd 格式的生日计算星座
    fun getxz(birthday: String): String {
        if (StringHelper.isNotEmpty(birthday)) {
            // The string is trimmed, split on "-", and trailing empty pieces are dropped.
            val birtharr =
                birthday.trim { it <= ' ' }.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (birtharr.size >= 3) {
                // The month and day strings are joined: "1990-01-23" gives "0123", then 123, so
                // month 1 and day 23. Unpadded "1990-1-5" gives 15, so month 0 and no branch
                // matches. Non-digit parts make toInt throw NumberFormatException.
                val monthAndDay = (birtharr.get(1) + birtharr.get(2))
                val monthAndDaya =
                    monthAndDay.toInt()
                val month: Int = monthAndDaya / 100
                val day: Int = monthAndDaya % 100
                println("您输入的出生年月（如 0123 表示 1 月 23 日）：$monthAndDaya")
                println("您输入的month: $month")
                println("您输入的day: $day")
                val shicai = "摩羯座"
                val landa = "摩羯座"
                val shuangyu = "双鱼座"
                val baiyang = "白羊座"
                val jinniu = "金牛座"
                val shuangzi = "双子座"
                val juxie = "巨蟹座"
                val shizi = "狮子座"
                val chunv = "处女座"
                val tiancheng = "天秤座"
                val tianxie = "天蝎座"
                val sheshou = "射手座"
                when (month) {
                    // Each month has one cutoff day; days before it keep the earlier sign and days
                    // on or after it take the next.
                    1 -> return if (day < 21) {
                        shicai
                    } else {
                        "水瓶座"
                    }

                    2 -> return if (day < 20) {
                        "水瓶座"
                    } else {
                        shuangyu
                    }

                    3 -> return if (day < 21) {
                        shuangyu
                    } else {
                        baiyang
                    }

                    4 -> return if (day < 21) {
                        baiyang
                    } else {
                        jinniu
                    }

                    5 -> return if (day < 22) {
                        jinniu
                    } else {
                        shuangzi
                    }

                    6 -> return if (day < 22) {
                        shuangzi
                    } else {
                        juxie
                    }

                    7 -> return if (day < 23) {
                        juxie
                    } else {
                        shizi
                    }

                    8 -> return if (day < 24) {
                        shizi
                    } else {
                        chunv
                    }

                    9 -> return if (day < 24) {
                        chunv
                    } else {
                        tiancheng
                    }

                    10 -> return if (day < 24) {
                        tiancheng
                    } else {
                        tianxie
                    }

                    11 -> return if (day < 23) {
                        tianxie
                    } else {
                        sheshou
                    }

                    12 -> return if (day < 22) {
                        sheshou
                    } else {
                        landa
                    }
                }
            }
        }
        // This is reached for an empty string, fewer than three parts, or a month outside 1 to 12.
        return ""
    }


    /**
     * @param s yyyy-MM-dd HH:mm:ss
     */
    fun formatTimeToLong(s: String?): Long {
        return formatTimeToLong(s, "yyyy-MM-dd HH:mm:ss")
    }

    fun formatTimeToLong(s: String?, type: String): Long {
        var res: Long = 0
        // Empty or null input and parse failures are all logged and give 0, so callers cannot tell
        // them apart from a real epoch time.
        if (StringHelper.isNotEmpty(s)) {
            try {
                val sdf = SimpleDateFormat(type)
                // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
                // roll over into the next year instead of failing.
                val date = sdf.parse(s!!)
                if (date != null) {
                    res = date.time
                }
            } catch (e: Exception) {
                Logger.d("格式化的时间传入错误:time:" + s + ",type:" + type)
            }
        } else {
            Logger.d("格式化的时间传入错误:time:" + s + ",type:" + type)
        }
        return res
    }

    fun showTime(sentTime: Long, textView: TextView) {
        textView.text = getShowTime(sentTime)
    }

    fun getShowTime(sentTime: Long): String {
        var showMessageTime: String? = ""
        val startTodayTime = getTodayStartTime()
        val endTodayTime = getTodayEndTime()

        val endCurrentYearTime = getYearEndTime()
        val startCurrentYearTime = getYearStartTime()
        // The yesterday window is the 24 hours before today's start, and it is checked before
        // today and this year.
        if (//昨天
            startTodayTime - 24 * 3600 * 1000 <= sentTime && sentTime < startTodayTime
        ) {
            showMessageTime = "昨天" + formatTime(sentTime, "HH:mm")
        } else if (startTodayTime <= sentTime && sentTime < endTodayTime) {
            showMessageTime = formatTime(sentTime, "HH:mm")
        } else if (startCurrentYearTime <= sentTime && sentTime < endCurrentYearTime) { //今年
            // For other times this year, the label omits the year.
            showMessageTime = formatTime(sentTime, "MM-dd HH:mm")
        } else {
            showMessageTime = formatTime(sentTime, "yyyy-MM-dd HH:mm")
        }
        // Every branch assigns a non-null string, so the !! cannot throw.
        return showMessageTime!!
    }
}
