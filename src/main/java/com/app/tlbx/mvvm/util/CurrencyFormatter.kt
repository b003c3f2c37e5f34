package com.app.tlbx.mvvm.util

/** What kind of address a shortcut's url or icon is (the toolbar options ask). */
object CurrencyFormatter {
    /** An amount with thousands separators, e.g. 2750000 -> "2,750,000" (the tools' results, the wallet balance). */
    fun format(num: Long): String = java.text.DecimalFormat("#,###").format(num)

    /** An in-app link (tlbx://...), opened by MainActivity's deep-link handling. */
    fun String.isDeepLink(): Boolean = startsWith("tlbx://")

    /** An in-app link: a deep link that the navigation graph opens. */
    fun isInternalUrl(url: String): Boolean = url.isDeepLink()

    /** The route of an in-app link tlbx://route/<name> ("" for any other link): a bottom-navigation tab to select. */
    fun getInternalRoute(url: String): String = url.removePrefix("tlbx://").let { if (it.startsWith("route/")) it.removePrefix("route/") else "" }

    /** A web address (an icon loaded from the network rather than a drawable name). */
    fun String.isUrl(): Boolean = startsWith("http://") || startsWith("https://")

    /** The name the rent-mortgage view model calls [format] by. */
    fun formatNumber(number: Long): String = format(number)

    /** An amount with thousands separators and at most two decimals, e.g. 1250.5 -> "1,250.5". */
    fun format(number: Double): String = java.text.DecimalFormat("#,##0.##").format(number)
}
