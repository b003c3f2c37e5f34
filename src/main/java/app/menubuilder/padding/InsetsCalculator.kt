/*
 * Chart padding contract: calculateInsets defaults to a no-op, so implementers must supply only
 * applyPadding.
 */
package app.menubuilder.padding

import app.chart.ChartContext
import app.chart.segment.SegmentProperties

interface InsetsCalculator {
    fun calculateInsets(
        context: ChartContext,
        height: Float,
        outInsets: PaddingSource
    ) {
    }

    fun applyPadding(
        context: ChartContext,
        padding: Padding,
        segment: SegmentProperties
    )
}
