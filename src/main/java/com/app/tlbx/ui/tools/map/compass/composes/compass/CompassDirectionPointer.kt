/*
 * Draws one full-size, inset icon turned by a given angle. The compass stacks these over the rose
 * for the phone and destination directions.
 */
package com.app.tlbx.ui.tools.map.compass.composes.compass

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun CompassDirectionPointer(
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier = Modifier,
    rotation: Float = 0f,
) {
    // Padding comes before rotate, so the image turns about the centre of the inset area. The
    // default rotation of 0 keeps the icon pointing straight up.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = stringResource(id = descriptionRes),
        modifier = modifier
            .padding(getPadding())
            .rotate(rotation)
            .fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}
