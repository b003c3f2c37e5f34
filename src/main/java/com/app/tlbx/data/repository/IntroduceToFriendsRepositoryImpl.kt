/*
 * Provides referral data: an app download link chosen by store market and saved language, and
 * server calls that submit or fetch referral codes. The link is computed lazily when first used.
 * Both network calls read the stored access token, send it as a Bearer header and unwrap
 * response.data. A missing token, null data or any thrown exception becomes the ThrowableHandler's
 * error state.
 */
package com.app.tlbx.data.repository

import app.data.source.OnboardingPreferences
import app.data.source.ReferralApi
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.referral.IntroduceToFriendsModel
import app.repository.ReferralRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.introducetofriends.IntroduceToFriendsCodesModel
import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.remote.ApiModel

class IntroduceToFriendsRepositoryImpl(
    private val remoteDataSource: ReferralApi,
    private val prefAuthenticationDataSource: SessionStore,
    private val prefLanguageDataSource: OnboardingPreferences,
    private val market: Market,
    private val throwableHandler: ThrowableHandler
) : ReferralRepository {

    /**
     * The language is read only on the first successful access, so later language changes do not
     * alter the link. If the initializer throws, lazy stores no value and the next access runs it
     * again.
     */
    private val appDownloadLink by lazy {
        when (market) {
            Market.Bazaar, Market.Myket -> "https://links.example/store-download"
            // Only "en", "ar" and "fa" are accepted for these two markets; any other language,
            // such as "de", throws.
            Market.GooglePlay, Market.GalaxyStore -> when (prefLanguageDataSource.getLanguage()) {
                "en" -> "https://links.example/app-download"
                "ar" -> "https://links.example/app-download-ar"
                "fa" -> "https://links.example/app-download-fa"
                else -> throw IllegalArgumentException("language not supported yet.")
            }
        }
    }

    override suspend fun getReferralCode(): Resource<String> {
        return try {
            // Reading the lazy link can throw for an unsupported language, which is why it sits
            // inside try.
            Resource.Success(appDownloadLink)
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }


    override suspend fun sendReferralCode(referralCodeModel: ReferralCodeModel):
            Resource<ApiModel<Any>> {
        try {
            // A missing token fails before any network call and is reported through the catch
            // below.
            val token = prefAuthenticationDataSource.getAccessToken() ?: throw TokenNotExistException()
            val response =
                remoteDataSource.submitReferralCode("Bearer $token", referralCodeModel)
            // A response whose data is null throws NullPointerException here and becomes an error
            // state.
            return Resource.Success(response.data!!)
        } catch (e: Exception) {
            return throwableHandler.toErrorState(e)
        }
    }

    override suspend fun getIntroduceToFriends(): Resource<IntroduceToFriendsModel> {
        try {
            val token = prefAuthenticationDataSource.getAccessToken() ?: throw TokenNotExistException()
            val response = remoteDataSource.getReferralCodes("Bearer $token")
            // The download link is read only after the network call succeeds, so a language
            // failure also produces an error state and no partial model.
            val codes: IntroduceToFriendsCodesModel = response.data!!
            return Resource.Success(
                data = IntroduceToFriendsModel(
                    downloadLink = appDownloadLink,
                    referralCode = codes.referralCode,
                    referrerCode = codes.referrerCode
                )
            )
        } catch (e: Exception) {
            return throwableHandler.toErrorState(e)
        }
    }
}
