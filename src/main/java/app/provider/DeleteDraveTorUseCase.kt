package app.provider

import app.repository.DraveTorRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Deletes a saved number or bill (the saved item's action sheet calls it, beside UpdateDraveTorUseCase):
 * isBill picks the saved bills.
 */
class DeleteDraveTorUseCase(
    private val draveTorRepository: DraveTorRepository
) : Function2<Long, Boolean, Flow<Resource<Any>>> {
    override fun invoke(draveTorId: Long, isBill: Boolean): Flow<Resource<Any>> =
        draveTorRepository.deleteDraveTor(draveTorId, isBill)
}
