package app.data.source

import java.io.IOException
import localization.LocalizedResource

/**
 * Loads the strings for one language code and throws IOException on a failed read.
 */
interface LocalizedResourceSource {

    @Throws(IOException::class)
    fun getStrings(language: String): LocalizedResource
}
