package com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter

import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel

/**
 * What one row of the emergency numbers shows (ItemEmergencyCallBinding's vm): the name and the number.
 */
class EmergencyCallViewModel(item: EmergencyCallItemModel) {
    val name: String = item.name
    val code: String = item.code
}
