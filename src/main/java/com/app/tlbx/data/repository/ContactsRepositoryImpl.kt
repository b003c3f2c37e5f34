/*
 * RESOLVES A CONTACT URI CARRIED BY AN INTENT INTO CONTACT DETAILS READ THROUGH THE CONTENT
 * RESOLVER, AND EXPOSES THEM AS FLOWS OF RESOURCE STATES. EACH OF THE TWO PUBLIC METHODS EMITS
 * LOADING, RUNS A BASIC OR A FULL LOOKUP, THEN EMITS SUCCESS OR THE HANDLER'S ERROR STATE. BOTH
 * LOOKUPS FIRST READ THE CONTACT ROW AT THE URI TO GET ITS ID, THEN CALL QUERYDATAROWS FOR
 * DATA-TABLE ROWS OF ONE MIME TYPE LINKED TO THAT ID. ON THE NORMAL PATH EACH CURSOR IS CLOSED BY
 * THE METHOD THAT RECEIVED IT, AND SINGLE-VALUE FIELDS READ ONLY THE FIRST MATCHING ROW.
 */
package com.app.tlbx.data.repository

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import app.repository.DeepLinkRepository
import contacts.ContactBasicModel as BasicContactInfo
import contacts.ContactNameModel as ContactName
import contacts.ContactFullModel as DeepLinkResult
import app.resource.Resource
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * HOLDS NO STATE BESIDES THE TWO INJECTED COLLABORATORS, SO CALLS DO NOT DEPEND ON ONE ANOTHER'S
 * ORDER.
 */
class ContactsRepositoryImpl(
    private val resolver: ContentResolver,
    private val throwableHandler: ThrowableHandler
) : DeepLinkRepository {

    /**
     * RETRIEVES A CONTACT'S POSTAL ADDRESS
     *
     * @param contactId THE ID OF THE CONTACT FOR WHICH TO RETRIEVE THE POSTAL ADDRESS
     *
     * @return THE POSTAL ADDRESS IF IT IS AVAILABLE, OR NULL IF IT IS NOT AVAILABLE
     */
    @SuppressLint("Range")
    private fun queryPostalAddress(contactId: String): String? {
        // STAYS NULL WHEN THE QUERY RETURNS NO CURSOR OR NO STRUCTUREDPOSTAL ROW. WHEN THERE ARE
        // SEVERAL ADDRESSES, ONLY THE FIRST ROW IS READ.
        var address: String? = null
        queryDataRows(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, contactId).apply {
            this?.let {
                if(moveToFirst()) {
                    address = getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA))
                }
                // CLOSING INSIDE LET SKIPS A NULL CURSOR. A NON-NULL CURSOR IS RELEASED EVEN WHEN
                // IT IS EMPTY.
                close()
            }
        }

        return address
    }

    /**
     * RETRIEVES A CONTACT'S ORGANIZATION
     *
     * @param contactId THE ID OF THE CONTACT FOR WHICH TO RETRIEVE THE ORGANIZATION
     *
     * @return THE ORGANIZATION IF IT IS AVAILABLE, OR NULL IF IT IS NOT AVAILABLE
     */
    @SuppressLint("Range")
    private fun queryOrganization(contactId: String): String? {
        // SAME PATTERN AS QUERYPOSTALADDRESS: IT USES THE FIRST ORGANIZATION ROW ONLY AND GIVES
        // NULL WHEN THERE IS NONE.
        var organization: String? = null
        queryDataRows(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, contactId).apply {
            this?.let {
                if(moveToFirst()) {
                    organization = getString(getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA))
                }

                close()
            }
        }

        return organization
    }

    /**
     * RETRIEVES A CONTACT'S EMAIL ADDRESS
     *
     * @param contactId THE ID OF THE CONTACT FOR WHICH TO RETRIEVE THE EMAIL ADDRESS
     *
     * @return THE EMAIL ADDRESS IF IT IS AVAILABLE, OR NULL IF IT IS NOT AVAILABLE
     */
    @SuppressLint("Range")
    private fun queryEmail(contactId: String): String? {
        // ONLY THE FIRST EMAIL ROW IS KEPT. NO SORT ORDER IS PASSED, SO A CONTACT WITH SEVERAL
        // ADDRESSES YIELDS WHICHEVER ROW THE PROVIDER RETURNS FIRST.
        var email: String? = null
        queryDataRows(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, contactId).apply {
            this?.let {
                if(moveToFirst()) {
                    email = getString(getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                }

                close()
            }
        }

        return email
    }

    /**
     * READS THE CONTACT ROW AT THE URI FOR ITS ID AND DISPLAY NAME, THEN READS ITS FIRST PHONE
     * ROW. IT THROWS WHEN THE URI MATCHES NO ROW, AND THE CALLING FLOW TURNS THAT INTO AN ERROR
     * STATE.
     */
    @SuppressLint("Range")
    private fun queryBasicInfo(data: Uri): BasicContactInfo {
        val contactCursor = resolver.query(data, null, null, null, null)

        if(contactCursor != null && contactCursor.moveToFirst()) {
            val contactId = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID))
            val displayName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

            // RETRIEVE THE FIRST PHONE NUMBER ASSOCIATED WITH CONTACT
            val phoneCursor = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.let { type ->
                queryDataRows(type, contactId)
            }

            // STAYS NULL WHEN THE CONTACT HAS NO PHONE ROW. THE BASIC INFO IS STILL RETURNED IN
            // THAT CASE.
            var phoneNumber: String? = null
            phoneCursor?.let {
                // A NEW CURSOR STARTS BEFORE THE FIRST ROW, SO ONE MOVETONEXT LANDS ON THE FIRST
                // PHONE ROW. WHITESPACE IS STRIPPED, SO "555 123 4567" BECOMES "5551234567".
                if(it.moveToNext()) {
                    phoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        .filter { !it.isWhitespace() }
                }
                it.close()
            }

            contactCursor.close()
            return BasicContactInfo(displayName, phoneNumber)
        }

        // REACHED WHEN THE QUERY GAVE NO CURSOR OR AN EMPTY ONE. THE NULL-AWARE CALL CLOSES THE
        // CURSOR ONLY IN THE EMPTY CASE.
        contactCursor?.close()
        throw Exception("contact basic info could not be extracted.")
    }

    /**
     * GATHERS THE NAME, PHONES, ORGANIZATION, EMAIL AND POSTAL ADDRESS OF THE CONTACT AT THE URI.
     * EACH COMES FROM ITS OWN DATA-TABLE QUERY KEYED BY THE CONTACT ID.
     */
    @SuppressLint("Range")
    private fun queryFullInfo(data: Uri): DeepLinkResult {
        val contactBaseCursor = resolver.query(data, null, null, null, null)

        if(contactBaseCursor != null && contactBaseCursor.moveToFirst()) {
            val contactId = contactBaseCursor.getString(contactBaseCursor.getColumnIndex(ContactsContract.Contacts._ID))
            // ANY VALUE OTHER THAN "1", NULL INCLUDED, COUNTS AS NO PHONE AND SKIPS THE PHONE
            // QUERY.
            val hasPhoneNumber = contactBaseCursor.getString(contactBaseCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) == "1"

            // CLOSED BEFORE THE FOLLOW-UP QUERIES, EACH OF WHICH CLOSES ITS OWN CURSOR, SO FROM
            // HERE ONLY ONE CURSOR IS OPEN AT A TIME.
            contactBaseCursor.close()

            val contactName = queryName(contactId)
            val phoneNumberList = if(hasPhoneNumber) queryPhoneNumbers(contactId) else emptyList()
            val organization = queryOrganization(contactId)
            val email = queryEmail(contactId)
            val postalAddress = queryPostalAddress(contactId)

            return DeepLinkResult(contactName, phoneNumberList, organization, email, postalAddress)
        }

        contactBaseCursor?.close()
        throw Exception("contact full info could not be extracted.")
    }

    /**
     * RETRIEVES ITEMS FROM THE DATA TABLE
     *
     * @param mimeType THE MIME TYPE OF THE ITEM TO BE RETRIEVED
     * @param contactId THE ID OF THAT IS LINKED TO THE DATA TABLE CONTAINING THE ITEM
     */
    private fun queryDataRows(mimeType: String, contactId: String): Cursor? {
        // FILTERS THE GENERIC DATA TABLE BY MIME TYPE AND CONTACT ID THROUGH BOUND ARGUMENTS, WITH
        // ALL COLUMNS AND NO SORT ORDER. THE CALLER OWNS THE RETURNED CURSOR, WHICH MAY BE NULL,
        // AND MUST CLOSE IT.
        return ContactsContract.Data.CONTENT_URI.run {
            resolver.query(
                this,
                null,
                "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.CONTACT_ID} = ?",
                arrayOf(mimeType, contactId),
                null
            )
        }
    }

    /**
     * ALL THREE NAME PARTS COME FROM THE SAME FIRST STRUCTUREDNAME ROW. WITH NO SUCH ROW, THE NAME
     * IS RETURNED WITH ALL THREE PARTS NULL.
     */
    @SuppressLint("Range")
    private fun queryName(contactId: String): ContactName {
        var displayName: String? = null
        var givenName: String? = null
        var familyName: String? = null

        queryDataRows(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contactId).apply {
            this?.let {
                if(moveToFirst()) {
                    givenName = getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                    familyName = getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                    displayName = getString(getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
                }

                close()
            }
        }

        return ContactName(displayName, givenName, familyName)
    }

    /**
     * COLLECTS EVERY PHONE ROW IN CURSOR ORDER WITH WHITESPACE REMOVED. DUPLICATES ARE KEPT, AND A
     * NULL CURSOR GIVES AN EMPTY LIST.
     */
    @SuppressLint("Range")
    private fun queryPhoneNumbers(contactId: String): MutableList<String> {
        val list = mutableListOf<String>()

        queryDataRows(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, contactId).apply {
            this?.let {
                while(it.moveToNext()) {
                    val phoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        .filter { !it.isWhitespace() }
                    list.add(phoneNumber)
                }

                it.close()
            }
        }

        return list
    }

    /**
     * FULL-DETAIL LOOKUP. A NULL INTENT OR AN INTENT WITHOUT DATA THROWS AT THE !! OPERATORS
     * INSIDE THE TRY, SO IT ENDS AS AN ERROR STATE AFTER LOADING INSTEAD OF ESCAPING THE FLOW.
     */
    override fun resolveDeepLink(intent: Intent?): Flow<Resource<DeepLinkResult>> = flow {
        emit(Resource.Loading)

        try {
            intent!!.run {
                val specificContactUri = data!!
                val result = queryFullInfo(specificContactUri)

                emit(Resource.Success(result))
            }
        } catch(throwable: Exception) {
            // ONLY EXCEPTION SUBCLASSES ARE CAUGHT HERE. OTHER THROWABLES REACH THE COLLECTOR
            // UNCHANGED.
            emit(throwableHandler.toErrorState(throwable))
        }
    }

    /**
     * SAME LOADING, THEN SUCCESS OR ERROR SEQUENCE AS RESOLVEDEEPLINK, BUT IT RETURNS ONLY THE
     * DISPLAY NAME AND THE FIRST PHONE NUMBER.
     */
    override fun resolveDeepLinkAction(intent: Intent?): Flow<Resource<BasicContactInfo>> = flow {
        emit(Resource.Loading)

        try {
            intent!!.run {
                val basicContactUri = data!!
                val result = queryBasicInfo(basicContactUri)

                emit(Resource.Success(result))
            }
        } catch(throwable: Exception) {
            emit(throwableHandler.toErrorState(throwable))
        }
    }
}
