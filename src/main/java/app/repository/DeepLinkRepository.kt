/*
 * Declares two resolvers for a possibly null Intent: one yields a full contact model and the other
 * a basic one, and either may be null.
 */
package app.repository

import android.content.Intent
import contacts.ContactBasicModel
import contacts.ContactFullModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface DeepLinkRepository {
    fun resolveDeepLink(intent: Intent?): Flow<Resource<ContactFullModel?>>

    fun resolveDeepLinkAction(intent: Intent?): Flow<Resource<ContactBasicModel?>>

}
