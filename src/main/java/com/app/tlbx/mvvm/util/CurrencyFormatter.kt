package com.app.tlbx.mvvm.util

/** Written from its caller (the toolbar options): what kind of address a shortcut's url or icon is. */
object CurrencyFormatter {
    /** An in-app link (tlbx://...), opened by MainActivity's deep-link handling. */
    fun String.isDeepLink(): Boolean = startsWith("tlbx://")

    /** A web address (an icon loaded from the network rather than a drawable name). */
    fun String.isUrl(): Boolean = startsWith("http://") || startsWith("https://")
}
