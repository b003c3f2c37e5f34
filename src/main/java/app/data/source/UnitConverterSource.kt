package app.data.source

import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterModel
import java.io.IOException

/**
 * Loads the converter model; a failed read throws IOException.
 */
interface UnitConverterSource {

    @Throws(IOException::class)
    fun getData(): UnitConverterModel
}
