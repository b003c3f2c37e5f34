/*
 * Exposes Hafez poem data as one Flow that is nullable at every level.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.hafez.HafezPoemModel
import kotlinx.coroutines.flow.Flow

interface HafezRepository {
    fun getData(): Flow<Resource<List<HafezPoemModel?>?>?>
}
