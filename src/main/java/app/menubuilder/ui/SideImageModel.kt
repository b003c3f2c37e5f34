package app.menubuilder.ui

import com.app.tlbx.domain.model.menubuilder.SideImageBehavior

/**
 * Describes an optional side image, with its aspect ratio held as text.
 */
data class SideImageModel(
    val imageAspectRatio: String,
    val sideImageBehavior: SideImageBehavior?,
    val sideImage: String?,
)
