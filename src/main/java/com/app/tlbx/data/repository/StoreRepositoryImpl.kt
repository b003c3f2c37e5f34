/*
 * Exposes the store's remote and locally saved data to the rest of the app through
 * StoreRepository. Each network method returns a cold Flow. When collected, it usually emits
 * Resource.Loading, calls one StoreApi endpoint, and then emits either Resource.Success with the
 * unwrapped payload or whatever throwableHandler builds from the caught exception. Signed-in calls
 * read the access token from prefAuthenticationDataSource and send it as a Bearer header, and some
 * basket calls send the device id from deviceInfoDataSource. The store URL, session and current
 * basket id are kept in prefStoreDataSource, and product browsing is also offered as a paged Flow
 * backed by the inner ProductPagingSource.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.api2.StoreApi
import app.data.source.PrefStoreDataSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.store.AddressBodyModel
import com.app.tlbx.domain.model.store.AddressGeneralResponse
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.BasketAddressBodyModel
import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.domain.model.store.BasketShippingBodyModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import com.app.tlbx.domain.model.store.LocationResultModel
import com.app.tlbx.domain.model.store.PayProductFromWalletBodyModel
import com.app.tlbx.domain.model.store.ProductCategoryModel
import com.app.tlbx.domain.model.store.ProductModel
import com.app.tlbx.domain.model.store.ShippingModel
import com.app.tlbx.domain.model.store.StoreInvoiceBodyModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.flow
import app.repository.StoreRepository
import app.resource.Resource

/**
 * Keeps no state of its own. The token, device id and stored store values are read from the
 * injected sources at the moment each call or collection runs, so a value saved through them is
 * seen by the next collection.
 */
class StoreRepositoryImpl(
    private val remoteStoreDataSource: StoreApi,
    private val prefAuthenticationDataSource: SessionStore,
    private val prefDeviceIdentifierDataSource: SessionStore,
    private val deviceInfoDataSource: SessionStore,
    private val prefStoreDataSource: PrefStoreDataSource,
    private val throwableHandler: ThrowableHandler
) : StoreRepository {
    /**
     * The URL, session and basket-id methods are direct pass-throughs to prefStoreDataSource;
     * nothing here validates, transforms or caches the values.
     */
    override fun saveStoreUrl(url: String) {
        prefStoreDataSource.setUrl(url = url)
    }

    override fun getStoreUrl(): String? {
        return prefStoreDataSource.getUrl()
    }

    override fun saveSession(session: String) {
        prefStoreDataSource.setSession(session = session)
    }

    /**
     * Nothing is sent until the Flow is collected, and each collection reads the token again and
     * repeats the request. A null or empty token throws TokenNotExistException inside the try, so
     * it reaches the collector as the handler's error state instead of escaping the Flow.
     */
    override fun increaseWalletForPay(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) throw TokenNotExistException()
                val data = remoteStoreDataSource.increaseWalletForBuy(
                    token = "Bearer $token",
                    buyModel = buyModel
                )
                emit(Resource.Success(data = data.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * The basket is identified by device id rather than by token, and an empty string is sent when
     * no id is stored. The response list is reduced to its first element, so an empty or null list
     * gives Success(null), not an error.
     */
    override fun createUserBasket(url: String): Flow<Resource<CreateBasketModel?>> =
        flow {
            emit(Resource.Loading)
            try {
                val data = remoteStoreDataSource.createUserBasket(
                    url = url,
                    deviceId = deviceInfoDataSource.getDeviceId().orEmpty(),
                )
                emit(Resource.Success(data = data.data?.getOrNull(0)))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun getDefaultAddresses(url: String): Flow<Resource<AddressResponseModel?>> = flow {
        emit(Resource.Loading)
        try {
            // Unlike increaseWalletForPay, no TokenNotExistException is raised here; the header is
            // built from whatever getAccessToken returns.
            val token = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"

            val data = remoteStoreDataSource.getDefaultAddresses(
                url = url.replace("/p/", "/r/"),
                token = token,
            )
            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * No Loading state is emitted first, so collectors see only Success or the error state;
     * getLocation behaves the same way.
     */
    override fun getProductCategoryList(url: String): Flow<Resource<List<ProductCategoryModel>?>> =
        flow {
            try {
                val data = remoteStoreDataSource.getProductCategories(
                    url = url,
                )
                emit(Resource.Success(data = data.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * Uses the same token guard as increaseWalletForPay, so a missing token ends as an error state
     * without any network call.
     */
    override fun payProductFromWallet(
        productBodyModel: PayProductFromWalletBodyModel
    ): Flow<Resource<TransactionResponseModel?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) throw TokenNotExistException()
            val data = remoteStoreDataSource.payProductFromWallet(
                token = "Bearer ${token}",
                productBodyModel = productBodyModel
            )
            emit(Resource.Success(data = data.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * The page size of 6 matches the size=6 that ProductPagingSource requests, so one Paging page
     * equals one server page. The factory builds a fresh source whenever Paging needs one, such as
     * on the first load or after invalidation, and each source reuses the same url.
     */
    override fun getProductPaging(url: String) = Pager(
        config = PagingConfig(pageSize = 6),
        pagingSourceFactory = {
            ProductPagingSource(
                remoteStoreDataSource = remoteStoreDataSource,
                url = url
            )

        }
    ).flow

    /**
     * The result is the first element of the response list, or null when the list is empty or
     * absent.
     */
    override fun setDefaultAddress(url: String): Flow<Resource<AddressGeneralResponse?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"
                val data = remoteStoreDataSource.setDefaultAddress(
                    token = token,
                    url = url.replace("/p/", "/r/"),
                )
                emit(Resource.Success(data = data.data?.getOrNull(0)))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * parentId is forwarded as given, including null, and the whole location list is returned
     * without picking an element.
     */
    override fun getLocation(
        url: String,
        parentId: Long?
    ): Flow<Resource<List<LocationResultModel>?>> =
        flow {
            try {
                val data = remoteStoreDataSource.getLocation(
                    url = url,
                    parentId = parentId
                )
                emit(Resource.Success(data = data.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun getAddresses(url: String): Flow<Resource<List<AddressResponseModel>?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"
                val data = remoteStoreDataSource.getAddresses(
                    token = token,
                    url = url.replace("/p/", "/r/"),
                )
                emit(Resource.Success(data = data.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * Like createUserBasket, falls back to an empty device id. decreaseBasket, increaseBasket and
     * addToBasket send no device id and rely on url and body alone.
     */
    override fun removeFromBasket(
        url: String,
        body: BasketBodyModel
    ): Flow<Resource<CreateBasketModel?>> =
        flow {
            emit(Resource.Loading)
            try {
                val data = remoteStoreDataSource.removeFromBasket(
                    url = url,
                    deviceId = deviceInfoDataSource.getDeviceId() ?: "",
                    body = body
                )
                emit(Resource.Success(data = data.data?.getOrNull(0)))

            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun removeStoreItem(id: String) {
        prefStoreDataSource.removeItem(id)
    }

    /**
     * Fetches only the first page of 10 items in a single request, independent of the paged flow
     * from getProductPaging. Page numbers start at 1, as in ProductPagingSource.
     */
    override fun getProductList(url: String): Flow<Resource<List<ProductModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.getProducts(
                url = url,
                size = 10,
                page = 1
            )
            emit(Resource.Success(data = data.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun updateAddress(
        url: String,
        body: AddressBodyModel
    ): Flow<Resource<AddressGeneralResponse?>> = flow {
        emit(Resource.Loading)
        try {
            val token = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"
            val data = remoteStoreDataSource.updateAddress(
                token = token,
                url = url.replace("/p/", "/r/"),
                body = body
            )
            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getSession(): String? {
        return prefStoreDataSource.getSession()
    }

    /**
     * Sends neither token nor device id, and returns the first basket in the response or null.
     */
    override fun decreaseBasket(
        url: String, body: BasketBodyModel
    ): Flow<Resource<CreateBasketModel?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.decreaseBasket(
                url = url,
                body = body
            )
            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun increaseBasket(
        url: String, body: BasketBodyModel
    ): Flow<Resource<CreateBasketModel?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.increaseBasket(
                url = url,
                body = body
            )

            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun addAddress(
        url: String,
        body: AddressBodyModel
    ): Flow<Resource<AddressGeneralResponse?>> = flow {
        emit(Resource.Loading)
        try {
            val token = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"
            val data = remoteStoreDataSource.addAddress(
                token = token,
                url = url.replace("/p/", "/r/"),
                body = body
            )
            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * status is forwarded unchanged, and the returned list may contain null entries, which are
     * passed on as they are.
     */
    override fun getUserOrders(url: String, status: Int): Flow<Resource<List<BasketModel?>?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) throw TokenNotExistException()
                val data = remoteStoreDataSource.getUserOrders(
                    token = "Bearer $token",
                    url = url,
                    status = status
                )
                emit(Resource.Success(data = data.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun addToBasket(
        url: String,
        body: BasketBodyModel
    ): Flow<Resource<CreateBasketModel?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.addToBasket(
                url = url,
                body = body
            )
            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * Emits the whole API response rather than its data field, which is why the result type is
     * Resource<Any?>; addAddressToBasket does the same.
     */
    override fun addShippingToBasket(
        url: String,
        body: BasketShippingBodyModel
    ): Flow<Resource<Any?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.addShippingToBasket(
                url = url,
                body = body
            )
            emit(Resource.Success(data = data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * Requires a non-empty token, like increaseWalletForPay, and keeps only the first shipping
     * entry of the response.
     */
    override fun getBasketShipping(url: String): Flow<Resource<ShippingModel?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) throw TokenNotExistException()
                val data = remoteStoreDataSource.getBasketShipping(
                    token = "Bearer $token",
                    url = url
                )
                emit(Resource.Success(data = data.data?.getOrNull(0)))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun addAddressToBasket(
        url: String,
        body: BasketAddressBodyModel
    ): Flow<Resource<Any?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.addAddressToBasket(
                url = url,
                body = body
            )

            emit(Resource.Success(data = data))

        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getUserBasket(url: String): Flow<Resource<BasketModel?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.getUserBasket(
                url = url,
            )
            emit(Resource.Success(data = data.data?.getOrNull(0)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getCurrentId(): String? {
        return prefStoreDataSource.getCurrentId()
    }

    /**
     * Writes the value that getCurrentId later returns.
     */
    override fun saveBasketId(id: String) {
        prefStoreDataSource.setCurrentId(id)
    }

    /**
     * The payload is passed through without conversion, and its generic type is fixed by the
     * declared return type.
     */
    override fun getProductInvoice(
        storeInvoiceBodyModel: StoreInvoiceBodyModel
    ): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) throw TokenNotExistException()

                val data = remoteStoreDataSource.getProductInvoice(
                    token = "Bearer ${token}",
                    storeInvoiceBodyModel = storeInvoiceBodyModel
                )
                emit(Resource.Success(data = data.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * Unlike createUserBasket, passes the nullable device id as it is, with no empty-string
     * fallback, and returns the full product list.
     */
    override fun getProductDetail(url: String): Flow<Resource<List<ProductModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val data = remoteStoreDataSource.getProductDetail(
                detailUrl = url,
                deviceId = deviceInfoDataSource.getDeviceId(),
            )
            emit(Resource.Success(data = data.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }


    /**
     * Declared inner so that the catch block can reach the outer throwableHandler. Keys are
     * 1-based page numbers, and prevKey is always null, so pages are only appended forward.
     */
    inner class ProductPagingSource(
        private val remoteStoreDataSource: StoreApi,
        private val url: String
    ) : PagingSource<Int, ProductModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
            return try {
                // A key of -1 marks that the previous page came back empty
                if (params.key != null && params.key == -1)
                    return LoadResult.Page(
                        data = ArrayList<ProductModel>(),
                        prevKey = null,
                        nextKey = null
                    )
                // A null key means the initial load, which starts at page 1.
                val page = params.key ?: 1
                val data = remoteStoreDataSource.getProducts(
                    page = page,
                    size = 6,
                    url = url
                ).data
                // For example, with key null, page 1 returns six items and nextKey is 2. If page 3
                // then returns an empty list, nextKey becomes -1, and the next load takes the
                // early return with nextKey null, which stops appending. A null list becomes an
                // empty page but still advances to page + 1.
                val nextPage = if (data != null && data.size == 0) -1 else page + 1
                LoadResult.Page(
                    data = data ?: arrayListOf(),
                    prevKey = null,
                    nextKey = nextPage
                )
            } catch (exception: Exception) {
                // The exception goes through the handler and is then returned as LoadResult.Error,
                // which Paging exposes as an error load state. A retry calls load again with the
                // same key.
                throwableHandler.toErrorState(exception)
                LoadResult.Error(exception)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? {
            // Maps the anchor item to the page that holds it; that page's nextKey is page + 1, so
            // subtracting one gives its page number. A null result restarts from page 1.
            return state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.nextKey?.takeIf { it > 1 }?.minus(1)
            }
        }
    }
}
