package com.app.tlbx.data.repository

import java.io.File

/**
 * The WhatsApp status downloader's files: the statuses WhatsApp keeps of
 * the user's contacts, the ones the user saved, saving one and deleting a saved one.
 */
interface WhatsAppStatusRepository {
    suspend fun getFriendsStatuses(): List<File>
    suspend fun getDownloadedStatuses(): List<File>
    suspend fun downloadStatus(path: String): File
    suspend fun deleteStatus(path: String): Boolean
}
