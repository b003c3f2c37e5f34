/*
 * Appends the chosen value of each of up to three variant options to the label, in the product's
 * option order, then looks for a variant whose title equals the result. Earlier label text stays
 * in front, since every step appends. A match writes that variant's price, old price and id into
 * the state holders and updates the view model's basket flag for its id.
 */
package com.app.tlbx.ui.tools.store.detail

import com.app.tlbx.domain.model.store.ProductModel
import l0.N_2
import l0.P_2
import l0.Q_2
import l0.x0_2

// Builds the variant title from the selected option values and applies the matching variant
internal suspend fun updateVariantLabels(
    productState: x0_2<ProductModel?>,
    label: Q_2<String>,
    sizes: x0_2<List<String>>,
    sizeIndex: N_2,
    colors: x0_2<List<String>>,
    colorIndex: N_2,
    models: x0_2<List<String>>,
    modelIndex: N_2,
    requester: StoreDetailFragment,
    priceState: P_2,
    oldPriceState: P_2,
    variantIdState: P_2
) {
    // Each option name selects which list and index to read; unknown or null names add nothing.
    // Example: sizes [S, M] at index 1, then colors [Red] at index 0, turn an empty label into "M
    // / Red".
    when (productState.getProductModel()?.variantOptions?.first) {
        "سایز" -> label.setString(label.getString() + sizes.getStringListA()[sizeIndex.getIntStateC()])
        "مدل" -> label.setString(label.getString() + models.getStringListB()[modelIndex.getIntState()])
        "رنگ" -> label.setString(label.getString() + colors.getStringList()[colorIndex.getIntStateB()])
    }
    when (productState.getProductModel()?.variantOptions?.second) {
        "سایز" -> label.setString(label.getString() + " / " + sizes.getStringListA()[sizeIndex.getIntStateC()])
        "مدل" -> label.setString(label.getString() + " / " + models.getStringListB()[modelIndex.getIntState()])
        "رنگ" -> label.setString(label.getString() + " / " + colors.getStringList()[colorIndex.getIntStateB()])
    }
    when (productState.getProductModel()?.variantOptions?.third) {
        "سایز" -> label.setString(label.getString() + " / " + sizes.getStringListA()[sizeIndex.getIntStateC()])
        "مدل" -> label.setString(label.getString() + " / " + models.getStringListB()[modelIndex.getIntState()])
        "رنگ" -> label.setString(label.getString() + " / " + colors.getStringList()[colorIndex.getIntStateB()])
    }
    // If several titles match, the last match's values remain.
    productState.getProductModel()?.variants?.forEach { variant ->
        if (variant.title == label.getString()) {
            requester.viewModelOf().updateInBasketFlag(variant.id ?: 0)
            priceState.setLongState(variant.price ?: 0)
            oldPriceState.setLongStateB(variant.oldPrice ?: 0)
            variantIdState.setLongStateC(variant.id ?: 0)
        }
    }
}
