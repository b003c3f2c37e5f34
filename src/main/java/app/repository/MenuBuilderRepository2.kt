/*
 * Declares menu page reads for all pages, by group and filter, by group alone or by page type,
 * plus a suspending refresh.
 */
package app.repository

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface MenuBuilderRepository2 {
    fun getMenuPages(): Flow<Resource<List<MenuBuilderPageLocalizedModel>>>
    /**
     * Suspends and still returns a flow, whose items may be null.
     */
    suspend fun refreshMenuPages(): Flow<Resource<*>?>
    fun getMenuPage(pageGroup: String, filter: String): Flow<Resource<MenuBuilderPageLocalizedModel?>>
    fun getPageByGroup(pageGroup: String): Flow<Resource<MenuBuilderPageLocalizedModel>>
    fun getPageByType(pageType: MenuBuilderPageType): Flow<Resource<MenuBuilderPageLocalizedModel>>
}
