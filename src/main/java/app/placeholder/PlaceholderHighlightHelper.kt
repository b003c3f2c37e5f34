/*
 * Adds a shimmer highlight factory on PlaceholderHighlight's companion that fills in the material
 * shimmer color, so callers pass only the animation spec and alpha.
 */
package app.placeholder

import androidx.annotation.FloatRange
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.material.shimmerHighlightColor
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer

/**
 * Creates a shimmer [PlaceholderHighlight] that uses the material shimmer highlight color.
 */
@Composable
fun PlaceholderHighlight.Companion.shimmer(
    spec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    @FloatRange(from = 0.0, to = 1.0) alpha: Float = 0.6f
): PlaceholderHighlight {

    // Reads the highlight color from the current composition, which is why this function must
    // itself be @Composable.
    return PlaceholderHighlight.shimmer(
        PlaceholderDefaults.shimmerHighlightColor(),
        spec,
        alpha
    )
}
