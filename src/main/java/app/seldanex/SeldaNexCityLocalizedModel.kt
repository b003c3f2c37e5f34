/*
 * Holds a city's id, name, current and default maps, and its set of lines.
 */
package app.seldanex

import com.app.tlbx.domain.model.seldanex.SeldaNexLineModel
import com.app.tlbx.domain.model.seldanex.SeldaNexMapModel

data class SeldaNexCityLocalizedModel(
    val id: Int,
    val name: String,
    val map: SeldaNexMapModel,
    val defaultMap: SeldaNexMapModel,
    val lines: Set<SeldaNexLineModel>
)
