/*
 * Passes each call straight to the local colour source: the history is that source's flow of saved
 * colours, and saving or removing runs its insert by colour value or its delete by id.
 */
package com.app.tlbx.data.repository

import app.repository.ColorDetectorRepository
import com.app.tlbx.domain.model.colordetector.ColorDetectorHistoryModel
import kotlinx.coroutines.flow.Flow
import app.data.source.ColorDetectorRepository as ColorDetectorDataSource

/**
 * The colour detector's saved colours, kept by the local source.
 */
class ColorDetectorRepositoryImpl(
    private val colorDetectorDataSource: ColorDetectorDataSource
) : ColorDetectorRepository {

    override fun getColorHistory(): Flow<List<ColorDetectorHistoryModel>> = colorDetectorDataSource.getColors()

    override suspend fun saveColor(color: Int) = colorDetectorDataSource.insertColor(color)

    override suspend fun removeColor(colorId: Int) = colorDetectorDataSource.deleteColor(colorId)
}
