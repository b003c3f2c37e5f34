/*
 * Returns a callback that launches hide in the scope, because hiding the bottom sheet suspends.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun bottomSheetHideAction(
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
): () -> Unit = { scope.launch { bottomSheetState.hide() } }
