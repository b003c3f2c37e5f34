package app.repository

import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import resource.Resource
import ss.a_2

/**
 * Unit conversion and category listing.
 */
interface UnitConverterRepository {
    /**
     * Converts inputAmount from fromUnit to toUnit and emits the result as a Resource.
     */
    fun convertUnits(
        inputAmount: Double,
        fromUnit: UnitConverterItemModel,
        toUnit: UnitConverterItemModel
    ): a_2<Resource<Double>>

    /**
     * The category list itself may be null.
     */
    fun getUnitCategories(): a_2<Resource<List<UnitConverterCategoryModel>?>>
}
