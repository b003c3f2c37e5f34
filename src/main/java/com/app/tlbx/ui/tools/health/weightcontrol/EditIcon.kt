/*
 * Draws the edit glyph as a Material icon tinted with the blue text colour.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.app.tlbx.R

@Composable
fun EditIcon() {
    // A null content description leaves the icon unannounced by accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.svg_ic_edit_profile),
        contentDescription = null,
        tint = colorResource(id = R.color.text_color_blue)
    )
}
