/*
 * Stores each slider position from the end-year control unchanged in the end-year state.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import state.YearState

internal class YearEndChangedAction(
    private val endYear: YearState
) : (Int) -> Unit {
    override fun invoke(year: Int) {
        endYear.setEndYear(year)
    }
}
