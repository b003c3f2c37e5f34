package com.app.tlbx.domain.model.exchangerate

/**
 * The kind of a rate, by which the exchange-rate list is filtered. Written from its callers (the
 * tree lacks it): the constants they name.
 */
enum class ExchangeRateKindModel {
    CURRENCY,
    COIN,
    GOLD
}
