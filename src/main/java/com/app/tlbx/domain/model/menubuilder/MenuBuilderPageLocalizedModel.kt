package com.app.tlbx.domain.model.menubuilder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A menu page ready to show; passed as the navigation argument "page". Its callers
 * build it from id, uniqueName, title and widgets alone.
 */
@Parcelize
data class MenuBuilderPageLocalizedModel(
    val id: Long,
    val uniqueName: String,
    val title: String,
    val widgets: List<MenuBuilderWidgetLocalizedModel>,
    val subPages: List<MenuBuilderPageLocalizedModel> = emptyList(),
    val group: String? = null,
) : Parcelable
