/*
 * Reacts to the result returned from login with the same steps as the logged-in add path: request
 * the user's comment, set the sheet type to ADD and show the sheet. The result key is ignored;
 * only the bundle's flag decides.
 */
package com.app.tlbx.ui.tools.game.comment

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginResultListener(
    private val fragment: ShaCommentFragment,
    private val scope: CoroutineScope,
    private val bottomSheetType: MutableState<ShaCommentFragment.BottomSheetType>,
    private val sheetState: ModalBottomSheetState,
) : (String, Bundle) -> Unit {
    override fun invoke(
        key: String,
        bundle: Bundle,
    ) {
        // A missing "loginSuccess" entry reads as false, so nothing opens.
        if (bundle.getBoolean("loginSuccess")) {
            // Rating endpoint is built from the part of the game url before "v1/game".
            fragment.commentViewModel.getUserComment("${fragment.args.url?.split("v1/game")?.get(0) ?: ""}v1/game-rating/${fragment.args.id}")
            bottomSheetType.value = ShaCommentFragment.BottomSheetType.ADD
            scope.launch { sheetState.show() }
        }
    }
}
