/*
 * Stores weight entries: a Flow of history for each id, suspending add, update and delete, and two
 * non-suspending list reads.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.Weight
import kotlinx.coroutines.flow.Flow

interface WeightRepository {

	fun getWeightHistory(id: String): Flow<List<Weight>>

	suspend fun addWeight(weight: Weight)

	suspend fun updateWeight(weight: Weight)

	suspend fun deleteWeight(id: String)

	fun getLocalWeights(): List<Weight>

	fun getWeights(): List<Weight>
}
