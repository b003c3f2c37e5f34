// Stand-in for accompanist-placeholder-material (com.google.accompanist.placeholder.material, not served by
// the registry): the Material-themed defaults over the base placeholder stand-in.
package com.google.accompanist.placeholder.material

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.isSpecified
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder as basePlaceholder
import com.google.accompanist.placeholder.shimmer

@Composable
fun PlaceholderDefaults.color(
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    contentAlpha: Float = 0.1f,
): Color = contentColor.copy(contentAlpha).compositeOver(backgroundColor)

@Composable
fun PlaceholderDefaults.fadeHighlightColor(
    backgroundColor: Color = MaterialTheme.colors.surface,
    alpha: Float = 0.3f,
): Color = backgroundColor.copy(alpha = alpha)

@Composable
fun PlaceholderDefaults.shimmerHighlightColor(
    backgroundColor: Color = MaterialTheme.colors.surface,
    alpha: Float = 0.75f,
): Color = backgroundColor.copy(alpha = alpha)

@Composable
fun PlaceholderHighlight.Companion.fade(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec,
): PlaceholderHighlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor(), animationSpec)

@Composable
fun PlaceholderHighlight.Companion.shimmer(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight =
    PlaceholderHighlight.shimmer(PlaceholderDefaults.shimmerHighlightColor(), animationSpec, progressForMaxAlpha)

/** Material placeholder: an unspecified colour or shape takes the theme's placeholder colour and small shape. */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
): Modifier = composed {
    // Unlike the library's Material placeholder, which also takes placeholderFadeTransitionSpec
    // and contentFadeTransitionSpec and hands them on, this stub has no such parameters and passes
    // no transition specs to the base modifier.
    basePlaceholder(
        visible = visible,
        color = if (color.isSpecified) color else PlaceholderDefaults.color(),
        shape = shape ?: MaterialTheme.shapes.small,
        highlight = highlight,
    )
}
