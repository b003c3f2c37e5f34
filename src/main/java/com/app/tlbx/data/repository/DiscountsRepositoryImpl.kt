/*
 * Serves the club's coupons in three shapes. The first page of coupons and one coupon's details
 * are one-shot flows that emit Loading and then a result. The full coupon list and the user's
 * history are Paging 3 flows backed by the private Pages source, which numbers pages from 1 and
 * stops when a reply has no next link. Invoice and purchase calls go through signedInCall, whose
 * block hands the remote source the value it is given.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.source.DiscountRemote
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.DiscountRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.domain.model.club.discounts.DiscountPurchaseResponseModel
import com.app.tlbx.domain.model.club.discounts.VerifyDiscountRequestModel
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The club's coupons: the coupons on
 * sale and the user's bought ones paged from 1, buying one with points, and a coupon applied to a
 * charge or internet package invoice; every user call needs the sign-in (signedInCall).
 */
class DiscountsRepositoryImpl(
    private val remote: DiscountRemote,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : DiscountRepository {

    override fun getDiscounts(pageSize: Int): Flow<Resource<List<DiscountModel>>> = flow {
        emit(Resource.Loading)
        try {
            // Only page 1 is fetched, with pageSize items; a reply without data yields an empty
            // list as Success rather than an error.
            emit(Resource.Success(remote.getDiscounts(1, pageSize).data?.discountList.orEmpty()))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    override fun getDiscount(id: Long): Flow<Resource<DiscountModel>> = flow {
        emit(Resource.Loading)
        try {
            val response = remote.getDiscountDetails(id)
            // Unlike the first-page call, missing data here is an error that carries the reply's
            // error message.
            emit(response.data?.let { Resource.Success(it) } ?: Resource.Error.Message(response.error?.message))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    /**
     * Each reply is reduced to its items and its next link, and Pages turns those into page keys.
     */
    override fun getDiscountPages(pagingConfig: PagingConfig): Flow<PagingData<DiscountModel>> =
        Pager(pagingConfig) { Pages { page, size -> remote.getDiscounts(page, size).let { it.data?.discountList to it.data?.next } } }.flow

    override fun getDiscountHistoryPages(pagingConfig: PagingConfig): Flow<PagingData<DiscountHistoryModel>> =
        Pager(pagingConfig) {
            // The token is read on every page load, so each page goes out with the current
            // session; with no token the header is the Bearer prefix with nothing after it.
            Pages { page, size ->
                remote.getDiscountHistory("Bearer ${session.getAccessToken().orEmpty()}", page, size)
                    .let { it.data?.discountHistoryList to it.data?.next }
            }
        }.flow

    override fun getChargeInvoice(invoiceId: Long): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { remote.purchaseChargeInvoice(it, invoiceId) }

    override fun getInternetPackageInvoice(invoiceId: Long): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { remote.purchaseInternetPackageInvoice(it, invoiceId) }

    override fun purchaseDiscount(id: Long): Flow<Resource<DiscountPurchaseResponseModel?>> =
        signedInCall(session, throwableHandler) { remote.purchaseDiscount(it, id) }

    override fun verifyChargeDiscount(invoiceId: Long, requestModel: VerifyDiscountRequestModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { remote.applyChargeDiscount(it, invoiceId, requestModel) }

    override fun verifyInternetPackageDiscount(invoiceId: Long, requestModel: VerifyDiscountRequestModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { remote.applyInternetPackageDiscount(it, invoiceId, requestModel) }

    /** Pages counted from 1; a page with a next link has a next key. */
    private class Pages<T : Any>(private val load: suspend (page: Int, size: Int) -> Pair<List<T>?, String?>) : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val page = params.key ?: 1
            // This calls the constructor's two-argument lambda, not this method, with the page
            // number and the size Paging asks for.
            val (items, next) = load(page, params.loadSize)
            // For example, page 3 with a next link gives keys 2 and 4, while page 1 without one
            // gives no keys and ends the list both ways; null items become an empty page.
            LoadResult.Page(items.orEmpty(), if (page > 1) page - 1 else null, if (next != null) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * With no refresh key, a refresh always starts again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}
