// Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.common), its scanner running on native code that
// can't be had under Robolectric: a decoded code's raw value, its value type (ML Kit's numbers) and, for Wi-Fi and
// contact codes, their parsed fields. Called members only; the stand-in BarcodeScanner fills it from ZXing.
package com.google.mlkit.vision.barcode.common

class Barcode(
    val rawValue: String?,
    val valueType: Int,
    val wifi: WiFi? = null,
    val contactInfo: ContactInfo? = null,
) {
    class WiFi(val ssid: String?, val password: String?, val encryptionType: Int) {
        companion object {
            const val TYPE_OPEN = 1
            const val TYPE_WPA = 2
            const val TYPE_WEP = 3
        }
    }

    class ContactInfo(val name: PersonName?, val phones: List<Phone>)

    class PersonName(val formattedName: String?)

    class Phone(val number: String?)

    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_CONTACT_INFO = 1
        const val TYPE_EMAIL = 2
        const val TYPE_ISBN = 3
        const val TYPE_PHONE = 4
        const val TYPE_PRODUCT = 5
        const val TYPE_SMS = 6
        const val TYPE_TEXT = 7
        const val TYPE_URL = 8
        const val TYPE_WIFI = 9
        const val TYPE_GEO = 10
    }
}
