/*
 * Writes each new reply input into the shared state, replacing the previous text.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.runtime.MutableState

internal class ReplyCommentInputLambda(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(
        input: String,
    ) {
        state.value = input
    }
}
