/*
 * Maps the PersonalInfoPreferences fields onto AppPreferences entries. Every getter turns a null
 * stored value into an empty string.
 */
package app.data.source2

import app.data.source.PersonalInfoPreferences
import app.prefs.AppPreferences

class PrefAdDataSource(private val preferenceHelper: AppPreferences) : PersonalInfoPreferences {
    override fun getFirstName(): String = preferenceHelper.getDeviceToken() ?: ""
    override fun getLastName(): String = preferenceHelper.getSessionId() ?: ""
    /**
     * The first name is written to the key getFirstName reads, and the last name to the key
     * getLastName reads.
     */
    override fun setFirstName(id: String) = preferenceHelper.setDeviceToken(id)
    override fun setLastName(id: String) = preferenceHelper.setSessionId(id)
    /**
     * getPhone and setPhone share the OS-version entry, so a phone written here is what getPhone
     * returns.
     */
    override fun getPhone(): String = preferenceHelper.getOsVersion() ?: ""
    override fun setPhone(id: String) = preferenceHelper.setOsVersion(id)
    /**
     * Stores the value in the region entry, which no getter in this class reads.
     */
    override fun setEmail(vastSource: String) = preferenceHelper.setRegion(vastSource)
    override fun setNationalCode(id: String) = preferenceHelper.setCurrentPlan(id)
    /**
     * Reads the email-address entry, while setNationalCode writes the current-plan entry.
     */
    override fun getNationalCode(): String = preferenceHelper.getEmailAddress() ?: ""
}
