/*
 * Returns DraveTorItemModel entries from DraveTorRepository.getDraveTorItems as a no-argument
 * function; each emitted Resource may hold a null list.
 */
package app.provider

import app.repository.DraveTorRepository
import app.resource.Resource
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading bundle adviser items data.
 */
class DraveTorItemsProvider(
    private val draveTorRepository: DraveTorRepository
) : () -> Flow<Resource<List<DraveTorItemModel>?>> {
    override operator fun invoke(): Flow<Resource<List<DraveTorItemModel>?>> = 
        draveTorRepository.getDraveTorItems()
}
