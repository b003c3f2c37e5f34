/*
 * Binds one row's model, which may be null, to a callback; invoking it passes the model on, or
 * does nothing while the model is null.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

internal class NotifySelectedAction(
    private val model: com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?,
    private val onSelect: kotlin.jvm.functions.Function1<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel, Unit>,
) : kotlin.jvm.functions.Function0<Unit> {

    override operator fun invoke() {
        model?.let(onSelect)
    }
}
