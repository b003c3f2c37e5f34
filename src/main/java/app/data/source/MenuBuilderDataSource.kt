package app.data.source

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The menu pages served by the backend, and their version. Written new: the first commit names it
 * (as menubuilder.MenuBuilderDataSource) but lacks it; its members are the ones
 * RemoteMenuBuilderDataSourceImpl overrides.
 */
interface MenuBuilderDataSource {
    suspend fun getMenuBuilderVersion(): Float
    suspend fun getMenuPages(): ApiModel<List<MenuBuilderPageModel>>
}
