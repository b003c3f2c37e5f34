/*
 * Moshi adapter for Date: reads epoch-millisecond strings or offset timestamps, and always writes
 * the timestamp pattern.
 */
package ir.tapsell.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class DateAdapter {
    @FromJson
    fun fromJson(json: String): Date? {
        // Numeric text such as "1000" becomes Date(1000); anything else goes to pattern parsing.
        return json.toLongOrNull()?.let {
            Date(it)
        } ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(json)
    }

    @ToJson
    fun toJson(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date)
    }
}
