package com.app.tlbx.domain.model.exchangerate

import com.squareup.moshi.JsonClass

/**
 * One rate of p/tools/v1/exchange_rate/: the fields
 * the list item, the home widget (matching by code: USD, TALA_18, SEKE_BAHAR) and the list filter
 * (kind) read, under the names they read them by. Rates are kept as the text the server sends.
 */
@JsonClass(generateAdapter = true)
data class ExchangeRateModel(
    val name: String?,
    val code: String?,
    val buyRate: String?,
    val sellRate: String?,
    val unit: String?,
    val date: String?,
    val time: String?,
    val source: String?,
    val flag: String?,
    val kind: ExchangeRateKindModel?
)
