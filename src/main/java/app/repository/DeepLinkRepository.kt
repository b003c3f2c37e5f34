package app.repository

import android.content.Intent
import deeplink.BasicContactInfo
import deeplink.DeepLinkResult
import resource.Resource
import ss.a_2

/**
 * Resolves deep links from an incoming intent.
 */
interface DeepLinkRepository {
    fun resolveDeepLink(intent: Intent): a_2<Resource<DeepLinkResult?>>

    /**
     * Resolves the action part to contact info, which may be null.
     */
    fun resolveDeepLinkAction(intent: Intent): a_2<Resource<BasicContactInfo?>>

}
