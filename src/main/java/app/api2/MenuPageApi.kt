/*
 * Reads the menu pages, and sends a HEAD request to the same host-rooted path.
 */
package app.api2

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD

interface MenuPageApi {

    @GET("/p/menu/page/v1/")
    suspend fun getMenuPages(): ApiModel<List<MenuBuilderPageModel>>

    /**
     * Retrofit requires HEAD calls to return Void, so only the status and headers come back.
     */
    @HEAD("/p/menu/page/v1/")
    suspend fun deleteMenuPages(): Response<Void>

}
