/*
 * Keeps two composable lambdas in a singleton so each is built once and can be handed to any slot
 * that expects composable content. One draws nothing; the other draws the logo image through
 * Coil's AsyncImage.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import coil3.compose.AsyncImage
import com.app.tlbx.R

/**
 * Being an object, both lambdas are created on first access and every later read returns the same
 * instance.
 */
internal object ComposableSingletonsVGSeriesFragmentKt {

    // Content that renders nothing.
    val lambda1: @Composable () -> Unit = {
    }

    // App logo, square, sized by the same dimension on both axes.
    val lambda2: @Composable () -> Unit = {
        AsyncImage(
            model = R.drawable.vidget_logo,
            contentDescription = "",
            modifier = Modifier
                .height(dimensionResource(R.dimen.animation_48dp))
                .width(dimensionResource(R.dimen.animation_48dp)),
        )
    }
}
