/*
 * Reads the device's phone contacts as a flow. It emits Loading, queries the contacts provider's
 * phone table for name, number and photo sorted by name, turns each row into a ContactItem, and
 * emits Success with the whole list. A SecurityException, as when the contacts permission is not
 * granted, becomes an error message. The work runs on the IO dispatcher.
 */
package com.app.tlbx.domain.usecase

import android.content.ContentResolver
import android.provider.ContactsContract
import app.resource.Resource
import com.app.tlbx.domain.model.contacts.ContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The contacts for the contact shortcuts: every phone
 * number of the contacts provider with its contact's name and photo, in name order, read once per collection.
 */
class ContactShortcutUseCase(private val contentResolver: ContentResolver) {

    operator fun invoke(): Flow<Resource<List<ContactItem>>> = flow {
        emit(Resource.Loading)
        val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        val contacts = mutableListOf<ContactItem>()
        try {
            // A null cursor skips the loop, so Success still carries the empty list. use closes
            // the cursor even if reading throws.
            contentResolver.query(phone, projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")?.use { cursor ->
                val name = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // getColumnIndex gives -1 for a column the cursor lacks, so the photo is read only
                // when its index is found and is null otherwise.
                val photo = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
                while (cursor.moveToNext()) {
                    contacts += ContactItem(
                        cursor.getString(name),
                        cursor.getString(number),
                        if (photo >= 0) cursor.getString(photo) else null
                    )
                }
            }
            emit(Resource.Success(contacts))
        } catch (exception: SecurityException) {
            emit(Resource.Error.Message(exception.message))
        }
    }.flowOn(Dispatchers.IO)
}
