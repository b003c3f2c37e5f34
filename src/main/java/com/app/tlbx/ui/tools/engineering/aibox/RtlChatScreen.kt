/*
 * Wraps the chat screen so that it composes under a right-to-left layout direction. invoke
 * delegates to composeRtlContent, which provides LayoutDirection.Rtl through CompositionLocalKt.a.
 * The content it passes is a ChatScreenContent built from all fourteen captured values in the same
 * order. It holds no state of its own and hands every holder on untouched.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import Hj.p_2
import Yk.F_2
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import kotlin.jvm.internal.Lambda
import l0.Q_2
import l0.b0_2
import l0.x0_2
import vj.n_2
import z4.g_2

internal class RtlChatScreen(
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
        composeRtlContent(composer, changed)
        return n_2.a
    }

    @Suppress("UNCHECKED_CAST")
    fun composeRtlContent(composer: b_2, changed: Int) {
        // Unlike the other two screens, the skip path returns early here, so the calls below run
        // only when the body runs.
        if ((changed and 0x0B) == 0x02 && composer.i()) {
            composer.K()
            return
        }
        // The key 1332668147 used to wrap ChatScreenContent below matches the key that class uses
        // in its own d_2.S call.
        if (d_2.J()) {
            d_2.S(-831368269, changed, -1, "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiBoxFragment.kt:231)")
        }
        // Forces a right-to-left layout direction for the chat screen
        CompositionLocalKt.a(
            CompositionLocalsKt.n().d(LayoutDirection.Rtl),
            t0.b_2.e(
                1332668147,
                true,
                ChatScreenContent(
                    fragment,
                    alphaState,
                    botModelState,
                    scope,
                    drawerState,
                    messageHistoryState,
                    messageListState,
                    isLoadingState,
                    textState,
                    attachmentState,
                    sessionState,
                    booleanEventState,
                    footerTextState,
                    context,
                ),
                composer,
                54
            ) as p_2<b_2, Int, n_2>,
            composer,
            b0_2.i or 0x30
        )
        // Paired with the d_2.S call above. ChatScreenContent receives its arguments in
        // constructor order, so adding a field means updating both constructors and this call.
        if (d_2.J()) {
            d_2.R()
        }
    }
}
