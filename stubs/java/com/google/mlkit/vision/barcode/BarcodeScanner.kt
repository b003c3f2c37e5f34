// Stand-in for ML Kit's barcode scanner (com.google.mlkit.vision.barcode), which runs on native code that can't be
// had under Robolectric. The decoding is handed to ZXing (served): a frame's luminance plane goes to ZXing's
// MultiFormatReader, and ZXing's result parsers give the value type and the Wi-Fi and contact fields, in ML Kit's
// numbers. A frame without a code gives an empty list. Called members only.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.common.HybridBinarizer

interface BarcodeScanner {
    fun process(image: InputImage): Task<List<Barcode>>
}

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = ZxingBarcodeScanner()
}

private class ZxingBarcodeScanner : BarcodeScanner {

    override fun process(image: InputImage): Task<List<Barcode>> = try {
        Tasks.forResult(decode(image))
    } catch (exception: Exception) {
        Tasks.forException(exception)
    }

    private fun decode(image: InputImage): List<Barcode> {
        // NV21 and YUV_420_888 both start with the full-size luminance plane
        val luminance = image.bytes ?: image.mediaImage!!.planes[0].buffer.let { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } }
        val source = PlanarYUVLuminanceSource(luminance, image.width, image.height, 0, 0, image.width, image.height, false)
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (notFound: NotFoundException) {
            return emptyList()
        }
        val parsed = ResultParser.parseResult(result)
        return listOf(
            when (parsed.type) {
                ParsedResultType.URI -> Barcode(result.text, Barcode.TYPE_URL)
                ParsedResultType.WIFI -> (parsed as WifiParsedResult).let {
                    val encryption = when (it.networkEncryption?.uppercase()) {
                        "WPA", "WPA2" -> Barcode.WiFi.TYPE_WPA
                        "WEP" -> Barcode.WiFi.TYPE_WEP
                        else -> Barcode.WiFi.TYPE_OPEN
                    }
                    Barcode(result.text, Barcode.TYPE_WIFI, wifi = Barcode.WiFi(it.ssid.orEmpty(), it.password.orEmpty(), encryption))
                }
                ParsedResultType.ADDRESSBOOK -> (parsed as AddressBookParsedResult).let {
                    val name = Barcode.PersonName(it.names?.firstOrNull())
                    val phones = it.phoneNumbers.orEmpty().map { number -> Barcode.Phone(number) }
                    Barcode(result.text, Barcode.TYPE_CONTACT_INFO, contactInfo = Barcode.ContactInfo(name, phones))
                }
                ParsedResultType.TEL -> Barcode(result.text, Barcode.TYPE_PHONE)
                ParsedResultType.EMAIL_ADDRESS -> Barcode(result.text, Barcode.TYPE_EMAIL)
                ParsedResultType.SMS -> Barcode(result.text, Barcode.TYPE_SMS)
                ParsedResultType.GEO -> Barcode(result.text, Barcode.TYPE_GEO)
                ParsedResultType.ISBN -> Barcode(result.text, Barcode.TYPE_ISBN)
                ParsedResultType.PRODUCT -> Barcode(result.text, Barcode.TYPE_PRODUCT)
                else -> Barcode(result.text, Barcode.TYPE_TEXT)
            }
        )
    }
}
