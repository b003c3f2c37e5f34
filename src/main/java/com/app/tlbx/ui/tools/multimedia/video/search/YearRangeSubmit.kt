/*
 * Turns both slider positions into years, sends the range to the view model, then calls i on the
 * sheet state.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import state.YearState

internal suspend fun submitYearRange(
    fragment: VGSearchFragment,
    state: ModalBottomSheetState,
    startYear: YearState,
    endYear: YearState
) {
    // Positions below 10 count decades from 1900 and higher ones count years from 1990, so
    // position 5 gives 1950 and position 12 gives 2002.
    val start = if (startYear.getStartYear() < 10) startYear.getStartYear() * 10 + 1900 else startYear.getStartYear() + 1990
    val end = if (endYear.getEndYear() < 10) endYear.getEndYear() * 10 + 1900 else endYear.getEndYear() + 1990
    fragment.getVgSearchViewModel().setYearRange(start, end)
    state.i()
}
