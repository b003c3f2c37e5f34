/*
 * Suspends to reload the comment list and then close the sheet, but only after a successful
 * comment; on failure the sheet stays open.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.game.GameCommentDetailModel

internal suspend fun refreshAndHideSheet(
    commentItems: LazyPagingItems<GameCommentDetailModel>,
    sheetState: ModalBottomSheetState,
    isCommentSuccess: State<Boolean>,
) {
    if (isCommentSuccess.value) {
        commentItems.refresh()
        sheetState.hide()
    }
}
