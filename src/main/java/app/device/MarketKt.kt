/*
 * Extension helpers on Market: a check for two specific stores, the enum name with a lowercase
 * first letter, and a share text that appends the store's app page link for appId; @JvmName fixes
 * the names Java callers see.
 */
package app.device

import com.app.tlbx.domain.model.market.Market

@JvmName("isIranianMarket")
fun Market.isIranianMarket(): Boolean = this == Market.Bazaar || this == Market.Myket

@JvmName("getNameWithLowerFirst")
fun Market.nameWithLowerFirst(): String = name.replaceFirstChar { it.lowercaseChar() }

@JvmName("getShareMessage")
fun Market.buildShareMessage(shareMessage: String, appId: String): String =
    when (this) {
        Market.Bazaar -> "$shareMessage" + "http://cafebazaar.ir/app/?id=$appId"
        Market.Myket -> "$shareMessage" + "https://myket.ir/app/$appId"
        Market.GooglePlay ->
            "$shareMessage" + "https://play.google.com/store/apps/details?id=$appId"

        Market.GalaxyStore ->
            "$shareMessage" + "https://apps.samsung.com/appquery/appDetail.as?appId=$appId"
    }
