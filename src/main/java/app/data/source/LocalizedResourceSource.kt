/*
 * Loads a LocalizedResource for a language string; the result is nullable, and loading may throw
 * IOException.
 */
package app.data.source

import java.io.IOException
import com.app.tlbx.domain.model.LocalizedResource

interface LocalizedResourceSource {

    @Throws(IOException::class)
    fun loadLocalized(language: String): LocalizedResource?
}
