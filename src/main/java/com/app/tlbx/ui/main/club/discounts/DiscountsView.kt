/*
 * One call hands the page a chosen coupon's id, point cost, image link, texts and whether the
 * user's points cover it.
 */
package com.app.tlbx.ui.main.club.discounts

/** What DiscountsViewModel asks of its page. */
interface DiscountsView {
    fun navigateToBuyDiscount(
        discountId: Long,
        points: Int,
        providerImageUrl: String,
        title: String,
        description: String,
        provider: String,
        isPointsEnough: Boolean
    )
}
