/*
 * Declares three Retrofit GETs for exchange rates: one with a fixed query, a home-screen list, and
 * a paged list.
 */
package app.api2

import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ExchangeRateApi {
    /**
     * The slug query is fixed inside the path string, so this call cannot request any other slug.
     */
    @GET("p/tools/v1/exchange_rate/?slug=TALA_18")
    suspend fun getExchangeRate(): ApiModel<ExchangeRateResponseModel>

    @GET("p/tools/v1/exchange_rate/home/")
    suspend fun getHomeExchangeRates(): ApiModel<List<ExchangeRateModel>>

    @GET("p/tools/v1/exchange_rate/")
    suspend fun getExchangeRates(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiModel<ExchangeRateResponseModel>
}
