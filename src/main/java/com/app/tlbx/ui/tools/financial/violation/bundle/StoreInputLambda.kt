/*
 * Text change callback that copies each new query into the shared query state, replacing the
 * previous value.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.MutableState

class StoreInputLambda(
    private val queryText: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        queryText.value = query
    }
}
