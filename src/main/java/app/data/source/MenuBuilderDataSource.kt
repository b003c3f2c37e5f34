package app.data.source

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The menu pages served by the backend, and their version (also named as
 * menubuilder.MenuBuilderDataSource); its members are the ones
 * RemoteMenuBuilderDataSourceImpl overrides.
 */
interface MenuBuilderDataSource {
    suspend fun getMenuBuilderVersion(): Float
    suspend fun getMenuPages(): ApiModel<List<MenuBuilderPageModel>>
}
