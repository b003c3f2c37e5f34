package app.data.source

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType

/**
 * The bundled menu pages, one per page type (also named as
 * com.app.tlbx.app.data.source.MenuBuilderPageDataSource); its member is the one
 * app.data.source2.MenuBuilderAssetSource implements.
 */
interface MenuBuilderPageDataSource {
    fun getMenuPage(pageType: MenuBuilderPageType): MenuBuilderPageModel
}
