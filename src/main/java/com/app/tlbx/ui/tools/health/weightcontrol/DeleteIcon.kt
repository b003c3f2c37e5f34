/*
 * Draws the delete glyph as a Material icon tinted with the red text colour.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.app.tlbx.R

@Composable
fun DeleteIcon() {
    // A null content description marks the icon as decorative, so screen readers skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_delete_red),
        contentDescription = null,
        tint = colorResource(id = R.color.text_color_red)
    )
}
