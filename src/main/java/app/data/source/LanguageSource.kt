/*
 * Returns the available LanguageModel list and may throw IOException while loading.
 */
package app.data.source

import com.app.tlbx.domain.model.language.LanguageModel
import java.io.IOException

interface LanguageSource {

    @Throws(IOException::class)
    fun getLanguages(): List<LanguageModel>
}
