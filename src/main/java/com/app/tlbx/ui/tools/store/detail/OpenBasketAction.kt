/*
 * Opens the store basket screen through an internal deep link built from the product page's
 * address and the store name.
 */
package com.app.tlbx.ui.tools.store.detail

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely

class OpenBasketAction(private val fragment: StoreDetailFragment) : () -> Unit {

    override fun invoke() {
        val url = fragment.argsOf().url
        // Shop address is everything before the product path
        val shopUrl = "$url".split("/product").first()
        // For url a/b/product/7 the shop part is a/b, which gives a/b/cart/NAME/items/, where NAME
        // is the view model's store name.
        val basketUrl = "$shopUrl/cart/" + fragment.viewModelOf().getStoreName() + "/items/"
        val uri = Uri.parse(
            "tlbx://storeBasket?url=$basketUrl" +
                    "&title=" + fragment.getString(R.string.label_basket_title)
        )
        fragment.findNavController().navigateSafely(uri)
    }

}
