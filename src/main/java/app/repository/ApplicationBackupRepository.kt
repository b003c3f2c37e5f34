package app.repository

import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/** Saves an installed app's package file (written from the apps list's view model). */
interface ApplicationBackupRepository {
    /** Copies the package file at path into the Downloads folder as "label.apk": Loading, then done or the error. */
    fun backupApplicationFile(path: String, label: String?): Flow<Resource<Unit>>
}
