/*
 * Records a new start position and raises the end position to match whenever the end would fall
 * before the start.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import state.YearState

internal class YearStartChangedAction(
    private val startYear: YearState,
    private val endYear: YearState
) : (Int) -> Unit {
    override fun invoke(year: Int) {
        startYear.setStartYear(year)
        // For example, with the end at 3, moving the start to 7 makes the end 7.
        if (endYear.getEndYear() < startYear.getStartYear()) {
            endYear.setEndYear(year)
        }
    }
}
