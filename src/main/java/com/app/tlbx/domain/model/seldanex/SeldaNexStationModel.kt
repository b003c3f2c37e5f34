package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.seldanex.SeldaNexStationLocalizedModel

/**
 * Domain model for an urban transport station.
 * @param id Station ID
 * @param name Names in all supported languages. ISO 639 language code to text
 * @param orderInLine Station number sequence in line
 * @param lineId Line ID
 * @param junctions Other stations allowing passengers to switch lines
 */
@JsonClass(generateAdapter = true)
data class SeldaNexStationModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: Map<String, String>,
    @Json(name = "unique_id") val uniqueId: String,
    @Json(name = "order_in_line") val orderInLine: Int,
    @Json(name = "line_id") val lineId: Int,
    @Json(name = "junctions") val junctions: Set<SeldaNexStationModel>? = emptySet(),
) {
    /**
     * Localized representation of the model in the given language
     *
     * @return [app.seldanex.SeldaNexStationLocalizedModel]
     */
    fun toLocalized(language: String): SeldaNexStationLocalizedModel = SeldaNexStationLocalizedModel(
        id = id,
        name = name[language] ?: "",
        uniqueId = uniqueId,
        orderInLine = orderInLine,
        lineId = lineId,
        junctions = (junctions?.map { it.toLocalized(language) } ?: emptyList()).toSet(),
    )

    // Junctions are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        // Junctions are left out so that mutually linked stations do not recurse forever and
        // matching stations collapse in a Set.
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false
        other as SeldaNexStationModel
        if (id != other.id) return false
        if (name != other.name) return false
        if (uniqueId != other.uniqueId) return false
        if (orderInLine != other.orderInLine) return false
        return lineId == other.lineId
    }

    /**
     * Hashes the same five fields equals compares, keeping Set membership consistent with
     * equality.
     */
    override fun hashCode(): Int {
        // Rolling 31-multiplier hash, e.g. id 1 with all other terms 0 gives 31^4 = 923521.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + orderInLine
        result = 31 * result + lineId
        return result
    }
}
