// Stand-in for accompanist-placeholder (com.google.accompanist.placeholder, not served by the registry):
// Modifier.placeholder draws a shape in a solid colour over the content while visible, with an optional
// animated highlight (fade or shimmer) on top.
package com.google.accompanist.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import kotlin.math.max

/** What is drawn over the placeholder colour; [progress] runs 0..1 along [animationSpec]. */
interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>?
    fun brush(progress: Float, size: Size): Brush
    fun alpha(progress: Float): Float

    companion object
}

object PlaceholderDefaults {
    val fadeAnimationSpec: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable(animation = tween(delayMillis = 200, durationMillis = 600), repeatMode = RepeatMode.Reverse)
    }
    val shimmerAnimationSpec: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable(animation = tween(durationMillis = 1700, delayMillis = 200), repeatMode = RepeatMode.Restart)
    }
}

fun PlaceholderHighlight.Companion.fade(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec,
): PlaceholderHighlight = object : PlaceholderHighlight {
    override val animationSpec = animationSpec
    override fun brush(progress: Float, size: Size): Brush = SolidColor(highlightColor)
    override fun alpha(progress: Float): Float = progress
}

fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = object : PlaceholderHighlight {
    override val animationSpec = animationSpec
    override fun brush(progress: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
        center = Offset.Zero,
        radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
    )
    // Rises to full at progressForMaxAlpha, then falls back to nothing at the end of the run.
    override fun alpha(progress: Float): Float = when {
        progress <= progressForMaxAlpha -> (progress / progressForMaxAlpha).coerceIn(0f, 1f)
        else -> (1f - (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha)).coerceIn(0f, 1f)
    }
}

fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
): Modifier = composed {
    // A highlight whose animationSpec is null still animates here, on the fade spec, where
    // accompanist leaves its progress at 0; accompanist also runs the highlight only while the
    // placeholder shows.
    val spec = highlight?.animationSpec ?: PlaceholderDefaults.fadeAnimationSpec
    val progress = rememberInfiniteTransition(label = "placeholder")
        .animateFloat(0f, 1f, spec, label = "placeholderProgress")
    drawWithContent {
        // While visible, this stub does not draw the content at all, and a change of visible swaps
        // at once; accompanist instead crossfades placeholder and content with its fade transition
        // specs.
        if (!visible) {
            drawContent()
        } else {
            val outline = shape.createOutline(size, layoutDirection, this)
            drawOutline(outline, color)
            if (highlight != null) {
                val p = progress.value
                drawOutline(outline, highlight.brush(p, size), alpha = highlight.alpha(p))
            }
        }
    }
}
