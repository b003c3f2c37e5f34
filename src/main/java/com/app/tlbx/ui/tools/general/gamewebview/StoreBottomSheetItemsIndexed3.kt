/*
 * Draws one ShopProductModel per index as a lazy-list item body, showing its title, a
 * starting-price line, its image and a white background. Clicks are reported by passing that
 * product to onProductClick. The same dirty-bit check as the non-indexed item body lets an
 * unchanged scope and index skip the item.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import E4.s_2
import S.c_2
import Y0.j_2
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

class StoreBottomSheetItemsIndexed3(
    private val items: List<*>,
    private val itemSize: Float,
    private val onProductClick: Function1<Any?, Any?>,

    ) : Function4<c_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: c_2, index: Int, composer: Composer, changed: Int) {

        var dirty = changed
        // If bits 0x0006 or 0x0030 are unset, the caller did not know whether the scope or the
        // index changed, so the composer decides. It yields 4 or 2 for the scope and 32 or 16 for
        // the index.
        if (((changed and 0x0006) == 0)) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (((changed and 0x0030) == 0)) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Take changed = 128 with scope and index unchanged: dirty = 146, and 146 and 147 = 146,
        // so a skipping composer skips the item. If the index changed instead, dirty = 162, and
        // 162 and 147 = 130, so the item is drawn again.
        if (((dirty and 0x0093) == 146 && composer.skipping)) {
            composer.skipToGroupEnd()
        }else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711,  dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            // An element that is not a ShopProductModel throws ClassCastException here.
            val product = items[index] as ShopProductModel
            composer.U(-798391817)
            // The product's price is formatted and inserted into the pack_starts_at string
            // resource. The click lambda captures this product, so each row reports its own item
            // to onProductClick.
            gameItemsComponent(
                SizeKt.t(Modifier, i_2.c(composer.consume(CompositionLocalsKt.g()).d1(itemSize)).l()),
                product.title,
                j_2.b(R.string.pack_starts_at, arrayOf(s_2.a.e(product.price)), composer, 70), product.image, isSale = false, isFav = false, imageRes = R.drawable.broken_image, backGroundRes = R.color.white, onCLick = { onProductClick.invoke(product)}, composer = composer, changed = 14352384, changedDark = 16)
            composer.O()
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    }
}
