package app.repository

import app.gallery.MediaFile
import kotlinx.coroutines.flow.Flow
import app.resource.Resource

/**
 * Repository interface for managing service menu data.
 */
interface ServiceMenuRepository {

    /**
     * Fetches available service menu Items.
     *
     * @return A [Flow] emitting a [Resource] containing a list of [MediaFile.Video].
     */
    fun getMenuItems(): Flow<Resource<List<MediaFile.Video>>>

    /**
     * Fetches available service menu shortcuts.
     *
     * @return A [Flow] emitting a [Resource] containing a list of [MediaFile.Picture].
     */
    fun getMenuShortcuts(): Flow<Resource<List<MediaFile.Picture>>>
}
