/*
 * Describes a segment's content and margin widths, whose sum is segmentWidth, and lets the pair be
 * destructured or scaled.
 */
package app.chart.segment

import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis

public interface SegmentProperties {
    public val contentWidth: Float
    public val marginWidth: Float
    public val labelPosition: HorizontalAxis.LabelPosition?

    public val segmentWidth: Float
        get() = contentWidth + marginWidth

    public operator fun component1(): Float = contentWidth

    public operator fun component2(): Float = marginWidth

    /**
     * Both widths are multiplied into a new instance, so 10 and 2 at scale 1.5 give 15 and 3.
     */
    public fun scale(scale: Float): SegmentProperties =
        segmentProperties(
            cellWidth = contentWidth * scale,
            marginWidth = marginWidth * scale,
            labelPosition = labelPosition,
        )
}
