/*
 * Fetches the charge DraveTor data through DraveTorRepository.getDraveTor with a no-argument
 * invoke, returning a Flow of Resource whose ChargeDraveTorModel may be null.
 */
package app.provider

import app.repository.DraveTorRepository
import app.resource.Resource
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import kotlinx.coroutines.flow.Flow

class GetChargeDraveTorUseCase(
    private val draveTorRepository: DraveTorRepository
) : Function0<Flow<Resource<ChargeDraveTorModel?>>> {

    override fun invoke(): Flow<Resource<ChargeDraveTorModel?>> {
        return getDraveTor()
    }

    private fun getDraveTor(): Flow<Resource<ChargeDraveTorModel?>> {
        return draveTorRepository.getDraveTor()
    }
}
