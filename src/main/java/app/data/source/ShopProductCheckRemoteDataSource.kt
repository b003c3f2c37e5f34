/*
 * Declares one suspending, token-bearing call that returns a ShopHasProductResponseModel wrapped
 * in ApiModel.
 */
package app.data.source

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.shop.ShopHasProductResponseModel

interface ShopProductCheckRemoteDataSource {
    suspend fun checkUserProduct(token: String): ApiModel<ShopHasProductResponseModel>
}
