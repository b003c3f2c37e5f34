/*
 * Serves as the no-argument click action for the sort option: it hides the keyboard, passes SORT
 * with the query to writeSheetMode, then launches BottomSheetStateAction on the given scope.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import util.KeyboardUtils

internal class SortModeAction(
    private val fragment: VGSearchFragment,
    private val scope: CoroutineScope,
    private val query: Q_2<VGSearchFragment.MediaSearchBottomSheetMode>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        KeyboardUtils.hideKeyboard(fragment.requireActivity())
        writeSheetMode(query, VGSearchFragment.MediaSearchBottomSheetMode.SORT)
        // A launch is needed because run suspends and invoke cannot, and the mode is written
        // before this coroutine is started.
        scope.launch { BottomSheetStateAction(state).run() }
    }
}
