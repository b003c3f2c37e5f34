/*
 * Holds a search title for distances between cities, which callers must pass, possibly as null.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

data class DistanceBetweenCitiesSearch(
    val title: String?
) : Model()
