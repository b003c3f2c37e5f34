package com.app.tlbx.domain.model.exchangerate

/**
 * The kind of a rate, by which the exchange-rate list is filtered. The constants are the ones its
 * callers name.
 */
enum class ExchangeRateKindModel {
    CURRENCY,
    COIN,
    GOLD
}
