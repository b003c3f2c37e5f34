/*
 * Syncs notes with the server under a token: batch add, batch delete, and paged listing either in
 * full or filtered by updated_at, plus a public note setting lookup. The four note calls ask for a
 * JSON reply through an Accept header.
 */
package app.api2

import com.app.tlbx.domain.model.note.NoteSettingResponseModel
import com.app.tlbx.domain.model.notebook.AddNoteModel
import com.app.tlbx.domain.model.notebook.AddNoteResponseModel
import com.app.tlbx.domain.model.notebook.DeleteNoteModel
import com.app.tlbx.domain.model.notebook.NotebookListResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface NoteApi {

    @POST("r/tools/note/v2/")
    @Headers("Accept: application/json")
    suspend fun addNotes(
        @Header("Authorization") token: String,
        @Body noteList: List<AddNoteModel>
    ): ApiModel<List<AddNoteResponseModel>>

    @HTTP(method = "DELETE", path = "r/tools/note/v2/delete/", hasBody = true)
    @Headers("Accept: application/json")
    suspend fun deleteNotes(
        @Header("Authorization") token: String,
        @Body deleteNoteModel: DeleteNoteModel
    ): ApiModel<List<Boolean>>


    @GET("r/tools/note/v2/")
    @Headers("Accept: application/json")
    suspend fun getNoteBookList(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 100
    ): ApiModel<NotebookListResponseModel>

    /**
     * Kotlin picks this overload only when updatedAt is passed; a call with just the token
     * resolves to the full listing above.
     */
    @GET("r/tools/note/v2/")
    @Headers("Accept: application/json")
    suspend fun getNoteBookList(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("updated_at") updatedAt: Long,
        @Query("sorted_by_update") sortedByUpdate: String = "asc",
        @Query("page_size") pageSize: Int = 100
    ): ApiModel<NotebookListResponseModel>

    @GET("p/tools/setting/v1")
    suspend fun getMediaSetting(
        @Query("key") queryKey: String = "note"
    ): ApiModel<NoteSettingResponseModel>
}
