/*
 * Reads and writes an Int transport count, which is kept separately for each SeldaNexType.
 */
package app.data.source

import com.app.tlbx.domain.model.seldanex.SeldaNexType

interface SeldaNexPreferences {
    fun getTransportCount(type: SeldaNexType): Int
    fun setTransportCount(count: Int, type: SeldaNexType)
}
