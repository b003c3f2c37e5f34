package com.app.tlbx.local.datasourceimpl

import app.colordetector.entity.ColorDetector
import app.data.source.ColorDetectorRepository
import app.database.dao.ColorDetectorDao
import com.app.tlbx.domain.model.colordetector.ColorDetectorHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The colour detector's colours in Room: one row per saved
 * colour, read back in the order they were saved.
 */
class ColorDetectorLocalDataSourceImpl(private val colorDetectorDao: ColorDetectorDao) : ColorDetectorRepository {

    override suspend fun insertColor(color: Int) = colorDetectorDao.insertColor(ColorDetector(colorInt = color))

    override fun getColors(): Flow<List<ColorDetectorHistoryModel>> = colorDetectorDao.getAllColors().map { rows ->
        rows.filterNotNull().map { ColorDetectorHistoryModel(it.id ?: 0, it.colorInt) }
    }

    override suspend fun deleteColor(colorId: Int) = colorDetectorDao.deleteColor(colorId)
}
