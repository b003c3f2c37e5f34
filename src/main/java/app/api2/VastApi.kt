/*
 * Fetches a VastModel from whatever URL the caller gives, with no headers and no ApiModel wrapper.
 */
package app.api2

import com.app.tlbx.domain.model.video.VastModel
import retrofit2.http.GET
import retrofit2.http.Url

interface VastApi {

    @GET
    suspend fun getVast(
        @Url url: String
    ): VastModel

}
