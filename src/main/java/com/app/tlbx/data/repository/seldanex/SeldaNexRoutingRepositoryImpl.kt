package com.app.tlbx.data.repository.seldanex

import app.data.source.OnboardingPreferences
import app.data.source.SeldaNexPreferences
import app.data.source.SeldaNexStore
import app.mapping.ThrowableHandler
import app.repository.UrbanTransportRoutingRepository
import app.resource.Resource
import app.seldanex.RouteStationsResult
import app.seldanex.SeldaNexLineRoutingModel
import app.seldanex.SeldaNexStationLocalizedModel
import com.app.tlbx.domain.model.seldanex.SeldaNexLineModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Routes over the chosen city's lines. A station leads to its neighbours on its line (next and previous in the line's
 * order) and to its junctions (the same place on another line); the route is the one with the fewest of these steps
 * (a breadth-first search from the start). Each station of the route is given with the line it is travelled on: the
 * line's colour and the end it heads for.
 */
class SeldaNexRoutingRepositoryImpl(
    private val cacheSeldaNexDataSource: SeldaNexStore,
    private val prefSeldaNexDataSource: SeldaNexPreferences,
    private val prefLanguageDataSource: OnboardingPreferences,
    private val throwableHandler: ThrowableHandler,
) : UrbanTransportRoutingRepository {

    override fun findRoute(
        type: SeldaNexType,
        startStationUniqueId: String,
        endStationUniqueId: String,
    ): Flow<Resource<RouteStationsResult>> = flow {
        emit(Resource.Loading)
        try {
            val lines = cacheSeldaNexDataSource
                .getLinesByCity(type, prefSeldaNexDataSource.getTransportCount(type)).orEmpty()
            emit(Resource.Success(route(lines, prefLanguageDataSource.getLanguage(), startStationUniqueId, endStationUniqueId)))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    private fun route(lines: Set<SeldaNexLineModel>, language: String, start: String, end: String): RouteStationsResult {
        val stations = lines.flatMap { line -> line.stations.map { it.toLocalized(language) } }.associateBy { it.uniqueId }
        val lineOf = lines.associateBy { it.id }
        val byLine = stations.values.groupBy { it.lineId }.mapValues { (_, s) -> s.sortedBy { it.orderInLine } }
        if (start !in stations || end !in stations) return RouteStationsResult(emptyList())

        fun neighbours(station: SeldaNexStationLocalizedModel): List<SeldaNexStationLocalizedModel> {
            val line = byLine.getValue(station.lineId)
            val index = line.indexOf(station)
            return listOfNotNull(line.getOrNull(index - 1), line.getOrNull(index + 1)) +
                station.junctions.mapNotNull { stations[it.uniqueId] }
        }

        val previous = HashMap<String, String>()
        val queue = ArrayDeque(listOf(start))
        val seen = hashSetOf(start)
        while (queue.isNotEmpty() && end !in seen) {
            val current = stations.getValue(queue.removeFirst())
            for (next in neighbours(current)) {
                if (seen.add(next.uniqueId)) {
                    previous[next.uniqueId] = current.uniqueId
                    queue.addLast(next.uniqueId)
                }
            }
        }
        if (end !in seen) return RouteStationsResult(emptyList())

        val path = generateSequence(end) { previous[it] }.toList().asReversed().map { stations.getValue(it) }
        return RouteStationsResult(path.mapIndexed { i, station ->
            // the direction on this station's line: towards the next station of the route on the same line,
            // else (the last station, or a change of lines) the way the route came along it
            val other = path.getOrNull(i + 1)?.takeIf { it.lineId == station.lineId }
                ?: path.getOrNull(i - 1)?.takeIf { it.lineId == station.lineId }
            val forward = other == null || (other.orderInLine > station.orderInLine) == (other === path.getOrNull(i + 1))
            val line = lineOf.getValue(station.lineId)
            station to SeldaNexLineRoutingModel(
                lineDestination = (if (forward) line.tail else line.head)[language].orEmpty(),
                lineColor = line.color,
            )
        })
    }
}
