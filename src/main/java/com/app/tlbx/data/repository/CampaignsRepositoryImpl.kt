/*
 * Picks the public or the user endpoint depending on whether the session holds a non-empty access
 * token, and sends the token as "Bearer <token>" in the user case. The call helper emits Loading,
 * then either Success with the response data, an error with the server's message when data is
 * missing, or a mapped error when an exception is thrown. Taking part goes through signedInCall
 * with the same session and handler, and the request receives its argument.
 */
package com.app.tlbx.data.repository

import app.data.source.CampaignRemote
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.CampaignRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The club's lottery campaigns: the
 * list and a campaign are read as the signed-in user sees them (with the chances they hold) when a
 * token is stored, else publicly; taking part needs the sign-in.
 */
class CampaignsRepositoryImpl(
    private val remote: CampaignRemote,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : CampaignRepository {

    /**
     * The token is read when the flow is collected, so a sign-in between creating and collecting
     * the flow is picked up.
     */
    override fun getCampaigns(isUserLottery: Boolean?): Flow<Resource<List<CampaignModel?>?>> = call {
        val token = session.getAccessToken()
        if (token.isNullOrEmpty()) remote.getCampaigns() else remote.getUserCampaigns("Bearer $token", isUserLottery)
    }.map {
        // Success is unwrapped to the campaign list, which may be null, while Error and Loading
        // pass through unchanged.
        when (it) {
            is Resource.Success -> Resource.Success(it.data.campaignItemList)
            is Resource.Error -> it
            Resource.Loading -> Resource.Loading
        }
    }

    override fun getCampaign(id: Long): Flow<Resource<CampaignModel?>?> = call {
        val token = session.getAccessToken()
        if (token.isNullOrEmpty()) remote.getCampaignDetails(id) else remote.getParticipationDetails(id, "Bearer $token")
    }

    override fun participateInCampaign(id: Long): Flow<Resource<CampaignParticipateResponseModel?>?> =
        signedInCall(session, throwableHandler) { remote.participateInCampaign(id, it) }

    private fun <T> call(request: suspend () -> ApiModel<T>): Flow<Resource<T>> = flow {
        emit(Resource.Loading)
        try {
            val response = request()
            val data = response.data
            // A response without data becomes an error even when the server sent no error message,
            // in which case the message is null.
            emit(if (data != null) Resource.Success(data) else Resource.Error.Message(response.error?.message))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }
}
