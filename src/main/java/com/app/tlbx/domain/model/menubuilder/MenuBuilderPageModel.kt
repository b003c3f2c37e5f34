package com.app.tlbx.domain.model.menubuilder

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A menu page as the menu endpoint and the asset pages give it. The
 * JSON names are those of the backend stand-in's menu pages. A page either shows its widgets or,
 * when it has sub pages, one tab per sub page.
 */
@JsonClass(generateAdapter = true)
data class MenuBuilderPageModel(
    @Json(name = "id") val id: Long,
    @Json(name = "unique_name") val uniqueName: String?,
    @Json(name = "group") val group: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "sub_pages") val subPages: List<MenuBuilderPageModel>?,
    @Json(name = "widgets") val widgets: List<MenuBuilderWidgetModel>?,
) {
    /**
     * Localizes every widget (and sub page) the way MenuBuilderWidgetModel does; absent texts and
     * lists become empty.
     */
    fun toLocalizedModel(localizedContext: Context, language: String): MenuBuilderPageLocalizedModel =
        MenuBuilderPageLocalizedModel(
            id = id,
            uniqueName = uniqueName.orEmpty(),
            title = title.orEmpty(),
            widgets = widgets.orEmpty().map { it.toLocalizedModel(localizedContext, language) },
            subPages = subPages.orEmpty().map { it.toLocalizedModel(localizedContext, language) },
            group = group,
        )
}
