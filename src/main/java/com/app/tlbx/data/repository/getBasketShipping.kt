/*
 * Fetches basket shipping info as a flow that emits Loading, then Success with the first list
 * item, or an error state when the call throws.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.store.ShippingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.resource.Resource

fun StoreRepositoryImpl.getBasketShipping(path: String): Flow<Resource<ShippingModel?>> =
    flow {
        emit(Resource.Loading)
        try {
            val auth = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"
            // There is no token check here: the path is always rewritten to "/r/" and the Bearer
            // header is always sent.
            remoteStoreDataSource.getBasketShipping(
                path.replace("/p/", "/r/"),
                auth
            ).data?.getOrNull(0).let {
                emit(Resource.Success(data = it))
            }
        } catch (e: Exception) {
            emit(
                throwableHandler.toErrorState(e)
            )
        }
    }
