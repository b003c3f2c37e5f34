/*
 * Draws the rose image turned by the animated angle and tinted from a colour resource. The current
 * heading is shown over it as centred text that does not rotate.
 */
package com.app.tlbx.ui.tools.map.compass.composes.compass

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText as Text

@Composable
fun Rose(
    rotation: Float,
    degrees: Int,
    modifier: Modifier = Modifier,
) {
    // Decorative, so it has no content description; the text below shows the heading.
    Image(
        painter = painterResource(id = R.drawable.ic_rose),
        contentDescription = null,
        modifier = modifier
            .padding(getPadding())
            .fillMaxSize()
            .rotate(rotation),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(colorResource(id = R.color.background_black_white))
    )
    // The same modifier is passed to both children. fillMaxSize then wrapContentSize centres the
    // text in the whole area, and without rotate the number stays upright.
    Text(
        text = stringResource(id = R.string.degree_format, degrees),
        modifier = modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        color = colorResource(id = R.color.text_color_black_white),
    )
}
