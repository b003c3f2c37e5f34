/*
 * Builds an anonymous read-only SegmentProperties whose values are fixed at call time; cellWidth
 * becomes contentWidth, and segmentWidth and scale come from the interface defaults.
 */
package app.chart.segment

import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis

public fun segmentProperties(
    cellWidth: Float,
    marginWidth: Float,
    labelPosition: HorizontalAxis.LabelPosition?,
): SegmentProperties =
    object : SegmentProperties {
        override val contentWidth: Float = cellWidth
        override val marginWidth: Float = marginWidth
        override val labelPosition: HorizontalAxis.LabelPosition? = labelPosition
    }
