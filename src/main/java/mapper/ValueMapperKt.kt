/*
 * Copies a city distance row's start, end and distance into a DateRange.
 */
package mapper

import app.citydistance.CityDistanceEntity
import app.citydistance.DateRange

fun CityDistanceEntity.toValue() = DateRange(
    start = this.start,
    end = this.end,
    distance = this.distance
)
