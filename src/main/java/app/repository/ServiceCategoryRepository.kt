/*
 * Declares a service category list flow whose list may be null.
 */
package app.repository

import servicecategory.ServiceCategory
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface ServiceCategoryRepository {
    fun getServiceCategories(): Flow<Resource<List<ServiceCategory>?>>
}
