// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api), an ad service that is not rebuilt and
// not served: the settings, events and errors the general player names. Its ads loader (the IMA extension's
// ImaAdsLoader, stubs/java/com/google/android/exoplayer2/ext/ima) answers every ad tag with no ad, so no ad event
// is ever raised; the "no ad" load error reaches the error listener.
package com.google.ads.interactivemedia.v3.api

class ImaSdkSettings {
    var language: String = "en"
}

class ImaSdkFactory private constructor() {
    fun createImaSdkSettings() = ImaSdkSettings()

    companion object {
        private val instance = ImaSdkFactory()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface Ad {
    val adId: String
}

interface AdEvent {
    val type: AdEventType
    val ad: Ad?

    enum class AdEventType { LOADED, STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED, SKIPPED, CLICKED }

    fun interface AdEventListener {
        fun onAdEvent(adEvent: AdEvent)
    }
}

class AdError(val errorType: AdErrorType, message: String) : Exception(message) {
    enum class AdErrorType { LOAD, PLAY }
}

class AdErrorEvent(val error: AdError) {
    fun interface AdErrorListener {
        fun onAdError(adErrorEvent: AdErrorEvent)
    }
}
