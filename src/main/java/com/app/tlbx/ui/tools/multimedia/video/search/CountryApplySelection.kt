/*
 * Click handler that, in a coroutine on the given scope, commits the sheet's selected countries to
 * the fragment's view model.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CountryApplySelection(
    private val scope: CoroutineScope,
    private val fragment: VGSearchFragment,
    private val selected: SnapshotStateList<String>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // toList passes a copy, so later chip toggles leave the committed list unchanged.
            fragment.viewModel.setSelectedCountries(selected.toList())
            state.i()
        }
    }
}
