package app.data.source

/**
 * Facts about the device sent along with analytics; its members are the ones
 * app.data.source2.DeviceInfoProvider implements.
 */
interface DeviceInfoDataSource {
    fun getSdkVersion(): String
    fun getSimOperatorName(): String
    fun getAndroidId(): String?
    fun getBrand(): String
    fun getModel(): String
    fun getOsName(): String
    fun getNetworkCountryIso(): String
    fun getScreenSize(): String
}
