/*
 * Updates a DraveTor entry: the id, the DraveTorUpdateModel and the isBill flag are forwarded in
 * order to DraveTorRepository.updateDraveTor, whose Flow of Resource<Any> is returned.
 */
package app.provider

import app.repository.DraveTorRepository
import app.resource.Resource
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import kotlinx.coroutines.flow.Flow

class UpdateDraveTorUseCase(
    private val draveTorRepository: DraveTorRepository
) : Function3<Long, DraveTorUpdateModel, Boolean, Flow<Resource<Any>>> {
    override fun invoke(draveTorId: Long, draveTorUpdateModel: DraveTorUpdateModel, isBill: Boolean): Flow<Resource<Any>> {
        return updateDraveTor(draveTorId, draveTorUpdateModel, isBill)
    }

    /**
     * isBill comes third here, after the update model, unlike the two-argument delete call in
     * GetDraveTorUseCase.
     */
    private fun updateDraveTor(
        draveTorId: Long, draveTorUpdateModel: DraveTorUpdateModel, isBill: Boolean
    ): Flow<Resource<Any>> =
        draveTorRepository.updateDraveTor(draveTorId, draveTorUpdateModel, isBill)

}
