package app.time

/**
 * A data class representing a duration in hours.
 *
 * @property hours The hour component of the duration.
 * @property minutes The minute component of the duration.
 */
 data class FullHours(
    override val hours: Int,
    override val minutes: Int,
) : HoursMinutes
