/*
 * Draws the bottom sheet body for the current mode. For genre, country, year or sort, it passes
 * the sheet state and that mode's state values to a fragment method. Any other mode draws nothing.
 * Because mode is a MutableState, changing it selects a different sheet on the next recomposition.
 * Each remaining state is read only inside the branch that uses it.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel

internal class ModalSheetContent(
    private val fragment: VGSearchFragment,
    private val sheetState: ModalBottomSheetState,
    private val mode: MutableState<VGSearchFragment.MediaSearchBottomSheetMode>,
    private val languages: State<List<String>>,
    private val genreDetails: State<List<RalnonorGenreDetailModel>>,
    private val countries: State<List<String>>,
    private val minYear: MutableIntState,
    private val maxYear: MutableIntState,
    private val query: MutableState<String>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(sheetContent: ColumnScope, composer: Composer, i: Int) {
        // When the incoming flags mark nothing as changed and the composer is skipping, the
        // previous output is kept and the body is not run.
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is only started when a trace is active, and it is ended under the same check at
        // the end.
        if (isTraceInProgress()) {
            traceEventStart(-2093833641, i, -1, "com.app.tlbx.ui.tools.multimedia.video.search.VGSearchFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VGSearchFragment.kt:415)")
        }
        // Each branch, including the empty fallback, calls composer.U with its own key and
        // composer.O, so all five branches call them in the same order.
        when (mode.value) {
            VGSearchFragment.MediaSearchBottomSheetMode.GENRE -> {
                composer.U(-1276414991)
                // The genre sheet receives both the language list and the genre details, read at
                // this moment.
                fragment.callGenreBottomSheet(sheetState, languages.value, genreDetails.value, composer, ModalBottomSheetState.e or 0x1240)
                composer.O()
            }
            VGSearchFragment.MediaSearchBottomSheetMode.COUNTRY -> {
                composer.U(-1276414784)
                fragment.callCountryBottomSheet(sheetState, countries.value, composer, ModalBottomSheetState.e or 0x240)
                composer.O()
            }
            VGSearchFragment.MediaSearchBottomSheetMode.YEAR -> {
                composer.U(-1276414588)
                // The year sheet gets plain int snapshots of minYear and maxYear, not the mutable
                // states themselves.
                fragment.callYearBottomSheet(sheetState, minYear.intValue, maxYear.intValue, composer, ModalBottomSheetState.e or 0x1000)
                composer.O()
            }
            VGSearchFragment.MediaSearchBottomSheetMode.SORT -> {
                composer.U(-1276414223)
                // The sort sheet is given the current query string.
                fragment.callSorterBottomSheet(sheetState, query.value, composer, ModalBottomSheetState.e or 0x200)
                composer.O()
            }

            else -> {
                composer.U(-1276414108)
                composer.O()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
