package com.app.tlbx.data.repository

import app.repository.ServerUrlProvider

/**
 * The server addresses (ServerUrlProvider has no implementation in any file; written for the login
 * view model, its one caller, which opens the primary and secondary addresses as the terms and
 * privacy pages): this build has one server, the configured base URL, so each address is it.
 */
class ServerUrlProviderImpl(private val baseUrl: String) : ServerUrlProvider {
    override fun getPrimaryUrl(): String = baseUrl
    override fun getSecondaryUrl(): String = baseUrl
    override fun getCdnUrl(): String = baseUrl
    override fun getAuthUrl(): String = baseUrl
    override fun getSupportUrl(): String = baseUrl
}
