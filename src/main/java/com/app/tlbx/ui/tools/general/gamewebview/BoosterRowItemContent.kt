/*
 * Draws one booster card in a lazy row: it looks up the booster at the given index, builds its
 * name, price text and icon with empty-string fallbacks, and passes them to
 * GameBoosterPaidCardView with a click action bound to that booster.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.app.tlbx.domain.model.game.GameBoosterModel

internal class BoosterRowItemContent(
    private val items: List<GameBoosterModel>,
    private val imageSize: Float,
    private val onClick: (GameBoosterModel) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        val model = items[index]
        val boosterName = model.name ?: ""
        val boosterAmount = model.amount
        val currientStr = getBoosterAmountType(model.currency)
        // The price text joins the amount and the currency label with a space, so amount 50 with
        // label L becomes "50 L".
        val amountText = "$boosterAmount $currientStr"
        // A null purchased flag counts as not purchased.
        val purchased = model.purchased == true
        val icon = model.icon ?: ""
        // imageSize is given in pixels.
        val imageModOuter = Modifier.size(
            with(LocalDensity.current) { imageSize.toDp() }
        )
        GameBoosterPaidCardView(
            imageModOuter,
            boosterName,
            amountText,
            icon,
            purchased,
            false,
            2131231696,
            2131101093,
            BoosterClickAction(onClick, model)
        )
    }
}
