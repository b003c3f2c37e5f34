/*
 * Declares storage for detected colors, which are inserted as Int values, read back as a Flow of
 * history models and deleted by id.
 */
package app.data.source

import com.app.tlbx.domain.model.colordetector.ColorDetectorHistoryModel
import kotlinx.coroutines.flow.Flow

interface ColorDetectorRepository {

	suspend fun insertColor(color: Int)

	fun getColors(): Flow<List<ColorDetectorHistoryModel>>

	suspend fun deleteColor(colorId: Int)
}
