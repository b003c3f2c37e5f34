package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.filemanager.MediaFile
import kotlinx.coroutines.flow.Flow

/** The file manager's media: the device's pictures and videos, newest first. */
interface FileManagerRepository {
    fun getPictureFiles(): Flow<Resource<List<MediaFile>>>

    fun getVideoFiles(): Flow<Resource<List<MediaFile>>>
}
