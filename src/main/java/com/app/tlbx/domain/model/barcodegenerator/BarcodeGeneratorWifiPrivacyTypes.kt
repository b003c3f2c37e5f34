package com.app.tlbx.domain.model.barcodegenerator

/**
 * Wi-Fi privacy types offered in the barcode generator's spinner; displayName is both the shown
 * label and the `T:` value of the Wi-Fi payload.
 */
enum class BarcodeGeneratorWifiPrivacyTypes(val displayName: String) {
    NONE("nopass"),
    WEP("WEP"),
    WPA("WPA")
}
