/*
 * Provides exchange rates in three forms, each from a single exchange rate API call: a full
 * response, the list from getHomeExchangeRates, and one page.
 */
package com.app.tlbx.network.datasourceimpl

import app.api2.ExchangeRateApi
import app.data.source.ExchangeRateRemote
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

class RemoteExchangeRateDataSourceImpl(
    private val retrofitExchangeRateInterface: ExchangeRateApi
) : ExchangeRateRemote {

    override suspend fun getExchangeRates(): ApiModel<ExchangeRateResponseModel> {
        // This method returns the API result directly without copying it into a new ApiModel, so
        // getExchangeRate must already return the declared ApiModel type.
        return retrofitExchangeRateInterface.getExchangeRate()
    }

    override suspend fun getExchangeRateList(): ApiModel<List<ExchangeRateModel>> {
        return retrofitExchangeRateInterface.getHomeExchangeRates()
            .let { ApiModel(it.data, it.error) }
    }

    override suspend fun getExchangeRatePage(
        page: Int,
        pageSize: Int
    ): ApiModel<ExchangeRateResponseModel?> {
        // page and pageSize are forwarded without checks or defaults, and the data type is
        // declared nullable.
        return retrofitExchangeRateInterface.getExchangeRates(page, pageSize)
            .let { ApiModel(it.data, it.error) }
    }
}
