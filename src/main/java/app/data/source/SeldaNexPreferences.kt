package app.data.source

import com.app.tlbx.domain.model.seldanex.SeldaNexType

/**
 * Per-transport-type usage counts.
 */
interface SeldaNexPreferences {
    fun getTransportUsage(type: SeldaNexType): Int
    fun setTransportUsage(int: Int, seldaNexType: SeldaNexType)
}
