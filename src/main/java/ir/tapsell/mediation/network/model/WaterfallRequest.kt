package ir.tapsell.mediation.network.model

import Nh.b_2
import Nh.c_2

/**
 * "carrier" has no default, so the key is required by the reader but may hold null; a missing
 * "privacySettings" gets a fresh Defaults.create() value.
 */
@c_2(generateAdapter = true)
data class WaterfallRequest(
    @b_2(name = "connectionType")
    val connectionType: String,
    @b_2(name = "carrier")
    val carrier: String?,
    @b_2(name = "privacySettings")
    val privacySettings: PrivacySettings = PrivacySettings.Defaults.create(),
    @b_2(name = "extraParams")
    val extraParams: ExtraParams? = null,
)
