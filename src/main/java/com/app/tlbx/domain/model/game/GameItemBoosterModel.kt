/*
 * Pairs an item id with an item value, both nullable strings mapped from item_id and item_value.
 * itemValue defaults to null when a constructor call omits it.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameItemBoosterModel(

    @param:Json(name = "item_id")
    val itemId: String?,

    @param:Json(name = "item_value")
    val itemValue: String? = null,

) : Parcelable
