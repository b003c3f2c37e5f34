package com.app.tlbx.domain.model.aroundme

/**
 * The subcategories offered in the around-me picker and the position of the selected one (-1 for
 * none).
 */
data class CategorySelection(
    val subcategories: List<AroundMeSubcategoryModel>,
    val position: Int,
)
