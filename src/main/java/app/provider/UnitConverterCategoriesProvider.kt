/*
 * Loads unit converter categories from UnitConverterRepository.getUnitCategories as a no-argument
 * function.
 */
package app.provider

import app.repository.UnitConverterRepository
import app.resource.Resource
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading unit converter categories data.
 */
class UnitConverterCategoriesProvider(
    private val unitConverterRepository: UnitConverterRepository
) : () -> Flow<Resource<List<UnitConverterCategoryModel>?>> {
    /**
     * The repository flow is returned as is; the category list inside a Resource may be null and
     * must be checked.
     */
    override operator fun invoke(): Flow<Resource<List<UnitConverterCategoryModel>?>> = 
        unitConverterRepository.getUnitCategories()
}
