/*
 * Holds the pre-roll errors for the legacy network. AdNotFound is an AdNotFoundException tagged
 * with the Legacy network, the PRE_ROLL type and the request id. The other two are
 * TapsellExceptions whose messages name the id when the view is not a media3 PlayerView or its
 * player is null.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.preroll

import ir.tapsell.internal.TapsellException
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException

object PreRollException {
    class AdNotFound(
        id: String
    ) : AdNotFoundException(AdNetwork.Name.Legacy, AdType.PRE_ROLL , id)

    class PlayerViewCastError(id: String) :
        TapsellException("${AdNetwork.Name.Legacy} ${AdType.PRE_ROLL} ad was request, but playerView should be instance of androidx.media3.ui.PlayerView. provided id: $id")

    class UndefinedPlayerRequestError(id: String) :
        TapsellException("${AdNetwork.Name.Legacy} ${AdType.PRE_ROLL} ad was request, " + "but androidx.media3.ui.PlayerView.player is null. provided id: $id")
}
