/*
 * Handles the add-comment tap by checking the current login state. Logged in, it requests the
 * user's comment from the rating endpoint, sets the shared sheet type to ADD and shows the sheet.
 * Logged out, it navigates to the authentication graph with a prompt message.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the add-comment sheet for logged-in users, otherwise sends them to login.
internal class LoginOrAddCommentAction(
    private val fragment: ShaCommentFragment,
    private val scope: CoroutineScope,
    private val composeView: ComposeView,
    private val isLogin: State<Boolean>,
    private val bottomSheetType: MutableState<ShaCommentFragment.BottomSheetType>,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (isLogin.value) {
            // For url "<prefix>v1/game/..." and id 7, this builds "<prefix>v1/game-rating/7"; a
            // null url leaves only "v1/game-rating/7".
            fragment.commentViewModel.getUserComment("${fragment.args.url?.split("v1/game")?.get(0) ?: ""}v1/game-rating/${fragment.args.id}")
            bottomSheetType.value =
                ShaCommentFragment.BottomSheetType.ADD
            // show() suspends, so it is launched in the given scope.
            scope.launch {
                sheetState.show()
            }
        } else {
            composeView.findNavController().navigateTo(
                ShaCommentFragmentDirections.actionShaCommentFragmentToAuthenticationNavGraph().apply {
                    message =
                        fragment.getString(R.string.login_for_add_comment)
                },
            )
        }
    }
}
