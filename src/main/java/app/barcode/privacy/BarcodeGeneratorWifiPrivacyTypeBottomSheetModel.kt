/*
 * Carries the privacy type list for a bottom sheet and the selected entry's index.
 */
package app.barcode.privacy

import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorWifiPrivacyTypes

data class BarcodeGeneratorWifiPrivacyTypeBottomSheetModel(
    val privacyTypes: List<BarcodeGeneratorWifiPrivacyTypes>,
    val selectedTypeIndex: Int
)
