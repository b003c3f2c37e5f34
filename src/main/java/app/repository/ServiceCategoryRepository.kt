package app.repository

import servicecategory.ServiceCategory
import resource.Resource
import ss.a_2

/**
 * Service categories; the list may be null inside a successful Resource.
 */
interface ServiceCategoryRepository {
    fun getServiceCategories(): a_2<Resource<List<ServiceCategory>?>>
}
