/*
 * Gson wrapper whose contact_info key holds the contact details, which may be null.
 */
package ApiService.retrofit_interfaces

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class ContactInfo(@SerializedName("contact_info")val contactInfo: ContactInfoDetail?):Model()
