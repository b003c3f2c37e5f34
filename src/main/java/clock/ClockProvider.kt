package clock

import java.util.Date

/**
 * The app's clock for stored and reported times (user activity, ad impressions, note sync).
 * Its callers read only now().time; the tree has no other clock of this
 * shape (ir/tapsell/clock's TapsellClock is an NTP clock with another interface), so this is the
 * device clock.
 */
object ClockProvider {
    fun now(): Date = Date()
}
