package app.repository

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import resource.Resource
import ss.a_2

/**
 * Menu pages, with refresh and lookup by group and filter.
 */
interface MenuBuilderRepository2 {
    fun getMenuPages(): a_2<Resource<List<MenuBuilderPageLocalizedModel>>>
    /**
     * Suspends before returning a stream, whose result may be null.
     */
    suspend fun refreshMenuPages(): a_2<Resource<*>?>
    /**
     * Null when no page matches the group and filter.
     */
    fun getMenuPage(pageGroup: String, filter: String): a_2<Resource<MenuBuilderPageLocalizedModel?>>
}
