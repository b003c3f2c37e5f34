package com.app.tlbx.domain.model.market

/**
 * The store the app was built for.
 */
enum class Market {
    Bazaar,
    Myket,
    GooglePlay,
    GalaxyStore
}
