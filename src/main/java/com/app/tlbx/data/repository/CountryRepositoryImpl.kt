package com.app.tlbx.data.repository

import app.data.source.CountryRemoteSource
import app.mapping.ThrowableHandler
import app.repository.CountryRepository
import app.resource.Resource
import com.app.tlbx.domain.model.country.CountryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The countries of the login screens' picker, read from the bundled list (CountryAssetLoader), and
 * the check of a mobile number typed without its leading zero: a domestic one is 9 and nine more
 * digits, a foreign one 6 to 14 digits. Written for the component's country repository, which no
 * file holds.
 */
class CountryRepositoryImpl(
    private val countrySource: CountryRemoteSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val throwableHandler: ThrowableHandler,
) : CountryRepository {

    override fun getCountries(): Flow<Resource<List<CountryModel>>> = flow {
        emit(Resource.Loading)
        emit(Resource.Success(countrySource.getCountries()))
    }.catch { emit(throwableHandler.toErrorState(it)) }.flowOn(ioDispatcher)

    override fun validatePhoneNumber(phoneNumber: String, selectedCountry: CountryModel): Flow<Resource<Boolean>> = flow {
        val pattern = if (selectedCountry.isDomestic) DOMESTIC_MOBILE else FOREIGN_MOBILE
        emit(Resource.Success(pattern.matches(phoneNumber)))
    }

    override fun getCountryByDialCode(dialCode: String): Flow<Resource<CountryModel?>> = flow {
        emit(Resource.Loading)
        emit(Resource.Success(countrySource.getCountries().firstOrNull { it.dialCode == dialCode }))
    }.catch { emit(throwableHandler.toErrorState(it)) }.flowOn(ioDispatcher)

    private companion object {
        val DOMESTIC_MOBILE = Regex("9\\d{9}")
        val FOREIGN_MOBILE = Regex("\\d{6,14}")
    }
}
