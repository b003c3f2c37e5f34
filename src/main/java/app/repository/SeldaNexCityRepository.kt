package app.repository

import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import kotlinx.coroutines.flow.Flow

/**
 * The cities of a transport type and the one the user chose. Its callers are the urban transport screens' view
 * models and GetSeldaNexCitiesUseCase; the older screens name it UrbanTransportCityRepository.
 */
interface SeldaNexCityRepository {
    /** The cached cities, in the user's language. */
    fun getCities(type: SeldaNexType): Flow<Resource<List<SeldaNexCityLocalizedModel>>>

    /** The chosen city, in the user's language. */
    fun getCity(type: SeldaNexType): Flow<Resource<SeldaNexCityLocalizedModel>>

    /** The chosen city's id, -1 while none is chosen. */
    fun getSelectedCityId(type: SeldaNexType): Int

    fun saveSelectedCityId(cityId: Int, type: SeldaNexType)
}
