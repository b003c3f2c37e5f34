/*
 * Reads one contact from the contacts provider and packs its name, phone numbers, company, email
 * and postal address into a ProfileIntent. queryContact takes the contact ID and phone flag from
 * the given URI and closes that cursor. It then runs a separate Data-table query for each kind
 * through queryData, filtered by MIME type and contact ID. extractContactFullInfo wraps this work
 * in a cold flow, so the queries run on the collecting coroutine every time the flow is collected.
 */
package com.app.tlbx.core.helpers.contact

import contacts.ContactNameModel as ContactName
import contacts.ContactFullModel as ProfileIntent
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.resource.Resource

class QrMasterContactHelper(private val contentResolver: ContentResolver){

    // Emits Loading, then Success with the contact, or the exception message on failure.
    fun extractContactFullInfo(data: Uri): Flow<Any?> = flow {
        emit(Resource.Loading)
        try {
            val userInfo = queryContact(data)
            emit(Resource.Success(userInfo))
        } catch (exception: Exception) {
            // The failure value is the bare message String, or null when the exception has no
            // message, rather than a Resource, so collectors have to tell it apart by its type.
            emit(exception.message)
        }
    }

    /**
     * Only the first row of the URI's cursor is read. A null or empty cursor ends in the exception
     * below, which extractContactFullInfo turns into its failure emission.
     */
    private fun queryContact(uri: Uri): ProfileIntent {
        val cursor = contentResolver.query(uri, null, null, null, null)
        val contactName: ContactName
        val phones: List<String>
        val email: String?
        val organization: String?
        val address: String?
        if (cursor?.moveToFirst() == true) {
            val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val hasPhone =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
            // Closed before the follow-up queries, since only the ID and the phone flag are needed
            // from it.
            cursor.close()
            contactName = getName(contactId)
            // The flag arrives as text, and only "1" triggers the phone query, so "0" or null
            // yield an empty list.
            phones = if (hasPhone.equals("1"))
                getPhoneNumbers(contactId)
            else ArrayList<String>()
            organization = getOrganization(contactId)
            email = getEmail(contactId)
            address = getPostalAddress(contactId)
            return ProfileIntent(contactName, phones, organization, email, address)
        }
        cursor?.close()
        throw (Exception("contact full info could not be extracted."))
    }

    private fun queryData(mime: String, contactId: String): Cursor? {
        // The placeholders keep the MIME type and the ID as bound arguments. The result may be
        // null, and the caller owns closing it.
        val selection = Data.MIMETYPE + " = ? AND " + Data.CONTACT_ID + " = ?"
        val selectionArgs = arrayOf(
            mime,
            contactId
        )
        val dataCursor = contentResolver.query(
            Data.CONTENT_URI,
            null,
            selection,
            selectionArgs,
            null
        )
        return dataCursor
    }

    /**
     * Only the first name row is used. With no row, all three parts are null, but a ContactName is
     * still returned.
     */
    private fun getName(contactId: String): ContactName {
        val dataCursor = queryData(
            StructuredName.CONTENT_ITEM_TYPE,
            contactId
        )

        val displayName: String?
        val givenName: String?
        val familyName: String?
        if (dataCursor?.moveToFirst() == true) {
            givenName = dataCursor.getString(dataCursor.getColumnIndex(StructuredName.GIVEN_NAME))
            familyName =
                dataCursor.getString(dataCursor.getColumnIndex(StructuredName.FAMILY_NAME))
            displayName =
                dataCursor.getString(dataCursor.getColumnIndex(StructuredName.DISPLAY_NAME))
        } else {
            givenName = null
            familyName = null
            displayName = null
        }
        dataCursor?.close()
        return ContactName(displayName, givenName, familyName)
    }

    private fun getOrganization(contactId: String): String? {
        val dataCursor = queryData(
            CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
            contactId
        )
        // Only the first organization row is used; the result is null when the contact has none.
        var organization: String? = null
        if (dataCursor?.moveToFirst() == true) {
            organization =
                dataCursor.getString(dataCursor.getColumnIndex(CommonDataKinds.Organization.COMPANY))
        }
        dataCursor?.close()
        return organization
    }

    private fun getPhoneNumbers(contactId: String): List<String> {
        val numbers = ArrayList<String>()
        val dataCursor = queryData(
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            contactId
        )

        if (dataCursor != null) {
            // The cursor starts before the first row, so moveToNext visits every row and keeps all
            // numbers in cursor order.
            while (dataCursor.moveToNext()) {
                val phone =
                    dataCursor.getString(dataCursor.getColumnIndex(CommonDataKinds.Phone.NUMBER))
                // Whitespace is stripped, so "12 34 56" becomes "123456".
                val clearPhone = phone.filter { !it.isWhitespace() }
                numbers.add(clearPhone)
            }
            dataCursor.close()
        }
        return numbers
    }


    private fun getEmail(contactId: String): String? {
        val dataCursor = queryData(
            CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            contactId
        )
        // When several email rows exist, only the first one is used.
        var email: String? = null
        if (dataCursor?.moveToFirst() == true) {
            email =
                dataCursor.getString(dataCursor.getColumnIndex(CommonDataKinds.Email.DATA))
        }
        dataCursor?.close()
        return email
    }

    private fun getPostalAddress(contactId: String): String? {
        val dataCursor = queryData(
            CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
            contactId
        )
        // Takes the provider's single formatted address string from the first row, not its
        // separate parts.
        var address: String? = null
        if (dataCursor?.moveToFirst() == true) {
            address =
                dataCursor.getString(dataCursor.getColumnIndex(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS))
        }
        dataCursor?.close()
        return address
    }
}
