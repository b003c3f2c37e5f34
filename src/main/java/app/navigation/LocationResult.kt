/*
 * Sealed result of a location lookup: Idle before any fix, or Success carrying one.
 */
package app.navigation

import android.location.Location

sealed class LocationResult {
    object Idle : LocationResult()
    data class Success(val location: Location) : LocationResult()
}
