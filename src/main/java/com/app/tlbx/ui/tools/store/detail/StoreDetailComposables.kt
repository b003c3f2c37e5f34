/*
 * Holds composable bodies for image slots; the third fills its area with a background color and
 * centers a Lottie animation that loops forever. Inside it, the loaded composition feeds both the
 * progress animation and the drawing call.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

internal val composableLambda1: @Composable () -> Unit = {
}

internal val composableLambda2: @Composable () -> Unit = {
}

// Slot content for a SubcomposeAsyncImage: an endlessly looping Lottie animation on a colored background
internal val composableLambda3: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
    val modifier = Modifier.fillMaxSize()
    val colors = colorResource(2131100042)
    val background =
        modifier.background(
            colors,
        )
    val contentAlignment = Alignment.Center
    Box(
        modifier = background,
        contentAlignment = contentAlignment,
    ) {
        // Loads asynchronously; composition stays null until the raw resource is parsed, so
        // nothing is drawn at first.
        val composition by
            rememberLottieComposition(
                spec =
                    LottieCompositionSpec
                        .RawRes(
                            2131951622
                        ),
            )
        // With IterateForever and isPlaying true, progress cycles from 0 to 1 repeatedly while
        // this slot is shown.
        val progress by
            animateLottieCompositionAsState(
                composition = composition,
                isPlaying = true,
                iterations = LottieConstants.IterateForever,
            )
        // Each new progress value recomposes and redraws the animation.
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
