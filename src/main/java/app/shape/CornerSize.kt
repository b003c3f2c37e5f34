package app.shape

import com.patrykandpatrick.vico.core.throwable.IllegalPercentageException

/**
 * The private constructor allows only nested subclasses, and PercentageCornerSize is the only one,
 * so every corner size is a percentage.
 */
sealed class CornerSize private constructor(
    val cornerTreatment: CornerTreatment,
) {
    /**
     * [resolveSize] is used to calculate a corner size.
     *
     * @param availableCornerSize A value corresponding to the length of the shorter side of
     * the shape. If the shape is rectangular with height `10.dp` and width `20.dp`,
     * [availableCornerSize] will be equal to `10.dp`.
     * @param density The density associated with the view in which the shape is drawn.
     *
     * @return The size of one edge of a face containing a corner corresponding to the [CornerSize].
     */
    abstract fun resolveSize(
        availableCornerSize: Float,
        density: Float,
    ): Float

    /**
     * A percentage-based [CornerSize].
     *
     * @param percentage A valid percentage value. [percentage] must be greater than or equal to `0`
     * and less than `101`.
     * @param cornerTreatment The [CornerTreatment] that a [CornerSize] wraps produces a corner
     * shape or, in the case of [CornerSize.Empty], no corner shape.
     *
     * @throws [IllegalPercentageException] If an invalid percentage value is provided.
     */
    class PercentageCornerSize(
        private val percentage: Int,
        cornerTreatment: CornerTreatment,
    ) : CornerSize(cornerTreatment) {
        init {
            // The range is inclusive, so 0 and 100 are accepted and 101 throws.
            if (percentage !in 0..100) throw IllegalPercentageException(percentage)
        }

        override fun resolveSize(
            availableCornerSize: Float,
            density: Float,
        ): Float {
            // Example: a 10px shorter side at 25 percent gives 10 / 100 * 25 = 2.5px. Density is
            // not used.
            return availableCornerSize / 100 * percentage
        }
    }

    /**
     * Full pairs 100 percent with arcs, and Empty pairs 0 percent with cuts, so an Empty corner is
     * a plain right angle.
     */
    companion object {
        /** The [CornerSize] corresponding to a full corner or 100%. */
        val Full: CornerSize = PercentageCornerSize(100, ArcCornerTreatment)

        /** The [CornerSize] corresponding to the absence of a corner. Shapes use sharp corners. */
        val Empty: CornerSize = PercentageCornerSize(0, CutCornerTreatment)
    }
}
