/*
 * Opens the reply sheet for a chosen comment by storing it, switching the sheet type to REPLY and
 * showing the sheet in the given scope.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.game.GameCommentDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReplySelectedListener(
    private val scope: CoroutineScope,
    private val commentDetail: MutableState<GameCommentDetailModel?>,
    private val bottomSheetType: MutableState<ShaCommentFragment.BottomSheetType>,
    private val sheetState: ModalBottomSheetState,
) : (GameCommentDetailModel) -> Unit {
    override fun invoke(model: GameCommentDetailModel) {
        // The selected comment is stored before the sheet is shown, so the reply content already
        // has its target.
        commentDetail.value = model
        bottomSheetType.value =
            ShaCommentFragment.BottomSheetType.REPLY
        scope.launch {
            sheetState.show()
        }
    }
}
