/*
 * Installs an app from a file path and reports the outcome as a Flow of Resource<Unit>.
 */
package app.repository

import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface AppInstaller {
    fun installApp(appPath: String, appName: String): Flow<Resource<Unit>>
}
