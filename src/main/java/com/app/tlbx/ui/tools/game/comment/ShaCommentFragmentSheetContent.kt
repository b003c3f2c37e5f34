/*
 * Picks which comment form to draw inside a modal bottom sheet, using the sheet type, comment
 * details and error text held in Compose state objects that the fragment passes in. The fragment,
 * the scope and the sheet state go unchanged to whichever form is drawn. Values come from the
 * state holders through ShaCommentFragmentOnViewCreated helpers each time Content runs.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.game.GameCommentDetailModel
import ps.b0_2

// Bottom sheet body: shows the add-comment form or the reply form, depending on the current sheet type.
internal class ShaCommentFragmentSheetContent(
    private val fragment: ShaCommentFragment,
    private val scope: b0_2,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetTypeState: MutableState<ShaCommentFragment.BottomSheetType>,
    private val detailState: State<GameCommentDetailModel>,
    private val errorTextState: State<String>,
    private val replyDetailState: MutableState<GameCommentDetailModel>,
) {
    /**
     * Content is a ColumnScope extension, so it can only be called inside a column-style scope.
     */
    @Composable
    fun ColumnScope.Content() {
        // Only ADD selects the add form, and every other sheet type falls through to the reply
        // form.
        if (ShaCommentFragmentOnViewCreated.getBottomSheetType(bottomSheetTypeState) == ShaCommentFragment.BottomSheetType.ADD) {
            // The add form takes its detail from detailState, while the reply form below uses
            // replyDetailState; both share errorTextState.
            fragment.AddCommentComponent(
                detail = ShaCommentFragmentOnViewCreated.readDetailValue(detailState),
                scope = scope,
                sheetState = sheetState,
                errorText = ShaCommentFragmentOnViewCreated.getErrorText(errorTextState),
            )
        } else {
            fragment.ReplyCommentComponent(
                detail = ShaCommentFragmentOnViewCreated.getCommentDetail(replyDetailState),
                scope = scope,
                sheetState = sheetState,
                errorText = ShaCommentFragmentOnViewCreated.getErrorText(errorTextState),
            )
        }
    }
}
