/*
 * Reads menu-builder data from the MenuPageApi Retrofit interface: a numeric menu version and the
 * list of menu pages wrapped in ApiModel.
 */
package com.app.tlbx.network.datasourceimpl

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.api2.MenuPageApi
import app.data.source.MenuBuilderDataSource

class RemoteMenuBuilderDataSourceImpl(private val retrofitMenuBuilderInterface: MenuPageApi) :
    MenuBuilderDataSource {

    // The version is read from the "version" response header
    override suspend fun getMenuBuilderVersion(): Float {
        // The !! throws when the header is missing, and toFloat throws on non-numeric text; "2.5"
        // gives 2.5f.
        return retrofitMenuBuilderInterface.deleteMenuPages().headers()["version"]!!.toFloat()
    }

    override suspend fun getMenuPages(): ApiModel<List<MenuBuilderPageModel>> {
        return retrofitMenuBuilderInterface.getMenuPages()
    }

    companion object
}
