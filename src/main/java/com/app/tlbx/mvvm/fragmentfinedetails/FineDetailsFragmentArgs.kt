/*
 * Holds the fines screen's arguments and rebuilds them from the bundle that FineFragmentDirections
 * fills.
 */
package com.app.tlbx.mvvm.fragmentfinedetails

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel

/** The fines' screen's arguments. */
data class FineDetailsFragmentArgs(val fineDetailModel: FineDetailResponseModel, val title: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FineDetailsFragmentArgs {
            bundle.classLoader = FineDetailsFragmentArgs::class.java.classLoader
            // The class loader is set first so the parcelable model can be read. A missing model
            // throws IllegalArgumentException, while a missing title just gives null.
            val model = requireNotNull(BundleCompat.getParcelable(bundle, "fineDetailModel", FineDetailResponseModel::class.java)) {
                "Argument \"fineDetailModel\" is missing"
            }
            return FineDetailsFragmentArgs(model, bundle.getString("title"))
        }
    }
}
