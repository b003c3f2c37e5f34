/*
 * When invoked, copies every entry of countries except those equal to country and passes the
 * result to setCountries on the fragment's view model. All duplicates go: ["US","FR","US"] minus
 * "US" gives ["FR"].
 */
package com.app.tlbx.ui.tools.multimedia.video.search

class RemoveCountryAction(
    private val fragment: VGSearchFragment,
    private val countries: List<String>,
    private val country: String
) : Function0<Unit> {
    fun removeCountry() {
        val vgSearchViewModel = fragment.vgSearchViewModel
        val countries = countries
        val country = country
        val arrayList = ArrayList<String>()
        for (obj in countries) {
            if (obj != country) {
                arrayList.add(obj)
            }
        }
        vgSearchViewModel.setCountries(arrayList.toList())
    }

    override fun invoke() {
        removeCountry()
    }
}
