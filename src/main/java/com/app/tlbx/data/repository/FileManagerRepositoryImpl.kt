/*
 * Lists the device's images or videos as one-shot flows: Loading, then a single Success with every
 * row, or ThrowableHandler's error state when anything throws. Both public calls share query,
 * which differs only in the collection it reads and in which MediaFile type wraps each row.
 */
package com.app.tlbx.data.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.mapping.ThrowableHandler
import app.repository.FileManagerRepository
import app.resource.Resource
import com.app.tlbx.domain.model.filemanager.MediaFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads the pictures and videos from the media store through the context's content resolver, newest first.
 */
class FileManagerRepositoryImpl(
    private val context: Context,
    private val throwableHandler: ThrowableHandler
) : FileManagerRepository {

    override fun getPictureFiles(): Flow<Resource<List<MediaFile>>> =
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) { uri, added -> MediaFile.ImageFile(uri, added) }

    override fun getVideoFiles(): Flow<Resource<List<MediaFile>>> =
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) { uri, added -> MediaFile.VideoFile(uri, added) }

    private fun query(collection: Uri, make: (Uri, Long) -> MediaFile): Flow<Resource<List<MediaFile>>> = flow {
        emit(Resource.Loading)
        try {
            val files = mutableListOf<MediaFile>()
            // Only the id and date-added columns are read, sorted newest first; a null cursor
            // leaves the list empty and still emits Success, and use closes the cursor even on
            // failure.
            context.contentResolver.query(
                collection,
                arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED),
                null, null,
                "${MediaStore.MediaColumns.DATE_ADDED} DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val addedColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                while (cursor.moveToNext()) {
                    // The content URI is the collection URI with the row id appended; DATE_ADDED
                    // is in seconds since the epoch.
                    files.add(make(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)), cursor.getLong(addedColumn)))
                }
            }
            emit(Resource.Success(files))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
}
