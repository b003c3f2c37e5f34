/*
 * Every single request goes through call, which hands signedInCall the session, the error handler
 * and a block that takes the bearer string and returns an ApiModel. Lists go through a Pager over
 * Pages, a generic PagingSource. On each load, Pages reads the token and asks its lambda for one
 * page's items and whether more follow. Inquiries page through the server's next link. An
 * inquiry's results come from the history request as a single page.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ViolationApi
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.ViolationRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.violation.ViolationIdentifyBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryEditBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryRequestBody
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import com.app.tlbx.domain.model.violation.ViolationInvoiceBodyModel
import com.app.tlbx.domain.model.violation.ViolationPayFineBodyModel
import com.app.tlbx.domain.model.violation.ViolationPayImageBodyModel
import com.app.tlbx.domain.model.violation.ViolationVerifyBodyModel
import kotlinx.coroutines.flow.Flow

/** ViolationRepository over ViolationApi, each call made for the signed-in user (as the payment repositories do). */
class ViolationRepositoryImpl(
    private val api: ViolationApi,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : ViolationRepository {

    /**
     * Passing T? as the type argument makes each override's inferred return type
     * Flow<Resource<X?>> without spelling it out.
     */
    private fun <T> call(call: suspend (String) -> ApiModel<T>): Flow<Resource<T?>> = signedInCall<T?>(session, throwableHandler, call)

    override fun getViolationSetting() = call { api.getSetting(it) }

    override fun imageSetting() = call { api.getImageSetting(it) }

    /**
     * The types come wrapped in a page model. This line unwraps the results list and keeps the
     * response's error, so callers get the list itself.
     */
    override fun getInquiryTypes() = call { bearer -> api.getTypes(bearer).let { ApiModel(it.data?.results, it.error) } }

    override fun getInquiries(search: String): Flow<PagingData<ViolationInquiryModel>> =
        Pager(PagingConfig(20)) {
            // The search text goes with every page request. The flag is true while the server
            // names a next page, and that decides whether Pages offers a next key.
            Pages { bearer, page -> api.getInquiries(bearer, page, search).data.let { it?.results.orEmpty() to (it?.next != null) } }
        }.flow

    override fun createInquiry(body: ViolationInquiryRequestBody) = call { api.createInquiry(it, body) }

    override fun editInquiry(id: String, body: ViolationInquiryEditBodyModel) = call { api.editInquiry(it, id, body) }

    override fun deleteInquiry(id: String) = call { api.deleteInquiry(it, id) }

    override fun setIdentifyUser(id: String, body: ViolationIdentifyBodyModel) = call { api.identify(it, id, body) }

    override fun setVerifyUser(id: String, body: ViolationVerifyBodyModel) = call { api.verify(it, id, body) }

    /**
     * This is the same history request that inquiry pages over, returned here whole as one
     * resource.
     */
    override fun getViolationInquiry(id: String) = call { api.getHistory(it, id) }

    /** The history's violations come with it, on one page. */
    override fun inquiry(id: String): Flow<PagingData<ViolationInquiryResultModel>> =
        Pager(PagingConfig(20)) { Pages { bearer, _ -> api.getHistory(bearer, id).data?.details.orEmpty() to false } }.flow

    override fun getInvoice(body: ViolationInvoiceBodyModel) = call { api.getInvoice(it, body) }

    override fun payFines(body: ViolationPayFineBodyModel) = call { api.payFines(it, body) }

    override fun payImage(body: ViolationPayImageBodyModel) = call { api.payImage(it, body) }

    /** Numbered pages from 1: a page's items and whether another follows. */
    private inner class Pages<T : Any>(private val load: suspend (String, Int) -> Pair<List<T>, Boolean>) : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val token = session.getAccessToken().orEmpty()
            // A missing or empty token becomes TokenNotExistException, which the catch below turns
            // into LoadResult.Error rather than a thrown exception.
            if (token.isEmpty()) throw TokenNotExistException()
            val page = params.key ?: 1
            val (items, more) = load("Bearer $token", page)
            // For example, page 1 with more items gives prev null and next 2. A lambda that always
            // answers false, as in inquiry, stops after the first page.
            LoadResult.Page(items, if (page > 1) page - 1 else null, if (more) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * Returning null makes every refresh start again from page 1, because a null key is read
         * as 1.
         */
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}
