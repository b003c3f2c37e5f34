/*
 * Builds text payloads for QR codes and renders a text into a QR code bitmap with ZXing. The
 * payloads cover Wi-Fi, MECARD contact, website, Instagram and WhatsApp strings, and every builder
 * passes its result through reencode. generateQrCode encodes its text as given, then emits Loading
 * and either Success with the bitmap or an error state from the ThrowableHandler.
 */
package com.app.tlbx.data.repository

import android.graphics.Bitmap
import app.repository.QrCodeGenerator
import app.resource.Resource
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ThrowableHandler
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Repository implementation for QR/Barcode generation.
 * @param throwableHandler Maps exceptions to error results.
 */
class BarcodeGeneratorRepositoryImpl(
    private val throwableHandler: ThrowableHandler
) : QrCodeGenerator {

    /**
     * Turns each UTF-8 byte into one char in the 0–255 range, so é (two bytes) becomes two chars.
     * An encoder that writes chars as ISO-8859-1 then outputs the original UTF-8 bytes.
     */
    private fun String.reencode(): String = String(toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1)

    /**
     * Generates a QR Code [Bitmap].
     */
    override fun generateQrCode(
        textToQRCode: String,
        bitmapWidth: Int,
        bitmapHeight: Int
    ): Flow<Resource<Bitmap>> = flow {
        emit(Resource.Loading)
        try {
            // Encoding failures, such as text too long for a QR code, are thrown here and caught
            // below.
            val bitMatrix = MultiFormatWriter().encode(
                textToQRCode,
                BarcodeFormat.QR_CODE,
                bitmapWidth,
                bitmapHeight
            )
            val bitmap = BarcodeEncoder().createBitmap(bitMatrix)
            emit(Resource.Success(bitmap))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * Returns the text with its UTF-8 bytes read as ISO-8859-1.
     */
    override fun escapeText(text: String): String {
        return text.reencode()
    }

    override fun buildWifiQrString(
        networkName: String,
        privacy: String?,
        password: String?
    ): String = buildString {
        // With privacy "WPA" and password "pw" the result is WIFI:S:name;T:WPA;P:pw;; and any null
        // field is left out entirely.
        append("WIFI:")

        append("S:", networkName, ";")

        if (privacy != null) {
            append("T:", privacy, ";")
        }

        if (password != null) {
            append("P:", password, ";")
        }

        append(";")
    }.reencode()

    override fun buildWebsiteQrString(website: String): String =
        website.reencode()

    override fun buildContactVCard(
        name: String,
        lastName: String?,
        phoneNumber: String,
        companyName: String?,
        email: String?,
        address: String?,
    ): String = buildString {
        append("MECARD:")

        // trim drops the trailing space when lastName is null, so the name Ann gives N:Ann;.
        append("N:", "$name ${lastName ?: ""}".trim(), ";")

        append("TEL:", phoneNumber, ";")

        if (companyName != null) {
            append("ORG:", companyName, ";")
        }

        if (email != null) {
            append("EMAIL:", email, ";")
        }

        if (address != null) {
            append("ADR:", address, ";")
        }

        append(";")
    }.reencode()

    override fun buildUsernameString(username: String): String =
        "instagram://user?username=$username".reencode()

    /**
     * A null dialCode adds nothing, and dial code 44 with number 123 gives phone=44123.
     */
    override fun buildPhoneString(
        phoneNumber: String,
        dialCode: String?
    ): String = "whatsapp://send?phone=${dialCode ?: ""}$phoneNumber".reencode()

}
