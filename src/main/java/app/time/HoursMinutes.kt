package app.time

/**
 * An interface representing a duration in terms of hours and minutes.
 */
interface HoursMinutes {
    /**
     * The hours component of the duration.
     */
    val hours: Int

    /**
     * The minutes component of the duration.
     */
    val minutes: Int
}
