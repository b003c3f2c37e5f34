/*
 * Adds an address to a basket and reports progress through the collector. It emits Loading, calls
 * the remote data source with a bearer token read from preferences, then emits Success with the
 * response data or an error state.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.store.BasketAddressBodyModel
import kotlinx.coroutines.flow.FlowCollector
import app.resource.Resource

suspend fun FlowCollector<Resource<*>>.addAddressToBasket(path: String, repository: StoreRepositoryImpl, body: BasketAddressBodyModel) {
    emit(Resource.Loading)
    try {
        // Unlike addToBasket, the token is not checked first: the "/r/" path and bearer header are
        // always used.
        val response =
            repository.remoteStoreDataSource.addAddressToBasket(
                // authenticated requests go to the "/r/" form of the path
                path = path.replace("/p/", "/r/"),
                token = "Bearer ${repository.prefAuthenticationDataSource.getAccessToken()}",
                body = body,
            )
        emit(Resource.Success(response.data))
    } catch (e: Exception) {
        // Any Exception from reading the token or from the remote call becomes the throwable
        // handler's error state.
        emit(repository.throwableHandler.toErrorState(e))
    }
}
