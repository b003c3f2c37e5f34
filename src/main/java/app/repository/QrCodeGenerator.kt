/*
 * Builds QR payload strings for Wi-Fi, websites, contacts, usernames and phone numbers, and
 * escapes text. It also renders a string to a Bitmap of the requested width and height, delivered
 * as a Flow of Resource.
 */
package app.repository

import android.graphics.Bitmap
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface QrCodeGenerator {
    fun generateQrCode(
        textToQRCode: String,
        bitmapWidth:Int,
        bitmapHeight: Int
    ): Flow<Resource<Bitmap>>

    fun escapeText(text: String): String

    fun buildWifiQrString(
        networkName: String,
        privacy: String?,
        password: String?
    ): String
    fun buildWebsiteQrString(
        website: String
    ): String
    /**
     * Only name and phoneNumber are required; the other contact fields are nullable.
     */
    fun buildContactVCard(
        name: String,
        lastName: String?,
        phoneNumber: String,
        companyName: String?,
        email: String?,
        address: String?
    ): String

    fun buildUsernameString(
        username: String
    ): String
    fun buildPhoneString(
        phoneNumber: String,
        dialCode: String?
    ): String
}
