package com.app.tlbx.data.repository

import app.data.source.CountryRemoteSource
import app.mapping.ThrowableHandler
import app.repository.CountryRepository
import app.resource.Resource
import com.app.tlbx.domain.model.country.CountryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The countries (written from the component's construction and the country repository's callers, in the shape
 * of the asset repositories beside it): the list is read from the bundled asset on each collection; a failure
 * becomes the handler's error state.
 */
class CountryRepositoryImpl(
    private val assetCountryDataSource: CountryRemoteSource,
    private val throwableHandler: ThrowableHandler
) : CountryRepository {

    override fun getCountries(): Flow<Resource<List<CountryModel>>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(assetCountryDataSource.getCountries()))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    /** Digits only, and with the dial code at most the 15 digits of an international number. */
    override fun validatePhoneNumber(phoneNumber: String, selectedCountry: CountryModel): Flow<Resource<Boolean>> = flow {
        val dialDigits = selectedCountry.dialCode.count { it.isDigit() }
        emit(Resource.Success(phoneNumber.isNotEmpty() && phoneNumber.all { it.isDigit() } && dialDigits + phoneNumber.length <= 15))
    }

    override fun getCountryByDialCode(dialCode: String): Flow<Resource<CountryModel?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(assetCountryDataSource.getCountries().firstOrNull { it.dialCode == dialCode }))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }
}
