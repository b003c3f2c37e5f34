package app.repository

import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Abstraction for file storage operations.
 */
interface FileRepository {
    /**
     * Saves a file.
     *
     * @param file The file to be saved.
     * @return `true` if the file is saved successfully, `false` otherwise.
     */
    fun saveFile(file: File): Boolean

    /**
     * Retrieves a flow of saved file paths.
     *
     * @return Flow emitting lists of saved file paths.
     */
    fun getSavedFiles(): Flow<Resource<List<String>>>

    /**
     * Deletes the file at the given path.
     *
     * @param filePath The path of the file to be deleted.
     * @return `true` if the file is deleted successfully, `false` otherwise.
     */
    fun deleteFile(filePath: String): Boolean

    /**
     * Retrieves a flow of recent file paths.
     *
     * @return Flow emitting lists of recent file paths.
     */
    fun getRecentFiles(): Flow<Resource<List<String>>>
}
