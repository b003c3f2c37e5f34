package ir.tapsell.mediation.adnetwork.adapter

import ir.tapsell.internal.TapsellException
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetwork

/**
 * Exception thrown when ad is requested but not found.
 * @param adNetwork Name of AdNetwork where no ad was found.
 * @param type AdType of ad that was requested.
 * @param adId Id used for requesting ad.
 * @param stage The [ErrorStage] where exception occurred. default to [ErrorStage.SHOW].
 */
open class AdNotFoundException(
    adNetwork: AdNetwork.Name,
    type: AdType,
    adId: String,
    stage: ErrorStage = ErrorStage.SHOW,
) : TapsellException(
    "${adNetwork} ${type} ad $stage was requested," +
        " but no ad was found with the provided id: $adId."
)
