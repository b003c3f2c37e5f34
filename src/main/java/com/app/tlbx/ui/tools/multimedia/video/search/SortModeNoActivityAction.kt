/*
 * Passes SORT with the query to writeSheetMode and launches BottomSheetStateAction on the scope,
 * as SortModeAction does, but skips hiding the keyboard, so it needs no fragment or activity.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2

internal class SortModeNoActivityAction(
    private val scope: CoroutineScope,
    private val query: Q_2<VGSearchFragment.MediaSearchBottomSheetMode>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        writeSheetMode(query, VGSearchFragment.MediaSearchBottomSheetMode.SORT)
        // The mode is set before the launch, so the mode write does not depend on the coroutine
        // being dispatched.
        scope.launch { BottomSheetStateAction(state).run() }
    }
}
