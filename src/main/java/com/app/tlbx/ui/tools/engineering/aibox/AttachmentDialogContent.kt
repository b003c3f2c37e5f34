/*
 * Builds the content of the attachment preview dialog as a two-argument composable lambda: a
 * dimmed full-size backdrop, an image loaded from the selected attachment's URL, and a column of
 * two icon buttons. The attachment state is shared with the enclosing chat screen. Clicking the
 * backdrop runs ClearAttachmentAction on that state, and each button runs its own action with the
 * fragment, context and state. The image's scale follows an animated float whose target depends on
 * whether an attachment is present. Nodes nest strictly: the box opens first, the image and column
 * go inside it, and the column closes before the box.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import E0.y0_2
import E0.z0_2
import Hj.a_2
import Hj.l_2
import Hj.p_2
import L.h_2
import R.E_2
import R.F_2
import U0.y_2
import android.content.Context
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import coil3.compose.f_2
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import kotlin.jvm.internal.Lambda
import l0.Q_2
import l0.e_2
import l0.g_2
import l0.m_2
import l0.x0_2

/**
 * Holds the three values captured from the enclosing screen. Lambda(2) marks an arity of two,
 * matching the composer and changed-bits parameters of invoke.
 */
internal class AttachmentDialogContent(
    private val attachmentState: Q_2<AiBotMessageAttachments?>,
    private val fragment: AiBoxFragment,
    private val context: Context,
) : Lambda<vj.n_2>(2), p_2<b_2, Int, vj.n_2> {
    /**
     * Delegates all work to composeAttachmentContent and returns the unit value vj.n_2.a, because
     * the p_2 interface requires a result.
     */
    override fun invoke(composer: b_2, changed: Int): vj.n_2 {
        composeAttachmentContent(composer, changed)
        return vj.n_2.a
    }

    @Suppress("UNCHECKED_CAST")
    fun composeAttachmentContent(composer: b_2, changed: Int) {
        // Only the bits masked by 0x0B are tested. For example, changed = 2 gives 2 and 0x0B = 2,
        // so if composer.i() also holds, only composer.K() runs; changed = 3 gives 3 and the full
        // body runs.
        if ((changed and 0x0B) == 0x02 && composer.i()) {
            composer.K()
        } else {
            // The key 626143908 in this d_2.S call matches the key ChatScreenContent passes when
            // it wraps this class.
            if (d_2.J()) {
                d_2.S(626143908, changed, -1, "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiBoxFragment.kt:269)")
            }
            val modifierCompanion: c_2.a_2 = c_2.c
            // Dimmed full-screen backdrop
            val backdropModifier: c_2 = BackgroundKt.d(
                SizeKt.f(modifierCompanion, 0.0f, 1, null),
                y0_2.l(y0_2.b.a(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null),
                null,
                2,
                null
            )
            // This composer.U is matched by the composer.O below it. The clear action is created
            // once and then kept: the stored value is replaced only while it is the sentinel from
            // composerCompanion.a(), so later compositions reuse the same ClearAttachmentAction.
            composer.U(-2103571039)
            var clearAction = composer.A()
            val composerCompanion: b_2.a_2 = b_2.a
            if (clearAction === composerCompanion.a()) {
                clearAction = ClearAttachmentAction(attachmentState)
                composer.r(clearAction)
            }
            composer.O()
            // Clicking the backdrop runs the cached ClearAttachmentAction against attachmentState.
            val clickableModifier: c_2 = ClickableKt.d(backdropModifier, false, null, null, clearAction as a_2<vj.n_2>, 7, null)
            val alignmentCompanion: x0.c_2.a_2 = x0.c_2.a
            val boxPolicy: y_2 = BoxKt.h(alignmentCompanion.o(), false)
            val boxKeyHash = g_2.a(composer, 0)
            val boxLocalMap: m_2 = composer.o()
            val boxModifier: c_2 = ComposedModifierKt.e(composer, clickableModifier)
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.g0
            val boxFactory: a_2<ComposeUiNode> = nodeCompanion.a()
            // This check, open, create-or-reuse and Updater sequence repeats for the column below.
            // The box opened here is closed by the second composer.t() at the end, so everything
            // emitted in between lands inside it.
            if (composer.j() !is e_2) {
                g_2.c()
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
            // The key hash is written again only when composer.f() holds or the stored value
            // differs from boxKeyHash, so an unchanged hash costs just one comparison.
            if (boxUpdater.f() || boxUpdater.A() != boxKeyHash) {
                boxUpdater.r(boxKeyHash)
                boxUpdater.V(boxKeyHash, boxSetKeyHash)
            }
            Updater.c(boxUpdater, boxModifier, nodeCompanion.f())
            val boxScope: R.d_2 = BoxScopeInstance.a
            // The target scale is 1.0f while an attachment is set and 0.8f otherwise. The animated
            // value moves toward that target, so setting or clearing the attachment shifts the
            // image between those two scales.
            val scaleState: x0_2<Float> = AnimateAsStateKt.d(
                if (AiBoxStates.getAttachments(attachmentState) != null) 1.0f else 0.8f,
                h_2.n(500, 0, null, 6, null),
                0.0f,
                null,
                null,
                composer,
                48,
                28
            )
            val attachments = AiBoxStates.getAttachments(attachmentState)
            // A null attachment leaves the URL as an empty string instead of null, since the image
            // call takes a String.
            val attachmentUrl: String = attachments?.url ?: ""
            val contentScale = U0.e_2.a.d()
            // Unlike the clear action, the scale layer is also rebuilt whenever scaleChanged is
            // true, so AttachmentScaleLayer holds the current scaleState object.
            composer.U(-1510737074)
            val scaleChanged = composer.T(scaleState)
            var scaleLayer = composer.A()
            if (scaleChanged || scaleLayer === composerCompanion.a()) {
                scaleLayer = AttachmentScaleLayer(scaleState)
                composer.r(scaleLayer)
            }
            composer.O()
            // The image takes attachmentUrl and a modifier chain built from the scale layer, a
            // size modifier, a dimension resource and the box scope's alignment.
            f_2.a(
                attachmentUrl,
                null,
                boxScope.e(
                    B0.d_2.a(
                        SizeKt.h(androidx.compose.ui.graphics.d_2.a(modifierCompanion, scaleLayer as l_2<Any?, vj.n_2>), 0.0f, 1, null),
                        W.k_2.e(Y0.g_2.a(2131166162, composer, 6))
                    ),
                    alignmentCompanion.e()
                ),
                null,
                null,
                null,
                contentScale,
                0.0f,
                null,
                0,
                false,
                composer,
                1572912,
                0,
                1976
            )
            val horizontalAlignment = alignmentCompanion.a()
            // The button column is aligned through the box scope and padded with dimension
            // resource 2131165867, the same id that is passed to the spacer between the buttons.
            val columnModifier: c_2 = boxScope.e(
                PaddingKt.m(
                    SizeKt.B(modifierCompanion, null, false, 3, null),
                    0.0f,
                    0.0f,
                    0.0f,
                    Y0.g_2.a(2131165867, composer, 6),
                    7,
                    null
                ),
                alignmentCompanion.b()
            )
            val columnPolicy: y_2 = androidx.compose.foundation.layout.m_2.b(Arrangement.a.g(), horizontalAlignment, composer, 48)
            val columnKeyHash = g_2.a(composer, 0)
            val columnLocalMap: m_2 = composer.o()
            val materializedColumnModifier: c_2 = ComposedModifierKt.e(composer, columnModifier)
            val columnFactory: a_2<ComposeUiNode> = nodeCompanion.a()
            if (composer.j() !is e_2) {
                g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(columnFactory)
            } else {
                composer.p()
            }
            val columnUpdater: b_2 = Updater.a(composer)
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e())
            Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g())
            val columnSetKeyHash = nodeCompanion.b()
            if (columnUpdater.f() || columnUpdater.A() != columnKeyHash) {
                columnUpdater.r(columnKeyHash)
                columnUpdater.V(columnKeyHash, columnSetKeyHash)
            }
            Updater.c(columnUpdater, materializedColumnModifier, nodeCompanion.f())
            val columnScope: E_2 = F_2.a
            // Both buttons share size resource, alignment and tint and differ only in icon and
            // action. Each button action is built anew on every composition rather than cached
            // like the backdrop's.
            val firstButtonModifier: c_2 = ClickableKt.d(
                columnScope.b(SizeKt.p(modifierCompanion, Y0.g_2.a(2131165458, composer, 6)), alignmentCompanion.i()),
                false,
                null,
                null,
                AttachmentFirstButtonAction(fragment, context, attachmentState),
                7,
                null
            )
            val colorFilterCompanion: z0_2.a_2 = z0_2.b
            f_2.a(
                2131232254,
                "",
                firstButtonModifier,
                null,
                null,
                null,
                null,
                0.0f,
                z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101093, composer, 6), 0, 2, null),
                0,
                false,
                composer,
                54,
                0,
                1784
            )
            n_2.a(SizeKt.t(modifierCompanion, Y0.g_2.a(2131165867, composer, 6)), composer, 0)
            f_2.a(
                2131232010,
                "",
                ClickableKt.d(
                    columnScope.b(SizeKt.p(modifierCompanion, Y0.g_2.a(2131165458, composer, 6)), alignmentCompanion.i()),
                    false,
                    null,
                    null,
                    AttachmentSecondButtonAction(fragment, context, attachmentState),
                    7,
                    null
                ),
                null,
                null,
                null,
                null,
                0.0f,
                z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101093, composer, 6), 0, 2, null),
                0,
                false,
                composer,
                54,
                0,
                1784
            )
            // The first composer.t() closes the column node and the second closes the box,
            // mirroring the two openings above. Reordering the node blocks breaks this pairing.
            composer.t()
            composer.t()
            if (d_2.J()) {
                d_2.R()
            }
        }
    }

    companion object {
        @JvmStatic
        fun readAnimatedFloat(floatState: x0_2<Float>): Float {
            return unboxFloatState(floatState)
        }

        private fun unboxFloatState(floatState: x0_2<Float>): Float {
            return floatState.getValue_2()
        }
    }
}
