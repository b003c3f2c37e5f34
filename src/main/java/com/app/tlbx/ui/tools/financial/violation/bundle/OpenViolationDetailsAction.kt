/*
 * Builds a deep-link URI from the model's id, a car flag and a localized title, then passes the
 * fragment's navigation controller and that URI to k. The flag is true only when the model's
 * uniqueName equals "car".
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.violation.ViolationInquiryTypeModel
import z4.k

class OpenViolationDetailsAction(
    private val model: ViolationInquiryTypeModel,
    private val view: ComposeView,
    private val fragment: ViolationBundleFragment
) : () -> Unit {

    override fun invoke() {
        openViolationDetails()
    }

    private fun openViolationDetails() {
        val id = model.id
        val isCar = model.uniqueName == "car"
        val title = view.context.getString(R.string.violation_title)
        val url = "tlbx://violation?id=" + id + "&isCar=" + isCar + "&title=" + title
        val controller = fragment.findNavController()
        val uri = Uri.parse(url)
        k(controller, uri)
    }
}
