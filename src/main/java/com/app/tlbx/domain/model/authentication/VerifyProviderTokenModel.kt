package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the social login request: the provider's sign-in token (Google sign-in gives a token
 * and the account email). Its callers only pass it on; the keys are the
 * property names in snake_case, as the tree names none.
 */
@JsonClass(generateAdapter = true)
data class VerifyProviderTokenModel(
    @Json(name = "provider") val provider: VerificationProvider,
    @Json(name = "token") val token: String,
)
