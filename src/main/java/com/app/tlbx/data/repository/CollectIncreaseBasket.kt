package com.app.tlbx.data.repository

import bl.b_2
import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import v6.Resource

private suspend fun collectIncreaseBasket(
    collector: b_2<Resource<CreateBasketModel?>>,
    impl: StoreRepositoryImpl,
    url: String,
    body: BasketBodyModel
) {
    collector.a(Resource.Loading)
    try {
        val token = impl.prefAuthenticationDataSource.getToken()
        val authToken = "Bearer $token"

        // With a token the "/p/" path is swapped for "/r/"; without one the original url is used
        val data = if (!token.isNullOrEmpty()) {
            impl.remoteStoreDataSource.increaseBasket(
                url = url.replace("/p/", "/r/"),
                authToken = authToken,
                body = body
            ).data
        } else {
            // Without a token the request goes out with an empty auth header and the unmodified
            // url.
            impl.remoteStoreDataSource.increaseBasket(
                url = url,
                authToken = "",
                body = body
            ).data
        }

        // Only the first returned element is emitted; an empty or null list yields Success(null)
        // rather than an error.
        collector.a(Resource.Success(data?.elementAtOrNull(0)))
    } catch (e: Exception) {
        collector.a(impl.throwableHandler.handle(e))
    }
}
