/*
 * Emits Loading, then sends the basket body to the remote removeFromBasket call and emits the
 * first returned basket as Success, or the throwable handler's error state on any exception. The
 * stored access token picks an authorised or anonymous request.
 */
package com.app.tlbx.data.repository

import kotlinx.coroutines.flow.FlowCollector
import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import app.resource.Resource

private suspend fun collectRemoveFromBasket(
    collector: FlowCollector<Resource<CreateBasketModel?>>,
    impl: StoreRepositoryImpl,
    url: String,
    body: BasketBodyModel
) {
    collector.emit(Resource.Loading)
    try {
        val token = impl.prefAuthenticationDataSource.getAccessToken()
        // The header is built before the check but is sent only when a token exists; otherwise an
        // empty header goes out.
        val authToken = "Bearer $token"

        // With a token the "/p/" path is swapped for "/r/"; without one the original url is used
        val data = if (!token.isNullOrEmpty()) {
            impl.remoteStoreDataSource.removeFromBasket(
                url = url.replace("/p/", "/r/"),
                authToken = authToken,
                body = body
            ).data
        } else {
            impl.remoteStoreDataSource.removeFromBasket(
                url = url,
                authToken = "",
                body = body
            ).data
        }

        collector.emit(Resource.Success(data?.elementAtOrNull(0)))
    } catch (e: Exception) {
        collector.emit(impl.throwableHandler.toErrorState(e))
    }
}
