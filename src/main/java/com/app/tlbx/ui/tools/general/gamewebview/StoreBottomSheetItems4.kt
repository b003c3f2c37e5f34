/*
 * Draws one entry of items through gameItemsComponent as a lazy-list item body, sized from
 * itemSize. The texts, image and flags it passes are fixed rather than taken from the product. The
 * body reruns only when the dirty bits show that the lazy scope or the index changed.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import S.c_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import com.app.tlbx.R
import com.app.tlbx.domain.model.shop.ShopProductModel
import u1.i_2

class StoreBottomSheetItems4(
    private val items: List<*>,
    private val itemSize: Float,

    ) : Function4<c_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: c_2, index: Int, composer: Composer, changed: Int) {

        var dirty = changed
        // When bits 0x0006 of changed are zero, the scope's state is unknown, so the composer is
        // asked; it yields 4 if the scope changed and 2 if it did not.
        if (((changed and 0x0006) == 0)) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (((changed and 0x0030) == 0)) {
            // The index is handled the same way in bits 0x0030, yielding 32 if it changed and 16
            // if it did not.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // 0x0093 is 147, and 146 = 128 + 16 + 2. For example, changed = 128 with scope and index
        // unchanged gives dirty = 146, so a skipping composer skips the item.
        if (((dirty and 0x0093) == 146 && composer.skipping)) {
            composer.skipToGroupEnd()
        }else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321,  dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // Every element must be a ShopProductModel, otherwise this cast throws
            // ClassCastException.
            val product = items[index] as ShopProductModel
            // The gameItemsComponent call sits between U and O on the same composer; move all
            // three together.
            composer.U(-798390921)
            gameItemsComponent(
                SizeKt.t(Modifier, i_2.c(composer.consume(CompositionLocalsKt.g()).d1(itemSize)).l()),
                "", "","", isSale = false, isFav = true, imageRes = R.drawable.broken_image, backGroundRes = 0, onCLick = {}, composer = composer, changed = 102436272, changedDark = 144)
            composer.O()
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    }
}
