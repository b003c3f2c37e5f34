/*
 * Holds one titled category of around-me places, with an optional list of subcategories.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

data class AroundMeCategory(
    val title: String? = null,
    val subcategory: List<AroundMeSubcategory>? = null
) : Model()
