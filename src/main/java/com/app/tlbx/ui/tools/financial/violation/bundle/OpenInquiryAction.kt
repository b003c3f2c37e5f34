/*
 * Decides what a row click on an inquiry does. With a stored history id, it navigates through a
 * deep link built from that inquiry's ids and a localized title. Without one, it only writes the
 * shared selection and dialog states.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import utils.navigateDeepLink

/**
 * Opens the detail of an inquiry that already has a history; otherwise selects it
 * and raises the dialog flag.
 */
internal class OpenInquiryAction(
    private val model: ViolationInquiryModel,
    private val view: ComposeView,
    private val fragment: ViolationBundleFragment,
    private val selected: MutableState<ViolationInquiryModel?>,
    private val dialogFlag: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (model.historyId != null) {
            val historyId = model.historyId
            // A null type or vehicle id is interpolated into the link as the text "null".
            val typeId = model.type?.id
            val vehicleId = model.vehicleId
            val title = view.context.getString(R.string.violation_detail)

            // For example, history 5, type 2 and vehicle 9 give historyId=5&typeId=2&vehicleId=9,
            // followed by the localized title.
            val deepLink =
                "tlbx://violationDetail?historyId=$historyId&typeId=$typeId&vehicleId=$vehicleId&title=$title"
            fragment.findNavController()
                .navigateDeepLink(deepLink.toUri())
        } else {
            // No navigation happens on this path; the inquiry is stored as selected and the dialog
            // flag is raised.
            selected.value = model
            dialogFlag.value = true
        }
    }
}
