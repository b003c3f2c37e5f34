/*
 * Lays out the chat screen inside a filled, coloured box: a header bar, then a body chosen from
 * the message state, then a footer bar, and finally the attachment preview dialog while an
 * attachment is selected. Each composition reads all screen state through AiBoxStates getters and
 * delegates the drawing to AiBoxFragment render methods. The body has three cases: message detail
 * when the history or the current list has messages, a loading indicator when both are empty and
 * loading is set, and an empty state otherwise. attachmentState goes to the detail view's select
 * action, decides whether the dialog is composed, and is passed to the dialog's dismiss action and
 * content.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import Hj.a_2
import Hj.l_2
import Hj.p_2
import U0.y_2
import Yk.F_2
import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.window.AndroidDialog_androidKt
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import kotlin.jvm.internal.Lambda
import l0.Q_2
import l0.e_2
import l0.m_2
import l0.x0_2
import u1.i_2
import vj.n_2
import z4.g_2

/**
 * Holds fourteen captured values that RtlChatScreen passes through unchanged. Only attachmentState
 * is a Q_2; the others are x0_2 holders or plain objects.
 */
internal class ChatScreenContent(
    private val fragment: AiBoxFragment,
    private val alphaState: x0_2<Float>,
    private val botModelState: x0_2<AiBotModel>,
    private val scope: F_2,
    private val drawerState: DrawerState,
    private val messageHistoryState: x0_2<List<AiBotSessionMessageDetailModel>?>,
    private val messageListState: x0_2<List<AiBotSessionMessageDetailModel>>,
    private val isLoadingState: x0_2<Boolean>,
    private val textState: x0_2<String>,
    private val attachmentState: Q_2<AiBotMessageAttachments?>,
    private val sessionState: x0_2<AiBotSessionModel?>,
    private val booleanEventState: x0_2<g_2<Boolean>?>,
    private val footerTextState: x0_2<String>,
    private val context: Context,
) : Lambda<n_2>(2), p_2<b_2, Int, n_2> {
    override fun invoke(composer: b_2, changed: Int): n_2 {
        composeChatScreen(composer, changed)
        return n_2.a
    }

    @Suppress("UNCHECKED_CAST")
    fun composeChatScreen(composer: b_2, changed: Int) {
        // Same skip test as the dialog content: with changed = 2 and composer.i() true, only
        // composer.K() runs.
        if ((changed and 0x0B) == 0x02 && composer.i()) {
            composer.K()
        } else {
            if (d_2.J()) {
                d_2.S(1332668147, changed, -1, "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiBoxFragment.kt:232)")
            }
            val modifierCompanion: c_2.a_2 = c_2.c
            val backgroundModifier: c_2 = BackgroundKt.d(
                SizeKt.f(modifierCompanion, 0.0f, 1, null),
                Y0.c_2.a(2131099731, composer, 6),
                null,
                2,
                null
            )
            val alignmentCompanion: x0.c_2.a_2 = x0.c_2.a
            val boxPolicy: y_2 = BoxKt.h(alignmentCompanion.o(), false)
            val boxKeyHash = l0.g_2.a(composer, 0)
            val boxLocalMap: m_2 = composer.o()
            val boxModifier: c_2 = ComposedModifierKt.e(composer, backgroundModifier)
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.g0
            val boxFactory: a_2<ComposeUiNode> = nodeCompanion.a()
            // The outer box node opened here is closed only by the final composer.t(). The header,
            // body, footer and dialog calls all happen inside it.
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(boxFactory)
            } else {
                composer.p()
            }
            val boxUpdater: b_2 = Updater.a(composer)
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.e())
            Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g())
            val boxSetKeyHash = nodeCompanion.b()
            if (boxUpdater.f() || boxUpdater.A() != boxKeyHash) {
                boxUpdater.r(boxKeyHash)
                boxUpdater.V(boxKeyHash, boxSetKeyHash)
            }
            Updater.c(boxUpdater, boxModifier, nodeCompanion.f())
            val boxScope: BoxScopeInstance = BoxScopeInstance.a
            // The header gets the current alpha and bot model plus a fresh DrawerToggleAction over
            // scope and drawerState. It is emitted before the body and footer in the same box.
            AiBoxFragment.renderChatBarHeaderFor(
                fragment,
                boxScope,
                AiBoxStates.getFloat(alphaState),
                AiBoxStates.getBotModel(botModelState),
                DrawerToggleAction(scope, drawerState),
                composer,
                33286
            )
            val history: Collection<*>? = AiBoxStates.getMessageHistory(messageHistoryState)
            // && binds before ||, so this reads (history non-null and non-empty) or (list
            // non-empty). For example, a null history with one message in the list takes the
            // detail branch, while an empty history and an empty list fall through.
            if (history != null && !history.isEmpty() || !AiBoxStates.getMessageList(messageListState).isEmpty()) {
                composer.U(-102271661)
                val model = AiBoxStates.getBotModel(botModelState)
                val messages = AiBoxStates.getMessageList(messageListState)
                val messageHistory = AiBoxStates.getMessageHistory(messageHistoryState)
                // A null history is replaced with a new empty ArrayList so renderChatDetailFor
                // always gets a list. The branch test above can pass with a null history when the
                // list has messages.
                val messageHistoryOrEmpty: List<AiBotSessionMessageDetailModel> = messageHistory ?: ArrayList()
                val isLoading = AiBoxStates.getBoolean(isLoadingState)
                val text = AiBoxStates.getText(textState)
                composer.U(-102271319)
                // AttachmentSelectedAction is cached with the same sentinel check as the dialog's
                // clear action, so the detail view gets one instance across recompositions.
                var selectAction = composer.A()
                if (selectAction === b_2.a.a()) {
                    selectAction = AttachmentSelectedAction(attachmentState)
                    composer.r(selectAction)
                }
                composer.O()
                AiBoxFragment.renderChatDetailFor(
                    fragment,
                    model,
                    messages,
                    messageHistoryOrEmpty,
                    isLoading,
                    text,
                    selectAction as l_2<Any?, n_2>,
                    composer,
                    2294344
                )
                composer.O()
            } else {
                // The else path opens group -102272090 and closes it at the last composer.O() of
                // the branch, with a nested group for each inner case. Every U here needs its
                // matching O on every path.
                composer.U(-102272090)
                // Loading with no messages wraps the indicator in its own filled box node, which
                // the composer.t() right after the indicator call closes.
                if (AiBoxStates.getBoolean(isLoadingState)) {
                    composer.U(-102272035)
                    val loadingModifier: c_2 = SizeKt.f(modifierCompanion, 0.0f, 1, null)
                    val loadingPolicy: y_2 = BoxKt.h(alignmentCompanion.o(), false)
                    val loadingKeyHash = l0.g_2.a(composer, 0)
                    val loadingLocalMap: m_2 = composer.o()
                    val materializedLoadingModifier: c_2 = ComposedModifierKt.e(composer, loadingModifier)
                    val loadingFactory: a_2<ComposeUiNode> = nodeCompanion.a()
                    if (composer.j() !is e_2) {
                        l0.g_2.c()
                    }
                    composer.F()
                    if (composer.f()) {
                        composer.y(loadingFactory)
                    } else {
                        composer.p()
                    }
                    val loadingUpdater: b_2 = Updater.a(composer)
                    Updater.c(loadingUpdater, loadingPolicy, nodeCompanion.e())
                    Updater.c(loadingUpdater, loadingLocalMap, nodeCompanion.g())
                    val loadingSetKeyHash = nodeCompanion.b()
                    if (loadingUpdater.f() || loadingUpdater.A() != loadingKeyHash) {
                        loadingUpdater.r(loadingKeyHash)
                        loadingUpdater.V(loadingKeyHash, loadingSetKeyHash)
                    }
                    Updater.c(loadingUpdater, materializedLoadingModifier, nodeCompanion.f())
                    AiBoxFragment.renderLoadingIndicator(fragment, i_2.f(120.0f), composer, 70)
                    composer.t()
                    composer.O()
                } else {
                    composer.U(-102271805)
                    // With no messages and no loading, the empty state is emitted with no wrapping
                    // node.
                    AiBoxFragment.renderEmptyState(fragment, composer, 8)
                    composer.O()
                }
                composer.O()
            }
            // The footer gets the loading flag, the current session, the boolean event holder's
            // value and the footer text. It is emitted after the body in the outer box.
            AiBoxFragment.renderChatBarFooterFor(
                fragment,
                boxScope,
                AiBoxStates.getBoolean(isLoadingState),
                AiBoxStates.getSession(sessionState),
                AiBoxStates.getBooleanFlow(booleanEventState),
                AiBoxStates.getString(footerTextState),
                composer,
                266758
            )
            // Group 859699988 wraps the conditional dialog, so the group is opened and closed
            // whether or not the dialog appears.
            composer.U(859699988)
            // The attachment preview dialog is shown only while an attachment is selected
            if (AiBoxStates.getAttachments(attachmentState) != null) {
                composer.U(-102270917)
                var dismissAction = composer.A()
                if (dismissAction === b_2.a.a()) {
                    dismissAction = DismissAttachmentDialogAction(attachmentState)
                    composer.r(dismissAction)
                }
                composer.O()
                // The dialog content is AttachmentDialogContent wrapped with key 626143908, the
                // key that class uses in its own d_2.S call. The dismiss callback is the cached
                // DismissAttachmentDialogAction over the same attachmentState.
                AndroidDialog_androidKt.a(
                    dismissAction as a_2<n_2>,
                    androidx.compose.ui.window.c_2(false, false, false, 3, null),
                    t0.b_2.e(
                        626143908,
                        true,
                        AttachmentDialogContent(attachmentState, fragment, context),
                        composer,
                        54
                    ) as p_2<b_2, Int, n_2>,
                    composer,
                    438,
                    0
                )
            }
            composer.O()
            // Closes the outer box node opened before the header.
            composer.t()
            if (d_2.J()) {
                d_2.R()
            }
        }
    }
}
