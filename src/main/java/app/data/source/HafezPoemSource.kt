/*
 * Loads the full HafezPoemModel list; failures surface as IOException.
 */
package app.data.source

import com.app.tlbx.domain.model.hafez.HafezPoemModel
import java.io.IOException

interface HafezPoemSource {

    @Throws(IOException::class)
    fun getData(): List<HafezPoemModel>
}
