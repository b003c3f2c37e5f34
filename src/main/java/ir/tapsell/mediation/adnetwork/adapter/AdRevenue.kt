package ir.tapsell.mediation.adnetwork.adapter

import com.squareup.moshi.JsonClass

/**
 * Revenue an ad made.
 * @param amount revenue amount
 * @param precisionType precision type of amount
 * @param currencyCode currency code of amount
 */
@JsonClass(generateAdapter = true)
data class AdRevenue(
    val amount: Double,
    val precisionType: RevenuePrecisionType = RevenuePrecisionType.PRECISE,
    val currencyCode: String,
)
