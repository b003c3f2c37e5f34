/*
 * Lets a fragment pick a contact from the system contacts app and get it back as a basic or full
 * model through callbacks. Construction subscribes the helper to the fragment lifecycle: onCreate
 * registers two result launchers, and onDestroy unregisters them. A pick call asks for the
 * contacts permission, launches the picker and wires the caller's callbacks to the view model's
 * LiveData. The launcher callback then hands the returned intent to
 * ContactsViewModel.extractContact, whose posted events reach those callbacks.
 */
package com.app.tlbx.mvvm.helpers.contacts

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.domain.model.contacts.ContactModelTypes
import com.app.tlbx.mvvm.util.PermissionUtils
import app.resource.Resource
import contacts.ContactFullModel as BarcodeContact
import contacts.ContactBasicModel as BasicContact

class ContactsHelper(
  private val fragment: Fragment,
  private val registry: ActivityResultRegistry
) :
  DefaultLifecycleObserver {
  /**
   * Resolved lazily on first access, which happens in a result handler or in observer setup, both
   * after the fragment is attached.
   */
  private val viewModel: ContactsViewModel by fragment.viewModels()

  /**
   * Set only in registerLaunchers, so a pick call made before onCreate runs throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pickContactBasicInfo: ActivityResultLauncher<Intent>
  private lateinit var pickContactFullInfo: ActivityResultLauncher<Intent>

  init {
    // If the fragment is already past CREATED, addObserver replays onCreate at once, so the
    // launchers are also registered when the helper is built late.
    fragment.lifecycle.addObserver(this)
  }

  private fun registerLaunchers() {
    // Registering without a LifecycleOwner leaves cleanup to the caller, hence the explicit
    // unregister in onDestroy. The keys are the enum names BASIC and FULL and must be unique
    // within this registry.
    pickContactBasicInfo = registry.register(
      ContactModelTypes.BASIC.name,
      ActivityResultContracts.StartActivityForResult()
    ) { handleBasicInfoResult(it) }

    pickContactFullInfo = registry.register(
      ContactModelTypes.FULL.name,
      ActivityResultContracts.StartActivityForResult()
    ) { handleFullInfoResult(it) }
  }

  private fun handleBasicInfoResult(result: ActivityResult) {
    // A cancelled picker returns RESULT_CANCELED and is dropped silently, so neither callback
    // runs.
    if (result.resultCode == Activity.RESULT_OK) {
      viewModel.extractContact(result.data, ContactModelTypes.BASIC)
    }
  }

  private fun handleFullInfoResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      viewModel.extractContact(result.data, ContactModelTypes.FULL)
    }
  }

  private fun setupContactBasicInfoObservers(
    onSuccess: (BasicContact) -> Unit,
    onError: (Resource.Error) -> Unit
  ) {
    // removeObservers drops every observer this owner has on the LiveData, not only the ones added
    // here, which keeps observers from piling up across picks.
    viewModel.basicInfo.removeObservers(fragment.viewLifecycleOwner)
    viewModel.basicError.removeObservers(fragment.viewLifecycleOwner)
    viewModel.basicInfo.observe(
      fragment.viewLifecycleOwner,
      EventObserver { onSuccess.invoke(it) })
    viewModel.basicError.observe(
      fragment.viewLifecycleOwner,
      EventObserver { onError.invoke(it) })
  }

  private fun setupContactFullInfoObservers(
    onSuccess: (BarcodeContact) -> Unit,
    onError: (Resource.Error) -> Unit
  ) {
    // Same replace-then-observe sequence as the basic setup, applied to the full-info LiveData
    // pair.
    viewModel.fullInfo.removeObservers(fragment.viewLifecycleOwner)
    viewModel.fullError.removeObservers(fragment.viewLifecycleOwner)
    viewModel.fullInfo.observe(
      fragment.viewLifecycleOwner,
      EventObserver { onSuccess.invoke(it) })
    viewModel.fullError.observe(
      fragment.viewLifecycleOwner,
      EventObserver { onError.invoke(it) })
  }

  override fun onCreate(owner: LifecycleOwner) {
    registerLaunchers()
  }


  fun pickContactBasicInfo(
    onSuccess: (BasicContact) -> Unit,
    onError: (Resource.Error) -> Unit
  ) {
    // When permission is not granted, nothing is launched and no callback is wired, whichever kind
    // of denial occurred.
    PermissionUtils.requestContacts(fragment.requireActivity()) { granted, isPermanentlyDenied ->
      if (granted) {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // launch returns before the user chooses, so the observers set up next are in place before
        // the result arrives. The fragment's view must exist because viewLifecycleOwner is read.
        pickContactBasicInfo.launch(intent)
        // Each successful pick replaces the pair of observers on viewLifecycleOwner, so repeated
        // picks within one view lifecycle call only the latest callback set.
        setupContactBasicInfoObservers(onSuccess, onError)
      }
    }
  }

  fun pickContactFullInfo(
    onSuccess: (BarcodeContact) -> Unit,
    onError: (Resource.Error) -> Unit
  ) {
    PermissionUtils.requestContacts(fragment.requireActivity()) { granted, isPermanentlyDenied ->
      if (granted) {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Same flow as the basic pick, but the result goes through the FULL launcher and lands on
        // the full-info LiveData.
        pickContactFullInfo.launch(intent)
        setupContactFullInfoObservers(onSuccess, onError)
      }
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    // Unregistering releases both keys so that a recreated fragment can register the same names on
    // the registry again.
    pickContactBasicInfo.unregister()
    pickContactFullInfo.unregister()
  }

}
