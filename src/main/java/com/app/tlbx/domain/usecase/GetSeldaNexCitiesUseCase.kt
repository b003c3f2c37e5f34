package com.app.tlbx.domain.usecase

import app.repository.SeldaNexCityRepository
import app.repository.TransportRepository
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The cities to choose from:
 * the transport data is brought up to date from the backend first, then the cached cities are read;
 * a failed update ends with its error.
 */
class GetSeldaNexCitiesUseCase(
    private val seldaNexRepository: TransportRepository,
    private val seldaNexCityRepository: SeldaNexCityRepository,
) {
    operator fun invoke(type: SeldaNexType): Flow<Resource<List<SeldaNexCityLocalizedModel>>> = flow {
        seldaNexRepository.refreshTransport(type).collect { refreshed ->
            when (refreshed) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Error -> emit(refreshed)
                is Resource.Success -> emitAll(seldaNexCityRepository.getCities(type))
            }
        }
    }
}
