/*
 * Draws a place's name as body text with maxLines set to 1, after passing the name through
 * formatPlaceName. The place is fixed at construction, and invoke hands the composer and change
 * bits to drawPlaceName.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.app.tlbx.core.compose.AppBodyText
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import formatter.formatPlaceName

/**
 * Text content of a place item showing the formatted value of [place].
 */
internal class PlaceNameText(
    private val place : AroundMePlaceModel
) : Function2<Composer, Int, Unit> {

    fun drawPlaceName(composer: Composer, changed: Int) {
        // When bit 0 is clear, bit 1 is set, bit 3 is clear and skipping is allowed, the previous
        // output is kept.
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(
                724078385,
                changed,
                -1,
                "com.app.tlbx.ui.tools.map.aroundme.subcategory.PlaceItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AroundMeWithSubcategoryScreen.kt:366)")
            // Formatting reruns on every composition that is not skipped, since the result is not
            // remembered.
            val text = formatPlaceName(place.name)
            AppBodyText(
                modifier = SizeKt.B(Modifier, null, false, 3, null),
                text = text,
                maxLines = 1
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    override fun invoke(p1: Composer, p2: Int) = drawPlaceName(p1, p2)
}
