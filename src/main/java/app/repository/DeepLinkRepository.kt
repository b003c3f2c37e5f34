package app.repository

import android.content.Intent
import deeplink.BasicContactInfo
import deeplink.DeepLinkResult
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Resolves deep links from an incoming intent.
 */
interface DeepLinkRepository {
    fun resolveDeepLink(intent: Intent?): Flow<Resource<DeepLinkResult?>>

    /**
     * Resolves the action part to contact info, which may be null.
     */
    fun resolveDeepLinkAction(intent: Intent?): Flow<Resource<BasicContactInfo?>>

}
