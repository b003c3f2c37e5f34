/*
 * Rotates a compass rose to a heading. A remembered running angle follows the heading by the
 * shorter turn, and its negation is animated. The same animated value turns the rose and the
 * destination pointer, while the phone line stays fixed.
 */
package com.app.tlbx.ui.tools.map.compass.composes.compass

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.app.tlbx.R

/**
 * Shared by the pointer and rose images so every layer keeps the same inset and they line up.
 */
private val padding = 16.dp

fun getPadding() = padding

@Composable
fun Compass(
    destinationBearing: Int?,
    degrees: Int,
) {
    // Grows past 360 or below 0 without wrapping, so the animation target never jumps across
    // north.
    var lastDegrees by remember { mutableIntStateOf(0) }
    // For zero or negative angles this gives 1..360, so an angle of 0 reads as 360. Heading 0 then
    // yields a right turn of 0 and no change.
    val modulo = if (lastDegrees > 0) {
        lastDegrees % 360
    } else {
        360 - (-lastDegrees % 360)
    }
    // Turn the shorter way round to the new heading instead of spinning across 0/360.
    if (modulo != degrees) {
        // Example: running angle 350 and heading 10 give left 340 and right 20, so the angle
        // becomes 370 and the rose turns 20 degrees.
        val leftDifference =
            if (degrees > modulo) (modulo + 360) - degrees else (modulo - degrees)
        val rightDifference =
            if (degrees > modulo) (degrees - modulo) else 360 - modulo + degrees
        if (leftDifference < rightDifference) {
            lastDegrees -= leftDifference
        } else {
            lastDegrees += rightDifference
        }
    }
    val compassRotation = animateFloatAsState(
        targetValue = -lastDegrees.toFloat(),
        animationSpec = tween(
            durationMillis = 100,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = ""
    )
    Rose(compassRotation.value, degrees)
    if (destinationBearing != null) {
        // Adding the rose rotation to the bearing measures it from the phone's heading, so the dot
        // turns with the rose.
        CompassDirectionPointer(
            iconRes = R.drawable.ic_pointerdot,
            descriptionRes = R.string.destination_direction,
            rotation = destinationBearing + compassRotation.value
        )
    }
    CompassDirectionPointer(
        iconRes = R.drawable.ic_line,
        descriptionRes = R.string.phone_direction
    )
}
