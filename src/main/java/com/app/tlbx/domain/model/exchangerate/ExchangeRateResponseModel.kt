package com.app.tlbx.domain.model.exchangerate

import com.squareup.moshi.JsonClass

/**
 * A page of rates: the gold-price detail reads the
 * first of rates, the paged list reads items and total (the row count, ending the paging).
 */
@JsonClass(generateAdapter = true)
data class ExchangeRateResponseModel(
    val rates: List<ExchangeRateModel>?,
    val items: List<ExchangeRateModel>?,
    val total: Long?
)
