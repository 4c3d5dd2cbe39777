package app.media

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** Milliseconds since the epoch, as text. */
    fun currentTime(): String = System.currentTimeMillis().toString()

    fun formatCurrentTime(pattern: String): String = format(Date(), pattern)

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    fun format(millis: Long, pattern: String): String = format(Date(millis), pattern)

    /** "20240115" becomes "2024-01-15"; text of another form is returned as it is. */
    fun formatDate(yyyyMMdd: String): String {
        return try {
            val pos = ParsePosition(0)
            val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }.parse(yyyyMMdd, pos)
            if (date == null || pos.index != yyyyMMdd.length) yyyyMMdd else format(date, "yyyy-MM-dd")
        } catch (e: ParseException) {
            yyyyMMdd
        }
    }

    /** The year of a time such as "2023-05-06 10:00:00". */
    @JvmStatic
    fun dealTimeYear(createTime: String): String = createTime.take(4)
}
