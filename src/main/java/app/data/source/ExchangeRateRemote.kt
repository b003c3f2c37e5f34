/*
 * Exchange rate network calls that return a full response, a plain list or one page.
 */
package app.data.source

import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface ExchangeRateRemote {
    suspend fun getExchangeRates(): ApiModel<ExchangeRateResponseModel>

    suspend fun getExchangeRateList(): ApiModel<List<ExchangeRateModel>>

    /**
     * The page payload is nullable, unlike the one from getExchangeRates.
     */
    suspend fun getExchangeRatePage(
        page: Int,
        pageSize: Int,
    ): ApiModel<ExchangeRateResponseModel?>

}
