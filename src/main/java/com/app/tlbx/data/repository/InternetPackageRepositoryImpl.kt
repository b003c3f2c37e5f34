/*
 * Builds each internet-package call as a flow of Resource. The package setting is read without a
 * session and emits Loading, then Success with the setting, which may be null, or
 * ThrowableHandler's error state. Durations, discounted packages, invoices and wallet purchases go
 * through signedInCall, whose block hands the remote source the value it receives.
 */
package com.app.tlbx.data.repository

import app.data.source.InternetPackageApi
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.InternetPackageRepository
import app.resource.Resource
import com.app.tlbx.domain.model.payment.InternetPackageDiscountBodyModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryDurationModel
import com.app.tlbx.domain.model.payment.InternetPackageInvoiceRequestModel
import com.app.tlbx.domain.model.payment.InternetPackageModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Internet packages: the
 * setting's operators and duration filters, an operator's packages grouped by those durations, the
 * invoice, its coupons and paying it from the wallet.
 */
class InternetPackageRepositoryImpl(
    private val remote: InternetPackageApi,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : InternetPackageRepository {

    /**
     * Two requests run in order. First, the public setting supplies the duration filters, with
     * every group's items flattened into one list; then the inquiry is sent with the bearer. If
     * the setting has no data, there are no filters and the result is an empty list.
     */
    override fun getInternetPackageDurations(
        mobile: String,
        operatorName: String,
        simCardType: String,
    ): Flow<Resource<List<InternetPackageInquiryDurationModel>>> = signedInCall(session, throwableHandler) { bearer ->
        val durations = remote.getInternetPackages().data?.internetPackage?.filters.orEmpty().flatMap { it.items }
        // Groups match item.duration to filter.key. With filters keyed 1 and 30 and items only of
        // duration 30, one group results; a key found in two filter groups yields two entries;
        // null inquiry data passes the inquiry error on with no list.
        val inquiry = remote.inquireInternetPackage(bearer, mobile, operatorName, simCardType)
        // each duration filter with the packages of that duration, the empty ones left out
        ApiModel(inquiry.data?.let { result ->
            durations.map { filter -> InternetPackageInquiryDurationModel(filter, result.internetPackageInquiryItems.filter { it.duration == filter.key }) }
                .filter { it.internetPackageInquiryItems.isNotEmpty() }
        }, inquiry.error)
    }

    override fun getInternetPackages(): Flow<Resource<InternetPackageModel?>> = flow {
        emit(Resource.Loading)
        try {
            // A reply without data gives Success(null), not an error.
            emit(Resource.Success(remote.getInternetPackages().data?.internetPackage))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    override fun getInternetPackageDiscounts(internetModel: InternetPackageDiscountBodyModel): Flow<Resource<List<ChargeDiscountResponseModel>>> =
        signedInCall(session, throwableHandler) { remote.getDiscountedPackages(it, internetModel) }

    override fun createInternetPackageInvoice(internetPackageInvoiceRequestModel: InternetPackageInvoiceRequestModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { remote.createInternetInvoice(it, internetPackageInvoiceRequestModel) }

    override fun buyInternetPackageFromWallet(internetModel: BuyFromWalletBodyModel): Flow<Resource<TransactionResponseModel>> =
        signedInCall(session, throwableHandler) { remote.buyFromWallet(it, internetModel) }
}
