/*
 * Draws the location field's icon as a clickable image that forwards taps to onClick. Compose
 * calls invoke, which passes the composer and change bits to drawLocationIcon. There the click
 * handler is kept in the composer's remembered slots, so one instance serves every recomposition
 * until onClick changes.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Clickable icon of the location field; a tap invokes [onClick].
 */
internal class LocationIcon(
    private val onClick : () -> Unit
) : Function2<Composer, Int, Unit> {

    fun drawLocationIcon(composer: Composer, changed: Int) {
        // When bit 0 is clear, bit 1 is set, bit 3 is clear and skipping is allowed, the previous
        // output is kept.
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(
                -1500886646,
                changed,
                -1,
                "com.app.tlbx.ui.tools.map.aroundme.subcategory.LocationField.<anonymous>.<anonymous>.<anonymous> (AroundMeWithSubcategoryScreen.kt:320)")
            // Reuse the remembered click handler until onClick changes
            composer.startReplaceableGroup(432742142)
            // changed stores onClick in a slot and advances, so rememberedValue reads the next
            // slot; this order must hold in every composition.
            val onClickChanged = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on the first composition.
            if (onClickChanged || clickHandler === Composer.Empty) {
                clickHandler = { onClick() }
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onIconClick = clickHandler as () -> Unit
            composer.endReplaceableGroup()
            val modifier = Modifier.clickable(onClick = onIconClick)
            Image(
                painter = painterResource(id = 2131232170),
                contentDescription = null,
                modifier = modifier
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    override fun invoke(p1: Composer, p2: Int) = drawLocationIcon(p1, p2)
}
