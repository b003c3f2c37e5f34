/*
 * Turns relative x and y Float positions into a nullable MapPoint inside a Resource Flow.
 */
package app.repository

import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import app.map.MapPoint

interface LocationLookup {
    fun getLocationByRelativePosition(relativeX: Float, relativeY: Float): Flow<Resource<MapPoint?>>
}
