package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation

/** What the location search's view model asks of its screen. */
interface SearchLocationContract {
    fun onBackPressed()
}
