/*
 * Declares color history as an observable list flow, with suspending save by color value and
 * removal by id.
 */
package app.repository

import com.app.tlbx.domain.model.colordetector.ColorDetectorHistoryModel
import kotlinx.coroutines.flow.Flow

interface ColorDetectorRepository {
    fun getColorHistory(): Flow<List<ColorDetectorHistoryModel>>
    suspend fun saveColor(color: Int)
    suspend fun removeColor(colorId: Int)
}
