/*
 * Returns the repository's exchange-rate Flow directly; each emission wraps an ApiModel around the
 * list of rates, so callers unwrap the Resource and then the ApiModel.
 */
package app.provider

import app.repository.ExchangeRateRepository
import app.resource.Resource
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow

class GetExchangeRatesUseCase(
    private val exchangeRateRepository: ExchangeRateRepository,
) : Function0<Flow<Resource<ApiModel<List<ExchangeRateModel>>>>> {

    override fun invoke(): Flow<Resource<ApiModel<List<ExchangeRateModel>>>> {
        return exchangeRateRepository.getExchangeRates()
    }
}
