/*
 * Declares one flag exposed as a Flow of Boolean, so collectors receive each emitted state.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow

interface FeatureFlagSource {

	fun observeEnabled(): Flow<Boolean>
}
