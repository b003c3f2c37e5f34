/*
 * Asks whether the user holds a product by calling ShopApi.hasShopProduct with a fixed
 * SUBSCRIPTION type and REMOVE_ADS usage. Only the token varies between calls.
 */
package app.data.remote

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.shop.ShopHasProductResponseModel
import com.app.tlbx.domain.model.shop.ShopProductType
import com.app.tlbx.domain.model.shop.ShopProductUsage
import app.data.source.ShopProductCheckRemoteDataSource
import app.api2.ShopApi

class ShopRemoveAdsApiImpl(
    private val retrofitShopInterface: ShopApi
) : ShopProductCheckRemoteDataSource {

    /**
     * Both filters are sent as the enums' value fields.
     */
    override suspend fun checkUserProduct(token: String): ApiModel<ShopHasProductResponseModel> =
        retrofitShopInterface.hasShopProduct(
            token = token,
            productType = ShopProductType.SUBSCRIPTION.value,
            productUsage = ShopProductUsage.REMOVE_ADS.value
        )

}
