/*
 * Fetches exchange rates from the remote source and returns the first rate as Success; a failed
 * call or a missing rate becomes an error state through the throwable handler.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import app.resource.Resource
import app.data.source.ExchangeRateRemote
import app.mapping.ThrowableHandler
import app.repository.ExchangeRateDetailRepository

class GoldPriceRepositoryImpl(
    private val remoteExchangeRateDataSource: ExchangeRateRemote,
    private val throwableHandler: ThrowableHandler
) : ExchangeRateDetailRepository {
    override suspend fun getExchangeRateDetail(): Resource<ExchangeRateModel> {
        return try {
            // A null data or rates field makes !! throw, and an empty list makes first() throw;
            // the catch below handles both.
            Resource.Success(
                remoteExchangeRateDataSource.getExchangeRates().data!!.rates!!
                    .first()
            )
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }
}
