package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.tlbx.R
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel

/**
 * The plate list's navigation (its caller is FreewayListFragment): adding a plate, and a plate's own
 * screen with its title and the plate as "argument".
 */
object ProfileIntent {
    fun actionToAddPlate(): NavDirections = ActionOnlyNavDirections(R.id.action_freewayListFragment_to_freewayAddPlateFragment)

    fun actionToMyPlate(title: String, argument: VehicleInquiryModel): NavDirections = object : NavDirections {
        override val actionId = R.id.action_freewayListFragment_to_freewayMyPlateFragment
        override val arguments = bundleOf("title" to title, "argument" to argument)
    }
}
