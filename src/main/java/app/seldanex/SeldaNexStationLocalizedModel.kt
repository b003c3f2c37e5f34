/*
 * Describes a station, its order within a line, and its junction stations, which use this same
 * type.
 */
package app.seldanex

data class SeldaNexStationLocalizedModel(
    val id: Int,
    val name: String,
    val uniqueId: String,
    val orderInLine: Int,
    val lineId: Int,
    val junctions: Set<SeldaNexStationLocalizedModel>
)
