/*
 * Returns a callback that writes each edited text into the given state.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.runtime.MutableState

internal fun addCommentTextChangeAction(
    state: MutableState<String>
): (String) -> Unit = { value -> state.value = value }
