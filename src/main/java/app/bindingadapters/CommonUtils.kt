/*
 * Stateless helpers on the companion object for number and time formatting, URL checks and
 * parsing, network checks and theme handling. Nothing is cached: each call builds its formatter or
 * reads system services anew, so the calls need no order. The theme helpers share one state code:
 * 0 is light, 1 is dark and 2 follows the system.
 */
package app.bindingadapters

import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class CommonUtils {
    companion object {
        // Looks at the VPN network only
        fun isNetworkConnected(cm: ConnectivityManager): Boolean {
            // A missing VPN network, or any exception from the lookup, gives false.
            return try {
                cm.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnected
                    ?: false
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Each Unicode decimal digit is rebuilt from its numeric value, so an Arabic-Indic three
         * becomes "3"; all other characters stay as they are.
         */
        fun toLatinDigits(st: String): String {
            return st.toCharArray().joinToString("") { if (it.isDigit()) it.digitToInt().toBigDecimal().toString() else it.toString() }
        }

        fun formatDouble(num: Double): String {
            // Locale.US keeps the grouping ASCII whatever the device locale, so 1234567.5 gives
            // "1,234,567.5".
            val numberFormat = NumberFormat.getInstance(Locale.US)
            return try {
                numberFormat.format(num)
            } catch (e: Exception) {
                num.toString()
            }
        }
        fun formatLong(num: Long): String {
            val numberFormat = NumberFormat.getInstance(Locale.US)
            return try {
                numberFormat.format(num)
            } catch (e: Exception) {
                num.toString()
            }
        }
        fun formatRoundedNumber(num: Double): String {
            val numberFormat = NumberFormat.getInstance(Locale.US)
            return try {
                // roundToInt rounds halves up (2.5 gives 3) and throws on NaN, which the catch
                // turns into "NaN".
                numberFormat.format(num.roundToInt())
            } catch (e: Exception) {
                num.toString()
            }
        }
        fun formatTimestampDate(timeStamp:Long):String{
            // The timestamp is in seconds, hence the scaling; the device time zone decides the
            // day.
            val calendar = Calendar.getInstance().apply {
                timeInMillis=(timeStamp*1000)
            }
            // Calendar months are zero-based, hence the +1 before the Gregorian date reaches
            // JalaliCalendar.
            val jalaliCalendar = JalaliCalendar(
                year = calendar[Calendar.YEAR],
                month = calendar[Calendar.MONTH]+1,
                day = calendar[Calendar.DAY_OF_MONTH]
            )
            return "${jalaliCalendar.getYear()}/${jalaliCalendar.getMonth()}/${jalaliCalendar.getDay()}"

        }

        fun parseMenuTabUrl(url: String?): MenuTabRoute? {
            if (url == null) return null

            // Only the text between the first and any second "tabs/" is used:
            // "x/tabs/news?menu_builder_view_pager_tab=2" gives category "news" and tab "2", and a
            // URL without "tabs/" gives null.
            val parts = url.split("tabs/")
            if (parts.size > 1) {
                val uri = parts[1]
                val uriData = Uri.parse(uri)

                val param = uriData.getQueryParameter("menu_builder_view_pager_tab")
                val category = uriData.path
                val subCategory = param?.let { MenuTabArgument.ViewPagerTab(it) }

                category?.let {
                    return MenuTabRoute(it, subCategory)
                }
            }
            return null
        }

        fun formatMinutesSeconds(num: Int): String {
            // This uses the default locale, unlike the formatters above. Two minimum digits pad
            // both parts, so 125 gives "02:05" and 6000 gives "100:00".
            val numberFormat = NumberFormat.getInstance()
            numberFormat.minimumIntegerDigits=2
            return try {
                "${numberFormat.format((num / 60))}:${numberFormat.format(num % 60)}"
            } catch (e: Exception) {
                num.toString()
            }
        }

        fun extractShortLinkId(url: String): String {
            // The first matching marker wins and all text after it is returned, query included:
            // ".../t/abc?x=1" gives "abc?x=1". A URL with neither marker gives an empty string.
            return when {
                url.contains("shortlinks.example/t/") -> {
                    url.split("shortlinks.example/t/")[1]
                }

                url.contains("appsite.example/t/") -> {
                    url.split("appsite.example/t/")[1]
                }

                else -> ""
            }
        }

        fun isDarkThemeEnabled(state:Int,context: Context): Boolean {
            // Any other state counts as light. The system case reads this context's configuration,
            // not UiModeManager as applyThemeMode does.
            return when (state) {
                0 -> false // Light mode
                1 -> true  // Dark mode
                2 -> { // System mode
                    val uiModeManager = context.resources.configuration.uiMode
                    (uiModeManager.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES
                }
                else -> false
            }
        }

        fun isSystemDarkMode(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Only MODE_NIGHT_YES counts, so MODE_NIGHT_AUTO or MODE_NIGHT_CUSTOM settings give
            // false.
            return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
        }
        fun isNonHttpUrl(url: String?): Boolean {
            if (url == null) return true
            return url.startsWith("http://") || url.startsWith("https://")
        }

        fun hasActiveNetwork(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
        // A short link of the app's sites (what extractShortLinkId reads).
        fun isTlbxUrl(url: String): Boolean {
            return url.contains("shortlinks.example/t/") || url.contains("appsite.example/t/")
        }

        // An in-app link (tlbx://...), opened by the navigation graph rather than a browser.
        fun isInternal(url: String): Boolean {
            return url.startsWith("tlbx://")
        }

        fun isNetworkAvailable(context: Context): Boolean = hasActiveNetwork(context)

        // A price in thousands groups (the club products' buttons); none is 0.
        fun formatPrice(price: Long?): String = String.format(java.util.Locale.US, "%,d", price ?: 0L)

        fun isAppUrl(url: String): Boolean {
            // Looser than isTlbxUrl, because either domain anywhere in the string matches, so
            // every isTlbxUrl match also matches here.
            return url.contains("shortlinks.example") || url.contains("appsite.example")
        }
        /**
         * It is declared inside the companion, so callers need it in scope, e.g.
         * with(CommonUtils). Matching is by full class name, and newer Android versions list only
         * the app's own services.
         */
        fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return manager.getRunningServices(Int.MAX_VALUE).any {
                it.service.className == service.name
            }
        }
        fun isAppDeepLink(url: String?): Boolean {
            if (url == null) return true
            return url.startsWith("appscheme://")
        }

        fun isTamashaKhonehUrl(url: String): Boolean {
            // These are plain substring checks, so either text anywhere in the URL is enough.
            return url.contains("tamashakhoneh") || url.contains("tmk")
        }
        fun applyThemeMode(state: Int?, context: Context) {
            // The system case fixes YES or NO at call time rather than following later system
            // changes. Null or any other state leaves the process-wide mode unchanged.
            when (state) {
                2 -> {
                    if (isSystemDarkMode(context)) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                }

                1 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }

                0 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }

        }



    }
}
