/*
 * Groups the inquiry items that share one duration filter entry, and is Parcelable so the group
 * can pass between Android components.
 */
package com.app.tlbx.domain.model.payment.internetpackage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternetPackageInquiryDurationModel(
    val duration: InternetPackageFilterItemModel,
    val internetPackageInquiryItems: List<InternetPackageInquiryItemModel>
) : Parcelable
