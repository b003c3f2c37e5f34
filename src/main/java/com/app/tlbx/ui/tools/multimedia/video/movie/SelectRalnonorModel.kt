/*
 * A suspend callback that takes a coroutine scope and copies the current value of the model state
 * into the selected-model state.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineScope

class SelectRalnonorModel(
    private val model: State<RalnonorModel>,
    private val selectedModel: MutableState<RalnonorModel>
): suspend (CoroutineScope) -> Unit{

    fun selectModel() {
        // Reads model.value at call time, so later changes to model reach selectedModel only on
        // the next call.
        selectedModel.value = model.value
    }

    override suspend fun invoke(scope: CoroutineScope) {
        selectModel()
    }
}
