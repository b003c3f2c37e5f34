/*
 * Invoking this calls j on the paging items it holds, once per invocation, and returns nothing.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

internal class RefreshItemsAction(
    private val items: androidx.paging.compose.LazyPagingItems<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel>,
) : kotlin.jvm.functions.Function0<Unit> {

    override operator fun invoke() {
        items.j()
    }
}
