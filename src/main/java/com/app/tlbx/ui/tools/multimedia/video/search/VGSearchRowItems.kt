/*
 * Emits filter chips into a LazyRow scope, each only when its filter differs from its default, in
 * the fixed order sort, year, country, genre. Each chip's click sets the shared bottom sheet mode
 * before launching state.l() in the given coroutine scope, so the mode matches the chip that was
 * pressed.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Adds the active filter chips to the search row; each chip selects its bottom sheet mode and opens the sheet.
internal class VGSearchRowItems(
    private val fragment: VGSearchFragment,
    private val query: MutableState<String>,
    private val scope: CoroutineScope,
    private val mode: MutableState<VGSearchFragment.MediaSearchBottomSheetMode>,
    private val state: ModalBottomSheetState,
    private val minYear: MutableIntState,
    private val maxYear: MutableIntState,
    private val countries: State<List<String>>,
    private val languages: State<List<String>>,
    private val genreDetails: State<List<RalnonorGenreDetailModel>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // There is no sort chip while the query is empty.
        if (query.value.isNotEmpty()) {
            with(fragment) {
                lazyRow.SortChip(query.value) {
                    // The mode is set synchronously first, so it is already in place when the
                    // launched coroutine runs.
                    mode.value = VGSearchFragment.MediaSearchBottomSheetMode.SORT
                    scope.launch { state.l() }
                }
            }
        }

        // The year chip appears only for a narrowed range. With minYear 1900 and maxYear equal to
        // the current calendar year it is hidden, while minYear 1950 shows it.
        if (minYear.intValue > 1900 || maxYear.intValue < Calendar.getInstance().get(Calendar.YEAR)) {
            with(fragment) {
                lazyRow.YearChip(minYear.intValue, maxYear.intValue) {
                    mode.value = VGSearchFragment.MediaSearchBottomSheetMode.YEAR
                    scope.launch { state.l() }
                }
            }
        }

        // The country chip appears only when at least one country is selected.
        if (countries.value.isNotEmpty()) {
            with(fragment) {
                lazyRow.CountryChip(countries.value) {
                    mode.value = VGSearchFragment.MediaSearchBottomSheetMode.COUNTRY
                    scope.launch { state.l() }
                }
            }
        }

        if (languages.value.size > 0) {
            with(fragment) {
                lazyRow.GenresChip(languages.value, genreDetails.value) {
                    mode.value = VGSearchFragment.MediaSearchBottomSheetMode.GENRE
                    scope.launch { state.l() }
                }
            }
        }
    }
}
