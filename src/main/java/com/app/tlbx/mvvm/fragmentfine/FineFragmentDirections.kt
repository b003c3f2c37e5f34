/*
 * Builds the navigation actions of the fine screen: each NavDirections pairs an action id with the
 * argument bundle its destination reads. The first three are classes with mutable optional fields
 * that callers set after the factory call. Their arguments getters build the bundle on each read,
 * so the values set last are the ones sent.
 */
package com.app.tlbx.mvvm.fragmentfine

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel

/** The fine inquiry's actions. */
class FineFragmentDirections private constructor() {

    class ActionFineFragmentToAuthenticationNavGraph : NavDirections {
        var message: String? = null
        override val actionId: Int = R.id.action_fineFragment_to_authentication_nav_graph
        /**
         * isFromTools is always true from this screen.
         */
        override val arguments: Bundle get() = bundleOf("message" to message, "isFromTools" to true)
    }

    class ActionFineFragmentToFineDetail(val fineDetailModel: FineDetailResponseModel) : NavDirections {
        var title: String? = null
        override val actionId: Int = R.id.action_fineFragment_to_fineDetailsFragment
        override val arguments: Bundle get() = bundleOf("fineDetailModel" to fineDetailModel, "title" to title)
    }

    /** A saved fine bill's actions (the bill part's action sheet). */
    class ActionFineFragmentToDraveTor(val draveTorId: Long, val title: String, val subscriptionNumber: String) : NavDirections {
        /**
         * Sent under the key isBill, and false unless the caller sets it.
         */
        var isFromDraveTor: Boolean = false
        override val actionId: Int = R.id.action_fineFragment_to_draveTorActionBottomSheetDialog
        override val arguments: Bundle
            get() = bundleOf("draveTorId" to draveTorId, "title" to title, "subscriptionNumber" to subscriptionNumber, "isBill" to isFromDraveTor)
    }

    companion object {
        fun actionFineFragmentToAuthenticationNavGraph() = ActionFineFragmentToAuthenticationNavGraph()
        fun actionFineFragmentToFineDetail(fineDetailModel: FineDetailResponseModel) = ActionFineFragmentToFineDetail(fineDetailModel)
        fun actionFineFragmentToDraveTor(draveTorId: Long, title: String, subscriptionNumber: String) =
            ActionFineFragmentToDraveTor(draveTorId, title, subscriptionNumber)
        fun actionFineFragmentToBarcodeNavGraph(): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_fineFragment_to_barcode_nav_graph
            // The barcode action carries no arguments, and its empty Bundle is made once, with the
            // object.
            override val arguments: Bundle = Bundle()
        }
    }
}
