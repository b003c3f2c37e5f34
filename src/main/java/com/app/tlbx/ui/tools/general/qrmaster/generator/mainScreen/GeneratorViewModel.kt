/*
 * Builds QR code bitmaps for contact cards, Wi-Fi logins, SMS, phone numbers, Instagram, WhatsApp,
 * plain text and websites, and handles the events from the screens that collect this content.
 * Screens send events to handleContactEvents or handleGeneratorEvents, and each handler replaces
 * its state flow with a copy made through the state's builder. A Generate event formats a payload
 * string, runs it through convertCharset and collects generateBarcode in viewModelScope; on
 * success the bitmap is written into state. Field edits are also copied into the mutable
 * contactBarcodeData and messageModel, which the Generate events read, so edits must arrive before
 * the Generate event. Contact import blocks the calling thread while it reads; sharing and saving
 * images run on the IO dispatcher and switch to the main dispatcher for intents and toasts.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.R
import com.app.tlbx.core.helpers.contact.QrMasterContactHelper
import com.app.tlbx.core.util.qrmaster.generateBarcode
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import contacts.ContactBarcodeDataModel
import contacts.ContactName
import countries.AssetCountryDataSource
import imagefiles.ImageFileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import messaging.MessageModel
import resource.Resource
import routes.QrMasterRoutes
import wifi.WifiBarcodeDataModel

/**
 * Only shareImageUri and saveImageToGallery use ioDispatcher and mainDispatcher. Barcode
 * generation runs on viewModelScope's own dispatcher, and contact reading runs on the thread that
 * sent the event.
 */
class GeneratorViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val navigationManager: NavigationManager,
    private val contactHelper: QrMasterContactHelper,
    private val assetCountryDataSource: AssetCountryDataSource,
    private val imageFileRepository: ImageFileRepository
) : ViewModel() {
    /**
     * Written by handleGeneratorEvents and by the Success branches of the non-contact generate
     * methods; screens observe the read-only generatorState view.
     */
    private var mutableGeneratorState = MutableStateFlow(GeneratorUiState())
    val generatorState: StateFlow<GeneratorUiState> = mutableGeneratorState
    /**
     * Written by handleContactEvents and by the Success branch in generateContactBarcode.
     */
    private var mutableContactState = MutableStateFlow(ContactUiState())
    val contactState: StateFlow<ContactUiState> = mutableContactState
    /**
     * This is the same instance passed into contactBarcodeData below, so name edits made through
     * contactBarcodeData also change it, until ImportContact replaces contactBarcodeData with a
     * new model.
     */
    private var contactName = ContactName()
    var contactBarcodeData = ContactBarcodeDataModel(contactName = contactName)
    /**
     * Collects the phone number and message for the SMS barcode from FirstFieldChanged,
     * SecondFieldChanged and ContactPicked; other classes can read it but cannot replace it.
     */
    var messageModel = MessageModel()
        private set

    private fun extractContactPhoneNumber(uri: Uri): String {
        var contactBarcodeDataModel = ContactBarcodeDataModel()
        // Waits for the contact to be read, so the caller gets it and not the empty model.
        runBlocking {
            contactHelper.getContactDetails(uri).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // Each Success overwrites the model, so if the flow emits more than once,
                        // the last success is the one used; Error and Loading leave the model
                        // unchanged.
                        contactBarcodeDataModel = result.data as ContactBarcodeDataModel
                    }
                }
            }
        }
        // A contact without a phone number, or one that could not be read, gives an empty number.
        return contactBarcodeDataModel.phoneNumbers.firstOrNull().orEmpty()
    }

    /**
     * Builds a MECARD payload from the model, writing each field as KEY:value; in the order name,
     * phones, organization, email, address.
     */
    private fun generateContactBarcode(contactBarcodeDataModel: ContactBarcodeDataModel): Bitmap? {
        val sb = StringBuilder()

        // Append the prefix
        sb.append("MECARD:")

        // Append the name
        sb.append("N:").append(
            "${contactBarcodeDataModel.contactName?.firstName ?: ""} ${contactBarcodeDataModel.contactName?.lastName ?: ""}".trim()
        ).append(";")

        // At most three numbers are written, one TEL field each; any fourth or later number is
        // left out. For example, numbers [111, 222] give TEL:111;TEL:222;.
        if (contactBarcodeDataModel.phoneNumbers.isNotEmpty())
        // Append the phone number
            sb.append("TEL:").append(contactBarcodeDataModel.phoneNumbers[0]).append(";")
        if (contactBarcodeDataModel.phoneNumbers.size > 1) {
            sb.append("TEL:").append(contactBarcodeDataModel.phoneNumbers[1]).append(";")
        }
        if (contactBarcodeDataModel.phoneNumbers.size > 2) {
            sb.append("TEL:").append(contactBarcodeDataModel.phoneNumbers[2]).append(";")
        }

        // Append the organization if available
        contactBarcodeDataModel.organization?.let {
            // Optional fields are written only when non-null; an empty string still produces an
            // empty field such as ORG:;.
            sb.append("ORG:").append(it).append(";")
        }

        // Append the email if available
        contactBarcodeDataModel.email?.let {
            sb.append("EMAIL:").append(it).append(";")
        }

        // Append the address if available
        contactBarcodeDataModel.address?.let {
            sb.append("ADR:").append(it).append(";")
        }

        // Append the suffix
        sb.append(";")
        var resultBitmap: Bitmap? = null
        // Traced for first name Ann, last name Lee, one number 555 and no other fields, the
        // payload is MECARD:N:Ann Lee;TEL:555;; where the extra final ';' closes the record. A
        // missing last name is trimmed away, so the name field becomes N:Ann;.
        val parsedBarcode = convertCharset(sb.toString())
        // The bitmap reaches the screen through the Success branch, which stores it in
        // contactState; Error and Loading leave the state unchanged.
        viewModelScope.launch {
            generateBarcode(parsedBarcode).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableContactState.value = contactState.value.build { setContactBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    private fun generateInstagramBarcode(instagramId: String): Bitmap? {
        val sb = StringBuilder()
        sb.append("url:instagram://user?username=${instagramId}")

        var resultBitmap: Bitmap? = null
        val parsedBarcode = convertCharset(sb.toString())
        viewModelScope.launch {
            generateBarcode(parsedBarcode).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        // On success the bitmap goes into the Instagram slot of generatorState;
                        // the other generate methods follow the same pattern, each with its own
                        // setter.
                        mutableGeneratorState.value = generatorState.value.build { setInstagramBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    /**
     * For phone 555 and message hi the payload is smsto:555:hi; both parts come from messageModel
     * as they stand when GenerateClicked arrives.
     */
    private fun generateMessageBarcode(messageModel: MessageModel): Bitmap? {
        val sb = StringBuilder()
        sb.append("smsto:${messageModel.phoneNumber}:${messageModel.message}")

        var resultBitmap: Bitmap? = null
        val parsedBarcode = convertCharset(sb.toString())
        viewModelScope.launch {
            generateBarcode(parsedBarcode).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableGeneratorState.value = generatorState.value.build { setMessageBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    /**
     * For 555 the payload is TEL:555, with nothing appended after the number.
     */
    private fun generatePhoneBarcode(phoneNumber: String): Bitmap? {
        val sb = StringBuilder()
        sb.append("TEL:").append(phoneNumber)

        var resultBitmap: Bitmap? = null
        val parsedBarcode = convertCharset(sb.toString())
        viewModelScope.launch {
            generateBarcode(parsedBarcode).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableGeneratorState.value = generatorState.value.build { setPhoneBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    /**
     * Plain text is encoded as entered, with only the charset conversion applied.
     */
    private fun generateTextBarcode(text: String): Bitmap? {
        var resultBitmap: Bitmap? = null
        viewModelScope.launch {
            generateBarcode(convertCharset(text)).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableGeneratorState.value = generatorState.value.build { setTextBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    /**
     * The URL is encoded as typed; no scheme or other prefix is added, so example.com stays
     * example.com.
     */
    private fun generateWebsiteBarcode(text: String): Bitmap? {
        var resultBitmap: Bitmap? = null
        viewModelScope.launch {
            generateBarcode(convertCharset(text)).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableGeneratorState.value = generatorState.value.build { setWebsiteBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    private fun generateWhatsAppBarcode(whatsAppNumber: String): Bitmap? {
        val sb = StringBuilder()
        sb.append("url:whatsapp://send?phone=${whatsAppNumber}")

        var resultBitmap: Bitmap? = null
        val parsedBarcode = convertCharset(sb.toString())
        viewModelScope.launch {
            generateBarcode(parsedBarcode).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableGeneratorState.value = generatorState.value.build { setWhatsAppBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    /**
     * For ssid Home, type WPA and password pa;ss the payload is WIFI:S:Home;T:WPA;P:pa\;ss;;. The
     * ssid and password are escaped; the security type is inserted as given.
     */
    private fun generateWifiBarcode(wifiBarcodeDataModel: WifiBarcodeDataModel): Bitmap? {
        val sb = StringBuilder()
        sb.append("WIFI:")
            .append("S:").append(escapeWifiValue(wifiBarcodeDataModel.ssid)).append(";")
            .append("T:").append(wifiBarcodeDataModel.securityType).append(";")
            .append("P:").append(escapeWifiValue(wifiBarcodeDataModel.password)).append(";")
            .append(";")

        var resultBitmap: Bitmap? = null
        val parsedBarcode = convertCharset(sb.toString())
        viewModelScope.launch {
            generateBarcode(parsedBarcode).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        resultBitmap = result.data
                        mutableGeneratorState.value = generatorState.value.build { setWifiBarcode(result.data) }
                    }
                }
            }
        }

        return resultBitmap
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma or colon, so a;b:c becomes a\;b\:c;
     * a null value becomes an empty string.
     */
    private fun escapeWifiValue(value: String?): String =
        value.orEmpty().replace(Regex("([\\\\;,:])"), "\\\\$1")

    /**
     * Gets a shareable URI for the bitmap on the IO dispatcher, then starts the share intent on
     * the main dispatcher. collectLatest cancels handling of an earlier emission when a newer one
     * arrives.
     */
    private fun shareImageUri(
        context: Context,
        bitmap: Bitmap
    ) {
        viewModelScope.launch(ioDispatcher) {
            imageFileRepository.getShareableImageUri(bitmap).collectLatest { result ->
                withContext(mainDispatcher) {
                    when (result) {
                        Resource.Loading -> TODO()
                        is Resource.Success -> {
                            // The repository's success data is a pair-like value whose first
                            // component is the image URI.
                            val uri = result.data?.first

                            launchShareIntent(context, uri!!)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sends the image with ACTION_SEND. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open
     * the content URI, and the image/png type limits the chooser to apps that accept images.
     */
    private fun launchShareIntent(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.type = "image/png"
        }

        // No launch options are passed; the given context starts the activity directly.
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Encodes the text as UTF-8 and reads each byte back as one ISO-8859-1 character. ASCII text
     * is unchanged, while é becomes the two characters Ã©.
     */
    private fun convertCharset(string: String): String {
        return String(string.toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1)
    }

    private fun extractContactDetails(uri: Uri): ContactBarcodeDataModel {
        var contactBarcodeDataModel = ContactBarcodeDataModel()
        // Waits for the contact to be read, so the caller gets it and not the empty model.
        runBlocking {
            contactHelper.getContactDetails(uri).collect { result ->
                when (result) {
                    is Resource.Error -> {

                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        contactBarcodeDataModel = result.data as ContactBarcodeDataModel
                    }
                }
            }
        }
        // Returns the data of the last Success, or an empty ContactBarcodeDataModel if the flow
        // ends without one.
        return contactBarcodeDataModel
    }

    /**
     * The whole when block runs inside the builder, so the setters act on the copy that becomes
     * the new contactState once build returns. Events with no setter call, such as Back and
     * ShareBarcode, leave the state values as they were.
     */
    fun handleContactEvents(event: ProfileIntent) {
        mutableContactState.value = contactState.value.build {
            when (event) {
                is ProfileIntent.ToggleFirst -> {
                    // ToggleFirst and ToggleSecond flip the visibility of the second and third
                    // phone rows, so two taps return a row to its earlier state.
                    setSecondRowVisible(!isSecondRowVisible())
                }

                is ProfileIntent.ToggleSecond -> {
                    setThirdRowVisible(!isThirdRowVisible())
                }

                is ProfileIntent.SetFirstName -> {
                    setFirstName(event.value)
                    // Each Set event updates both the displayed field and contactBarcodeData,
                    // because GenerateContact reads only contactBarcodeData.
                    contactBarcodeData.contactName?.firstName = event.value
                }

                is ProfileIntent.SetLastName -> {
                    setLastName(event.value)
                    contactBarcodeData.contactName?.lastName = event.value
                }

                is ProfileIntent.SetPhone1 -> {
                    setPhone1(event.value)
                    // These write by index, so phoneNumbers must already hold an entry at index 0,
                    // 1 or 2 when the matching event arrives.
                    contactBarcodeData.phoneNumbers[0] = event.value
                }

                is ProfileIntent.SetPhone2 -> {
                    setPhone2(event.value)
                    contactBarcodeData.phoneNumbers[1] = event.value
                }

                is ProfileIntent.SetPhone3 -> {
                    setPhone3(event.value)
                    contactBarcodeData.phoneNumbers[2] = event.value
                }

                is ProfileIntent.SetAddress -> {
                    setAddress(event.value)
                    contactBarcodeData.address = event.value
                }

                is ProfileIntent.SetOrganization -> {
                    setOrganization(event.value)
                    contactBarcodeData.organization = event.value
                }

                is ProfileIntent.SetEmail -> {
                    setEmail(event.value)
                    contactBarcodeData.email = event.value
                }

                ProfileIntent.Back -> {
                    navigationManager.navigateBack()
                }

                is ProfileIntent.ImportContact -> {
                    // Replaces contactBarcodeData with the imported contact; later Set events edit
                    // this new model. The read blocks the calling thread.
                    contactBarcodeData = extractContactDetails(event.value)

                    this.setFirstName(contactBarcodeData.contactName?.firstName ?: "")
                    this.setLastName(contactBarcodeData.contactName?.lastName ?: "")

                    // A contact without a phone number leaves the first row empty. The extra rows
                    // are only made visible when a second or third number exists.
                    this.setPhone1(contactBarcodeData.phoneNumbers.firstOrNull().orEmpty())
                    // Import only switches the extra rows on. Rows already visible stay visible
                    // even when the imported contact has fewer numbers.
                    if (contactBarcodeData.phoneNumbers.size > 1) {
                        this.setSecondRowVisible(true)
                        this.setPhone2(contactBarcodeData.phoneNumbers[1])
                    }

                    if (contactBarcodeData.phoneNumbers.size > 2) {
                        this.setThirdRowVisible(true)
                        this.setPhone3(contactBarcodeData.phoneNumbers[2])
                    }

                    this.setOrganization(contactBarcodeData.organization ?: "")
                    this.setEmail(contactBarcodeData.email ?: "")
                    this.setAddress(contactBarcodeData.address ?: "")
                }

                is ProfileIntent.GenerateContact -> {
                    // Encodes whatever Set events and ImportContact last wrote into
                    // contactBarcodeData.
                    this.setContactBarcode(generateContactBarcode(contactBarcodeData))
                }

                is ProfileIntent.ShareBarcode -> {
                    // Sharing runs asynchronously; the state built here stays as it was.
                    shareImageUri(event.context, event.bitmap)
                }
            }
        }
    }

    /**
     * Works like handleContactEvents: the when block runs inside the builder, and the result
     * replaces generatorState. Navigation events only call navigationManager and leave the state
     * values unchanged.
     */
    fun handleGeneratorEvents(event: GeneratorEvents) {
        mutableGeneratorState.value = generatorState.value.build {
            when (event) {
                GeneratorEvents.LoadCountries -> {
                    // The country list is read from assets on the calling thread.
                    setCountriesList(
                        assetCountryDataSource.getCountries()
                    )
                }

                is GeneratorEvents.GenerateInstagram -> {
                    setInstagramBarcode(generateInstagramBarcode(event.value))
                }

                is GeneratorEvents.SetField -> {
                    setField(event.value)
                }

                is GeneratorEvents.GenerateWhatsApp -> {
                    setWhatsAppBarcode(generateWhatsAppBarcode(event.value))
                }

                GeneratorEvents.NavigateToWhatsApp -> {
                    navigationManager.navigate(QrMasterRoutes.whatsAppRoute())
                }

                is GeneratorEvents.SetFlag -> {
                    setFlag(event.value)
                }

                GeneratorEvents.NavigateToInstagram -> {
                    navigationManager.navigate(QrMasterRoutes.instagramRoute())
                }

                GeneratorEvents.NavigateToMessage -> {
                    navigationManager.navigate(QrMasterRoutes.messageRoute())
                }

                is GeneratorEvents.GeneratePhone -> {
                    setPhoneBarcode(generatePhoneBarcode(event.value))
                }

                GeneratorEvents.NavigateToPhone -> {
                    navigationManager.navigate(QrMasterRoutes.phoneRoute())
                }

                GeneratorEvents.NavigateBack -> {
                    navigationManager.navigateBack()
                }

                is GeneratorEvents.FirstFieldChanged -> {
                    setFirstField(event.value)
                    // Field changes are copied into messageModel, which GenerateClicked encodes,
                    // so the phone number and message must be set before that event.
                    messageModel.phoneNumber = event.value
                }

                is GeneratorEvents.SecondFieldChanged -> {
                    setSecondField(event.value)
                    messageModel.message = event.value
                }

                GeneratorEvents.GenerateClicked -> {
                    setMessageBarcode(generateMessageBarcode(messageModel))
                }

                is GeneratorEvents.GenerateText -> {
                    setTextBarcode(generateTextBarcode(event.value))
                }

                GeneratorEvents.NavigateToText -> {
                    navigationManager.navigate(QrMasterRoutes.textRoute())
                }

                GeneratorEvents.NavigateToWifi -> {
                    navigationManager.navigate(QrMasterRoutes.wifiRoute())
                }

                GeneratorEvents.NavigateToWebsite -> {
                    navigationManager.navigate(QrMasterRoutes.websiteRoute())
                }

                GeneratorEvents.NavigateToContact -> {
                    navigationManager.navigate(QrMasterRoutes.contactRoute())
                }

                GeneratorEvents.NavigateHome -> {
                    navigationManager.navigateHome()
                }

                is GeneratorEvents.TextChanged -> {
                    setEnteredText(event.value)
                }

                is GeneratorEvents.GenerateWebsite -> {
                    setWebsiteBarcode(generateWebsiteBarcode(event.value))
                }

                is GeneratorEvents.GenerateWifi -> {
                    setWifiBarcode(generateWifiBarcode(event.value))
                }

                is GeneratorEvents.SaveBitmap -> {
                    // SaveBitmap goes through shareImageUri, the same path as ShareBarcode; saving
                    // to the gallery is handled by saveImageToGallery.
                    shareImageUri(event.context, event.bitmap)
                }

                is GeneratorEvents.ContactPicked -> {
                    // Reads the picked contact by blocking, then puts its first number into both
                    // the displayed field and messageModel; a contact without a number gives an
                    // empty string.
                    val phoneNumber = extractContactPhoneNumber(event.value)
                    setFirstField(phoneNumber)
                    messageModel.phoneNumber = phoneNumber
                }

                is GeneratorEvents.ContactPhonePicked -> {
                    // The picked number goes into the entered text only; messageModel is not
                    // touched.
                    setEnteredText(extractContactPhoneNumber(event.value))
                }
            }
        }
    }

    /**
     * Saves on the IO dispatcher, passing requestCode through to the repository, and shows a toast
     * on the main dispatcher for the result.
     */
    fun saveImageToGallery(requestCode: Int, bm: Bitmap, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            imageFileRepository.saveImageToGallery(requestCode, bm, context).collectLatest { result ->
                withContext(mainDispatcher) {
                    // Only Success and Error show a toast; Loading emissions are ignored.
                    if (result is Resource.Success) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.saved_to_gallery),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (result is Resource.Error) {
                        Toast.makeText(
                            context,
                            "Could not save the image to the gallery",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
