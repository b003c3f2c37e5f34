package device.info

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import java.math.BigInteger
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import java.nio.ByteOrder

class NetworkInfoReader(
    private val wifiManager: WifiManager,
    private val telephonyManager: TelephonyManager,
) {
    @Suppress("DEPRECATION")
    fun getWifiIpAddress(): String {
        val ipInt = wifiManager.connectionInfo.ipAddress
        return ipToString(ipInt) ?: "0.0.0.0"
    }

    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds")
    fun getMacAddress(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMacAddressFromInterface()
        } else {
            wifiManager.connectionInfo.macAddress
        }
    }

    fun getLinkSpeed(): Int {
        val speed = wifiManager.connectionInfo.linkSpeed
        // WifiInfo reports -1 for an unknown speed, and callers get 0 instead.
        return if (speed == -1) 0 else speed
    }

    val carrierName: String
        get() = telephonyManager.networkOperatorName

    /**
     * Looks only at wlan0. Each byte is written as two hex digits and a colon, then the last colon
     * is removed, so bytes 1A 2B give 1A:2B. A null hardware address, a missing wlan0 or an
     * exception falls back to WifiInfo's MAC.
     */
    private fun getMacAddressFromInterface(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            for (networkInterface in networkInterfaces) {
                if (networkInterface.name == "wlan0") {
                    val macBytes = networkInterface.hardwareAddress ?: break
                    val macBuilder = StringBuilder()
                    for (b in macBytes) {
                        macBuilder.append(String.format("%02X:", b))
                    }
                    if (macBuilder.isNotEmpty()) {
                        macBuilder.deleteCharAt(macBuilder.length - 1)
                    }
                    return macBuilder.toString()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return wifiManager.connectionInfo.macAddress
    }

    /**
     * Takes the first non-loopback IPv4 address in interface enumeration order, from whichever
     * interface holds it. A null hostAddress still returns 0.0.0.0.
     */
    fun getIpAddress(): String {
        var ipAddress = "0.0.0.0"
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val interfaceAddresses = networkInterface.inetAddresses
                while (interfaceAddresses.hasMoreElements()) {
                    val interfaceAddress = interfaceAddresses.nextElement()
                    if (!interfaceAddress.isLoopbackAddress && interfaceAddress is Inet4Address) {
                        // Returns on the first non-loopback IPv4 address, in its textual form.
                        val conversionRes: String? = interfaceAddress.hostAddress
                        if (conversionRes != null) ipAddress = conversionRes
                        return ipAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return "0.0.0.0"
    }

    private fun ipToString(ipAddress: Int): String? {
        // WifiInfo keeps the first octet in the low byte. On a little-endian device, reversing
        // moves it to the high byte: 0x0501A8C0 becomes 0xC0A80105, whose bytes C0 A8 01 05 read
        // as 192.168.1.5. An UnknownHostException from getByAddress yields null.
        val adjustedIp = if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            Integer.reverseBytes(ipAddress)
        } else {
            ipAddress
        }

        val ipByteArray = BigInteger.valueOf(adjustedIp.toLong()).toByteArray()

        var ipAddressString: String? = null
        try {
            ipAddressString = InetAddress.getByAddress(ipByteArray).hostAddress
        } catch (ex: UnknownHostException) {
            // ignore
        }

        return ipAddressString
    }
}
