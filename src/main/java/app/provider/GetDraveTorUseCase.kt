/*
 * Takes an id and an isBill flag and passes both, unchanged and in that order, to
 * DraveTorRepository.deleteDraveTor, returning its Flow of Resource<Any> as is.
 */
package app.provider

import app.repository.DraveTorRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

class GetDraveTorUseCase(
    private val draveTorRepository: DraveTorRepository
) : Function2<Long, Boolean, Flow<Resource<Any>>> {

    override fun invoke(
        draveTorId: Long,
        isBill: Boolean
    ): Flow<Resource<Any>> {
        return deleteDraveTor(draveTorId, isBill)
    }

    private fun deleteDraveTor(draveTorId: Long, isBill: Boolean): Flow<Resource<Any>> {
        return draveTorRepository.deleteDraveTor(draveTorId, isBill)
    }
}
