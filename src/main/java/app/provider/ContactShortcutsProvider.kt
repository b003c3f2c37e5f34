/*
 * Returns the service category list from ServiceCategoryRepository.getServiceCategories as a
 * no-argument function; the list inside each Resource may be null.
 */
package app.provider

import app.repository.ServiceCategoryRepository
import app.resource.Resource
import app.shortcut.ServiceCategory
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading contact shortcuts data.
 */
class ContactShortcutsProvider(
    private val contactShortcutRepository: ServiceCategoryRepository
) : () -> Flow<Resource<List<ServiceCategory>?>> {
    override operator fun invoke(): Flow<Resource<List<ServiceCategory>?>> = 
        contactShortcutRepository.getServiceCategories()
}
