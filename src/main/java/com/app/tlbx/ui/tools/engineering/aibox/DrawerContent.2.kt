/*
 * Builds the AI box chat screen from Compose state handles. It composes a modal navigation drawer
 * that wraps the chat content, then a modal bottom sheet for session actions. The sheet's body is
 * chosen from the shared bottomSheetType state. The menu's delete action sets that state to
 * DELETE, and a confirmed delete sets it back to MENU after the sheet hides. Delete and rename
 * requests go straight to the fragment's viewModel with the id of selectedSession.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiBoxSessionBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.Event

/**
 * Holds no state of its own: every field is a handle owned by the caller, and invoke reads their
 * values during composition, so changes to them recompose the screen. Only bottomSheetType is
 * written here, by the delete callbacks.
 */
internal class DrawerContent(private val drawerState: DrawerState, private val sheetState: ModalBottomSheetState, private val fragment: AiBoxFragment, private val sessions: State<List<AiBotSessionModel>>, private val scope: CoroutineScope, private val selectedSession: MutableState<AiBotSessionModel?>, private val bottomSheetType: MutableState<AiBoxSessionBottomSheetType?>, private val sidebarWidth: State<Float>, private val botModel: State<AiBotModel?>, private val messages: State<List<AiBotSessionMessageDetailModel>>, private val pendingMessages: State<List<AiBotSessionMessageDetailModel>>, private val isLoadingMessages: State<Boolean>, private val sessionId: State<String>, private val attachments: MutableState<AiBotMessageAttachments?>, private val currentSession: State<AiBotSessionModel?>, private val sendStatus: State<Event<Boolean>>, private val draftMessage: State<String?>, private val context: Context, private val canDelete: State<Boolean>) {
    @Composable
    operator fun invoke() {
        // drawerState goes to the drawer itself and to both slot builders, so all three work on
        // one drawer instance.
        ModalNavigationDrawer(
            drawerContent = {
                RenderDrawerContent(this.fragment, this.sessions, this.scope, this.drawerState, this.selectedSession, this.sheetState, this.bottomSheetType)()
            },
            drawerState = this.drawerState,
            content = {
                ComposeRtlContent(this.fragment, this.sidebarWidth, this.botModel, this.scope, this.drawerState, this.messages, this.pendingMessages, this.isLoadingMessages, this.sessionId, this.attachments, this.currentSession, this.sendStatus, this.draftMessage, this.context)()
            }
        )
        val modifier = Modifier.fillMaxSize()
        // Both top corners use the same dimension and the bottom corners are left square, so only
        // the sheet's top edge is rounded.
        val sheetShape = RoundedCornerShape(topStart = dimensionResource(0x7F0703D6), topEnd = dimensionResource(0x7F0703D6))
        val scrimColor = colorResource(0x7F06052D)
        val sheetBackgroundColor = colorResource(0x7F060053)
        val sheetElevation = dimensionResource(0x7F070065)
        // content is empty, so this layout adds only the sheet and its scrim, and sheetState
        // decides when they show.
        ModalBottomSheetLayout(
            sheetContent = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // The sheet shows the session menu or the confirmation for the chosen action
                    when (this@DrawerContent.bottomSheetType.value) {
                        AiBoxSessionBottomSheetType.MENU -> {
                            // remember keeps one callback instance while the MENU branch stays in
                            // composition, rather than a new object on each recomposition.
                            val onRenameClick = remember { RenameClicked(this@DrawerContent.bottomSheetType) }
                            val onDeleteClick = remember { DeleteClicked(this@DrawerContent.bottomSheetType) }
                            this@DrawerContent.fragment.renderSessionMenuFor(onRenameClick, onDeleteClick)
                        }
                        AiBoxSessionBottomSheetType.DELETE -> {
                            this@DrawerContent.fragment.renderSessionDeleteFor(
                                this@DrawerContent.canDelete.value,
                                this@DrawerContent.botModel.value,
                                {
                                    // When no session is selected, an empty id is passed instead
                                    // of skipping the call.
                                    this@DrawerContent.fragment.viewModel.deleteSession(this@DrawerContent.selectedSession.value?.id ?: "")
                                    // The sheet is hidden first and only then reset to MENU,
                                    // because hide suspends until it finishes. Resetting earlier
                                    // would switch the sheet to the menu while it is still
                                    // visible.
                                    this@DrawerContent.scope.launch {
                                        this@DrawerContent.sheetState.hide()
                                        this@DrawerContent.bottomSheetType.value = AiBoxSessionBottomSheetType.MENU
                                    }
                                },
                                {
                                    // Cancelling only hides the sheet, and bottomSheetType stays
                                    // DELETE, unlike on the confirm path.
                                    this@DrawerContent.scope.launch {
                                        this@DrawerContent.sheetState.hide()
                                    }
                                }
                            )
                        }
                        AiBoxSessionBottomSheetType.RENAME -> {
                            // The callback receives the new name and forwards it with the selected
                            // session's id. Unlike delete, it neither hides the sheet nor changes
                            // bottomSheetType.
                            this@DrawerContent.fragment.renderSessionRenameFor(this@DrawerContent.selectedSession.value, this@DrawerContent.canDelete.value) {
                                this@DrawerContent.fragment.viewModel.renameSession(this@DrawerContent.selectedSession.value?.id ?: "", it)
                            }
                        }
                        else -> {}
                    }
                }
            },
            modifier = modifier,
            sheetState = this.sheetState,
            sheetShape = sheetShape,
            sheetElevation = sheetElevation,
            sheetBackgroundColor = sheetBackgroundColor,
            scrimColor = scrimColor,
            content = {}
        )
    }
}

/**
 * Callable object given to the session menu as its delete action. Invoking it switches the sheet
 * body to the delete confirmation on the next recomposition, without opening or hiding the sheet.
 */
private class DeleteClicked(private val bottomSheetType: MutableState<AiBoxSessionBottomSheetType?>) : () -> Unit {
    override fun invoke() {
        bottomSheetType.value = AiBoxSessionBottomSheetType.DELETE
    }
}
