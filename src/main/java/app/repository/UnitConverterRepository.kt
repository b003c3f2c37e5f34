/*
 * Declares conversion of an amount between two unit items, emitted as a Resource of Double, and
 * the unit category list, which may be null.
 */
package app.repository

import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface UnitConverterRepository {
    fun convertUnits(
        inputAmount: Double,
        fromUnit: UnitConverterItemModel,
        toUnit: UnitConverterItemModel
    ): Flow<Resource<Double>>

    fun getUnitCategories(): Flow<Resource<List<UnitConverterCategoryModel>?>>
}
