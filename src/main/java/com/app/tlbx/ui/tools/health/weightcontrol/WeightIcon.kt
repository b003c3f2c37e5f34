/*
 * Draws the weight control drawable as an untinted Image, so it keeps its own colours, with 6 dp
 * of padding on every side.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.R

@Composable
fun WeightIcon() {
    // A null content description marks the image as decorative for accessibility.
    Image(
        painter = painterResource(id = R.drawable.svg_ic_weight_control),
        contentDescription = null,
        modifier = Modifier.padding(6.dp)
    )
}
