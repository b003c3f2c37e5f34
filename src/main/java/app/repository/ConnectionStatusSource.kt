package app.repository

import ss.a_2

/**
 * Emits connectivity changes as Booleans.
 */
interface ConnectionStatusSource {
    fun observeConnectivity(): a_2<Boolean>
}
