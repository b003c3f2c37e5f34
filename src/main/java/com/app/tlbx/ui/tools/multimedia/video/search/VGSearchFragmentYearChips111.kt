package com.app.tlbx.ui.tools.multimedia.video.search

import java.util.Calendar

// Resets the year range to 1900 through the current year.
internal class VGSearchFragmentYearChips111(
    private val fragment: VGSearchFragment

) : Function0<Unit> {

    override operator fun invoke() {
                            // Read at each click, so the upper bound follows the device clock at
                            // that moment.
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                            // The range is reset to 1900 as the lower bound and the current year
                            // as the upper one.
                            VGSearchFragment.getVgSearchViewModel(fragment).setYearRange(1900, currentYear)
    }
}
