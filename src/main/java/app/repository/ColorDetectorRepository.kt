package app.repository

import com.app.tlbx.domain.model.colordetector.ColorDetectorHistoryModel
import ss.a_2

/**
 * Stores detected colours as integer values.
 */
interface ColorDetectorRepository {
    fun getColorHistory(): a_2<List<ColorDetectorHistoryModel>>
    suspend fun saveColor(color: Int)
    /**
     * Takes the history entry id, not the colour value.
     */
    suspend fun removeColor(colorId: Int)
}
