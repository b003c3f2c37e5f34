package com.app.tlbx.ui.tools.financial.violation

import android.os.Bundle

/**
 * The inquiry screen's arguments (the link that opens the screen is tlbx://violation?id=&isCar=&title=): the
 * vehicle type's id, whether it is a car (its
 * plate has four parts; a motorcycle's two), and the title.
 */
data class ViolationArgs(val id: String?, val isViolation: Boolean, val title: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ViolationArgs(bundle.getString("id"), bundle.getBoolean("isCar"), bundle.getString("title"))
    }
}
