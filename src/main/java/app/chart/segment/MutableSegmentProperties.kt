/*
 * Keeps segment widths and label position in writable fields, so one instance can be refilled in
 * place by update.
 */
package app.chart.segment

import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis

public data class MutableSegmentProperties(
    override var contentWidth: Float = 0f,
    override var marginWidth: Float = 0f,
    override var labelPosition: HorizontalAxis.LabelPosition? = null,
) : SegmentProperties {
    public fun update(
        cellWidth: Float,
        marginWidth: Float,
        labelPosition: HorizontalAxis.LabelPosition?,
    ): MutableSegmentProperties =
        apply {
            // cellWidth is stored as contentWidth, and the same instance is returned so calls can
            // be chained.
            this.contentWidth = cellWidth
            this.marginWidth = marginWidth
            this.labelPosition = labelPosition
        }

    override fun toString(): String =
        "MutableSegmentProperties(segmentWidth=$segmentWidth, contentWidth=$contentWidth, marginWidth=$marginWidth)"
}
