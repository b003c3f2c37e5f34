/*
 * Copies an installed app's package file into Downloads as a flow that emits Loading, then either
 * Success or one error state mapped by the ThrowableHandler.
 */
package com.app.tlbx.data.repository

import android.os.Environment
import app.mapping.ThrowableHandler
import app.repository.ApplicationBackupRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * The apps list's backup: the package file is
 * copied into the public Downloads folder under the app's name.
 */
class ApplicationBackupRepositoryImpl(private val throwableHandler: ThrowableHandler) : ApplicationBackupRepository {

    override fun backupApplicationFile(path: String, label: String?): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading)
        try {
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            downloads.mkdirs()
            // Characters not allowed in file names become underscores, so a label "A/B" is saved
            // as "A_B.apk"; with no label, the source file's name without its extension is used.
            val name = (label ?: File(path).nameWithoutExtension).replace(Regex("[\\\\/:*?\"<>|]"), "_")
            // An older backup with the same name is replaced.
            File(path).copyTo(File(downloads, "$name.apk"), overwrite = true)
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
            // Returning here keeps Success from following the error.
            return@flow
        }
        emit(Resource.Success(Unit))
    }
}
