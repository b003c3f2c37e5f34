package com.app.tlbx.ui.tools.game.comment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.game.GameCommentDetailModel

// Prefills the rating and text inputs from an existing comment, or resets them when there is none.
internal fun applyCommentState(
    model: GameCommentDetailModel?,
    rateState: MutableIntState,
    textState: MutableState<String>
) {
    // A missing comment or a null rate both give 0, so no star shows as selected.
    rateState.intValue = model?.rate ?: 0
    textState.value = model?.text.orEmpty()
}
