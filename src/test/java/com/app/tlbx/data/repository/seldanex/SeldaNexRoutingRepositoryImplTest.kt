package com.app.tlbx.data.repository.seldanex

import app.data.source.OnboardingPreferences
import app.data.source.SeldaNexPreferences
import app.data.source.SeldaNexStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import app.seldanex.RouteStationsResult
import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexLineModel
import com.app.tlbx.domain.model.seldanex.SeldaNexStationModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The routing rules: along a line against its order the route heads for the line's first station; lines that no junction joins give no route. */
class SeldaNexRoutingRepositoryImplTest {
    private fun station(id: Int, line: Int, order: Int) =
        SeldaNexStationModel(id, mapOf("en" to "S$id"), "s$id", order, line, emptySet())

    private fun line(id: Int, vararg stations: SeldaNexStationModel) =
        SeldaNexLineModel(id, stations.toSet(), mutableMapOf("en" to "L$id"), mutableMapOf("en" to "Head$id"),
            mutableMapOf("en" to "Tail$id"), "#000000", "l$id", 1)

    private val lines = setOf(line(1, station(1, 1, 1), station(2, 1, 2), station(3, 1, 3)), line(2, station(4, 2, 1), station(5, 2, 2)))

    /**
     * Each call builds fresh fakes and blocks until the route flow ends.
     */
    private fun route(from: String, to: String): RouteStationsResult = runBlocking {
        val store = object : SeldaNexStore {
            override suspend fun getLatestVersion(type: SeldaNexType): Long? = 1
            override suspend fun readCities(type: SeldaNexType): Set<SeldaNexCityModel>? = null
            override suspend fun saveCities(type: SeldaNexType, cities: Set<SeldaNexCityModel>, version: Long) {}
            // Returns the same two lines for any city id, so whichever city the repository asks
            // for does not matter here.
            override suspend fun getLinesByCity(type: SeldaNexType, cityId: Int) = lines
        }
        val city = object : SeldaNexPreferences {
            override fun getTransportCount(type: SeldaNexType) = 1
            override fun setTransportCount(count: Int, type: SeldaNexType) {}
        }
        val language = object : OnboardingPreferences {
            override fun getIsCompleted() = true
            override fun setCompleted(isCompleted: Boolean) {}
            override fun getLanguage() = "en"
            override fun setLanguage(language: String) {}
        }
        val result = SeldaNexRoutingRepositoryImpl(store, city, language, ThrowableHandler(Moshi.Builder().build()))
            .findRoute(SeldaNexType.METRO, from, to).last()
        (result as Resource.Success).data
    }

    @Test
    fun routesAlongAndBetweenLines() {
        assertEquals(listOf("S3" to "Head1", "S2" to "Head1", "S1" to "Head1"),
            route("s3", "s1").stations.map { (station, line) -> station.name to line.lineDestination })
        assertTrue(route("s1", "s5").stations.isEmpty())
    }
}
