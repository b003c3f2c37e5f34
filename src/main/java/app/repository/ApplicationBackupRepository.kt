package app.repository

import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/** Saves an installed app's package file (the apps list's view model calls it). */
interface ApplicationBackupRepository {
    /** Copies the package file at path into the Downloads folder as "label.apk": Loading, then done or the error. */
    fun backupApplicationFile(path: String, label: String?): Flow<Resource<Unit>>
}
