/*
 * Renders one basket entry of the lazy row, as the item content that OrderItemsLazyRowContent
 * registers under key -632812321. It takes the entry at the index the lazy list passes in and
 * emits a Row layout node. Inside that row it places a card with elevation, a shape and a shadow
 * color, and the card content is OrderItemImageContent for that entry. Every start call here,
 * replaceable group and reusable node alike, is paired with its end in reverse order before the
 * trace closes.
 */
package com.app.tlbx.ui.tools.store.order

import R.h_2
import U0.y_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.app.tlbx.domain.model.store.BasketItemModel
import l0.e_2
import l0.g_2
import l0.m_2
import u1.i_2

class ComposeItemCard(private val items: List<BasketItemModel>) : (Any, Any, Any, Any) -> Unit {
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
        p4: Any,
    ) {
        p1 as S.c_2
        p2 as Int; p3 as Composer; p4 as Int
        var p4_local = p4
        // If the caller has left the bits for p1 unset, the composer is asked whether p1 changed,
        // and bit 0b0100 is stored for changed or 0b0010 for unchanged. The same is done for index
        // p2 one bit pair higher.
        if (p4 and 0b0110 == 0) p4_local = p4_local or if (p3.changed(p1)) 0b0100 else 0b0010
        if (p4 and 0b00110000 == 0) p4_local = p4_local or if (p3.changed(
                p2
            )
        ) 0b00100000 else 0b00010000
        // Skipping requires bits 1, 4 and 7 set and bit 0 clear. For example, with p4 = 0b10000000
        // and neither argument changed, p4_local becomes 0b10010010, which matches, so the item is
        // skipped. If p1 changed, p4_local is 0b10010100, its masked value is 0b10010000, and the
        // item recomposes.
        if (p4_local and 0b10010011 == 0b10010010 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
            -632812321,
            p4_local,
            -1,
            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
        )
        // The index comes from the lazy list, whose count is items.size, so it stays inside the
        // list.
        val item = items[p2]
        p3.startReplaceableGroup(-783022553)
        val companion = Modifier.Companion
        val rowModifier = SizeKt.t(companion, i_2.f(60f))
        val verticalAlignment: x0.c_2.b_2 = x0.c_2.a.g()
        // Row layout: measure policy, node creation and node updates
        val measurePolicy: y_2 =
            androidx.compose.foundation.layout.d_2.a(Arrangement.a.h(), verticalAlignment, p3, 48)
        val compositeKeyHash = g_2.a(p3, 0)
        val localMap: m_2 = p3.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.e(p3, rowModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val factory = nodeCompanion.a()
        if (p3.applier !is e_2<*>) {
            g_2.c()
        }
        p3.startReusableNode()
        // On first insertion a new layout node is built from the factory. On later passes the
        // existing node is reused and only updated.
        if (p3.inserting) {
            p3.createNode(factory)
        } else {
            p3.useNode()
        }
        val updater = Updater.a(p3)
        Updater.c(updater, measurePolicy, nodeCompanion.e())
        Updater.c(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // The composite key hash is written only when the node is new or the stored hash differs,
        // which avoids pushing the same value again.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.f())
        val rowScope = h_2.a
        val imageModifier = AspectRatioKt.b(SizeKt.t(companion, i_2.f(55f)), 1.0f, false, 2, null)
        val elevation = Y0.g_2.a(2131165285, p3, 6)
        val shadowColor = Y0.c_2.a(2131099850, p3, 6)
        // The content lambda is keyed -508641246, the same key OrderItemImageContent uses in its
        // trace.
        d0.e_2.a(
            B0.k_2.b(
                imageModifier,
                elevation,
                W.k_2.e(Y0.g_2.a(2131165289, p3, 6)),
                false,
                0L,
                shadowColor,
                12,
                null
            ),
            null,
            0L,
            0L,
            null,
            0.0f,
            t0.b_2.e(-508641246, true, OrderItemImageContent(item), p3, 54),
            p3,
            1572864,
            62
        )
        // This closes the Row node opened by startReusableNode, and it has to come before the
        // replaceable group ends.
        p3.endNode()
        p3.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
    }
}
