/*
 * Holds one subcategory's title, numeric id and icon, each optional.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

data class AroundMeSubcategory(
    val title: String? = null,
    val id: Int? = null,
    val icon: String? = null,
) : Model()
