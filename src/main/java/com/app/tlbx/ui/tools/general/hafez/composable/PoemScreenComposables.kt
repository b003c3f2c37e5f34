/*
 * Keeps three ready-made composable slots for the poem screen. Two are zoom-in and zoom-out icons
 * tinted with the blue text color. The third is a Hafez image for the trailing end of a row.
 */
package com.app.tlbx.ui.tools.general.hafez.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.app.tlbx.R

internal object PoemScreenComposables {
    /**
     * The two zoom icons differ only in their drawable; the tint filter repaints the drawn pixels
     * of each SVG in the blue text color.
     */
    val zoomInIcon: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.svg_ic_zoom_in),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(R.color.text_color_blue))
        )
    }

    val zoomOutIcon: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.svg_ic_zoom_out),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(R.color.text_color_blue))
        )
    }

    /**
     * The RowScope receiver means this can only fill a slot that a Row calls into; unlike the zoom
     * icons, the image is drawn without a tint.
     */
    val trailingContent: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.img_hafez),
            contentDescription = null
        )
    }
}
