/*
 * Turns a scanned ML Kit barcode into an Android action or a share sheet. The screen sends
 * ScannerEvents to handleScannerEvents, which dispatches to the private handlers. Each event
 * carries the Context, clipboard and URI handler that the handlers need, so the view model keeps
 * none of them. The handlers run inside the block passed to ScannerState's build, and the result
 * of build becomes the new state.
 */
package com.app.tlbx.ui.tools.general.qrmaster.scanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.app.tlbx.R
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScannerViewModel : ViewModel() {

    /**
     * Starts from a default ScannerState, and handleScannerEvents is the only writer.
     */
    private val mutableState = MutableStateFlow(ScannerState())
    val state: StateFlow<ScannerState> = mutableState

    /**
     * Picks the action by ML Kit value type, and a type with no branch, such as email or geo, does
     * nothing.
     */
    private fun handleBarcodeAction(context: Context, barcode: Barcode, localClipboardManager: ClipboardManager, uriHandler: UriHandler) {
        when (barcode.valueType) {
            Barcode.TYPE_CONTACT_INFO -> {
                val intent = Intent(Intent.ACTION_INSERT).apply {
                    type = ContactsContract.Contacts.CONTENT_TYPE
                    putExtra(ContactsContract.Intents.Insert.NAME, barcode.contactInfo?.name?.formattedName.toString())
                    // The first three phones and emails each get their own insert key (primary,
                    // secondary, tertiary), the most the insert form takes. Each address is put under
                    // the one postal key, so a later address replaces an earlier one.
                    barcode.contactInfo?.phones?.zip(listOf(ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.SECONDARY_PHONE, ContactsContract.Intents.Insert.TERTIARY_PHONE))?.forEach { (phone, key) ->
                        putExtra(key, phone.number)
                    }
                    putExtra(ContactsContract.Intents.Insert.COMPANY, barcode.contactInfo?.organization)
                    barcode.contactInfo?.emails?.zip(listOf(ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.SECONDARY_EMAIL, ContactsContract.Intents.Insert.TERTIARY_EMAIL))?.forEach { (email, key) ->
                        putExtra(key, email.address.toString())
                    }
                    barcode.contactInfo?.addresses?.forEach { address ->
                        putExtra(ContactsContract.Intents.Insert.POSTAL, address.addressLines.joinToString("\n"))
                    }
                }
                context.startActivity(intent)
            }
            // Uri.fromParts escapes the number instead of parsing it, so characters such as '#'
            // stay in it. ACTION_DIAL only fills in the dialer, and the user still places the
            // call.
            Barcode.TYPE_PHONE -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", barcode.phone?.number, null)))
            Barcode.TYPE_SMS -> openSmsComposer(context, barcode)
            Barcode.TYPE_WIFI -> {
                // A network with no password leaves the clipboard unchanged.
                barcode.wifi?.password?.let {
                    localClipboardManager.setText(AnnotatedString(it))
                }
                Toast.makeText(context, "Password copied to clipboard", Toast.LENGTH_LONG).show()
                // From Android 10 (Q) the Wi-Fi panel opens over the app. Older versions open the
                // full Wi-Fi settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.startActivity(Intent(Settings.Panel.ACTION_WIFI))
                } else {
                    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
            Barcode.TYPE_TEXT -> {
                // displayValue is ML Kit's readable form of the code, and when it is null nothing
                // is copied.
                barcode.displayValue?.let {
                    localClipboardManager.setText(AnnotatedString(it))
                }
                Toast.makeText(context, "Copied Successfully to clipboard!!", Toast.LENGTH_SHORT).show()
            }

            // Only the parsed url field is opened. A URL barcode without it does nothing.
            Barcode.TYPE_URL -> {
                barcode.url?.url?.let { uriHandler.openUri(it) } // This function takes a uri.
            }
        }
    }

    /**
     * Builds an smsto: intent that fills in the recipient and body. The resolveActivity check
     * skips the start when no app handles it, instead of letting startActivity throw.
     */
    private fun openSmsComposer(context: Context, barcode: Barcode) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:${barcode.sms?.phoneNumber}")
            // sms_body is the extra key that messaging apps read for the prefilled text.
            putExtra("sms_body", barcode.sms?.message)
            if (resolveActivity(context.packageManager) != null) context.startActivity(this)
        }
    }


    /**
     * Shares a plain-text summary of the barcode. Contact, SMS and Wi-Fi codes get labeled fields,
     * and every other type sends its displayValue.
     */
    private fun shareBarcode(context: Context, barcode: Barcode) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            val escapedText = when (barcode.valueType) {
                // Only the name and the first phone number go into the text. For example, a card
                // with two numbers and an email shares just the name and the first number.
                Barcode.TYPE_CONTACT_INFO ->
                    "Name: ${barcode.contactInfo?.name?.formattedName} \n" +
                            "Phone number: ${barcode.contactInfo?.phones?.firstOrNull()?.number}"
                Barcode.TYPE_SMS ->
                    "Phone number: ${barcode.sms?.phoneNumber} \nMessage: ${barcode.sms?.message}"
                Barcode.TYPE_WIFI -> {
                    // An unknown or missing encryption type gives an empty label, so that line
                    // reads "Type: ".
                    val encryption = when (barcode.wifi?.encryptionType) {
                        Barcode.WiFi.TYPE_WPA -> "WPA/WPA2"
                        Barcode.WiFi.TYPE_WEP -> "WEP"
                        Barcode.WiFi.TYPE_OPEN -> "NONE"
                        else -> ""
                    }
                    "Network name: ${barcode.wifi?.ssid} \n" +
                            "Type: $encryption \n" +
                            "Password: ${barcode.wifi?.password}"
                }
                else -> barcode.displayValue.toString()
            }
            putExtra(Intent.EXTRA_TEXT, escapedText)
        }
        // createChooser makes the system show the app picker on every share, titled with the
        // share_barcode_content_desc string.
        ContextCompat.startActivity(context, Intent.createChooser(shareIntent, context.resources.getString(R.string.share_barcode_content_desc)), null)
    }

    /**
     * Each event runs its handler synchronously on the caller's thread, inside the build block,
     * before the new state is assigned.
     */
    fun handleScannerEvents(events: ScannerEvent) {
        mutableState.value = state.value.build {
            when (events) {
                is ScannerEvent.ShareBarcode -> {
                    shareBarcode(events.context, events.barcode)
                }

                is ScannerEvent.RunBarcodeAction -> {
                    handleBarcodeAction(events.context, events.barcode, events.clipboardManager, events.uriHandler)
                }
            }
        }
    }
}
