/*
 * Feeds the shop sheet by reading the current product list, booster list and height from their
 * holders and passing them to GameWebViewFragment.ShopSheetContent with three callbacks. Buying a
 * product calls sheetState.i() and opens a buy_product deep link. The second callback only calls
 * sheetState.i(), and picking a booster stores it before calling boosterSheetState.l().
 */
package com.app.tlbx.ui.tools.general.gamewebview

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.fragment.findNavController
import com.app.tlbx.domain.model.game.GameBoosterModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import l0.x0_2
import navigation.navigateToDeepLink

/** Lambda nội dung sheet shop + booster. */
internal class RenderShopSheet(
    private val fragment: GameWebViewFragment,
    private val shopProducts: x0_2<List<ShopProductModel>>,
    private val boosters: x0_2<List<GameBoosterModel>>,
    private val shopHeight: x0_2<Float>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedBooster: Q_2<GameBoosterModel?>,
    private val boosterSheetState: ModalBottomSheetState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) { renderShopSheet(p1, p2, p3) }
    private fun renderShopSheet(it: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-589565584, changed, -1, "com.app.tlbx.ui.tools.general.gamewebview.GameWebViewFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (GameWebViewFragment.kt:951)")
        }
        // The values are read from the holders on every run of this lambda, not captured when it
        // is built.
        fragment.ShopSheetContent(shopProducts.value, boosters.value, shopHeight.value, { product ->
            scope.launch { sheetState.i() }
            val toolUri = (("tlbx://buy_product?fromGame=true&package_id=" + product.packageId) + "&package_type=") + product.packageType.value
            val finalUri = Uri.parse(toolUri + "&amount=" + product.amount)
            // launch returns without awaiting its coroutine, so navigation does not wait for
            // sheetState.i() to complete.
            val nav = fragment.findNavController()
            nav.navigateToDeepLink(finalUri)
        }, { scope.launch { sheetState.i() } }, { booster ->
            selectedBooster.value = booster
            // selectedBooster is set before the launch, so it already holds the chosen booster
            // when boosterSheetState.l() is called.
            scope.launch { boosterSheetState.l() }
        }, composer, 2097224)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
