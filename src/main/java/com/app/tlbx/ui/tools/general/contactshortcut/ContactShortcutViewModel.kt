/*
 * Loads contacts through the use case into LiveData that starts as null. Each call to
 * onHasPermissionChange starts a new collection in viewModelScope. Every Success with non-null
 * data replaces the list, and other results are only printed.
 */
package com.app.tlbx.ui.tools.general.contactshortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.ContactShortcutUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.resource.Resource
import kotlinx.coroutines.launch
import com.app.tlbx.domain.model.contacts.ContactItem

class ContactShortcutViewModel(private val contactShortcutUseCase: ContactShortcutUseCase) : BaseViewModel2() {

    private val _contacts = MutableLiveData<List<ContactItem>?>(null)
    val contacts: LiveData<List<ContactItem>?> = _contacts

    fun onHasPermissionChange() {
        viewModelScope.launch {
            contactShortcutUseCase().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A Success with null data keeps the previous list.
                        resource.data?.let { _contacts.value = it }
                    }
                    else -> println(resource)
                }
            }
        }
    }
}
