/*
 * Holds a proxy endpoint as a host and port: two values are equal only when both fields match, and
 * the endpoint prints as host:port.
 */
package ir.tapsell.mediation.proxy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProxyData(
    val host: String,
    val port: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProxyData) return false

        if (host != other.host) return false
        if (port != other.port) return false

        return true
    }

    /**
     * Multiplies the host's hash by 31 and adds the port, matching equals so that equal endpoints
     * hash alike. For example, host h with port 8080 gives 31 × hash("h") + 8080.
     */
    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + port
        return result
    }

    override fun toString(): String {
        return "$host:$port"
    }
}
