/*
 * Lists the device's contacts with a search box and opens the details screen for a tapped contact.
 * Contacts permission is requested when the view is created. Once onResult reports it granted with
 * request code 206, the view model loads the contacts and its LiveData observer rebuilds the list.
 * Each tap passes the name, number and image URI as strings through navigation.
 */
package com.app.tlbx.ui.tools.general.contactshortcut

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.databinding.FragmentContactShortcutBinding
import com.app.tlbx.mvvm.util.PermissionUtils
import com.app.tlbx.R
import com.app.tlbx.domain.model.contacts.ContactItem

class ContactShortcutFragment : Hilt_ContactShortcutFragment<FragmentContactShortcutBinding>(R.layout.fragment_contact_shortcut) {

    private val viewModel by viewModels<ContactShortcutViewModel>()


    /**
     * Routes each text change to the adapter's filter and leaves submit to the SearchView's
     * default handling.
     */
    class SearchQueryListener(private val adapter: ContactListAdapter) : SearchView.OnQueryTextListener {

        // Filter the list as the query text changes
        override fun onQueryTextChange(newText: String): Boolean {
            adapter.filter.filter(newText)
            return true
        }

        // Submitting the query needs no extra handling
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }
    }


    private fun setupContactsList(contacts: List<ContactItem>) {
        // A new adapter is built for each list the view model emits.
        val adapter = ContactListAdapter(contacts) { contact ->
            val action = ContactShortcutFragmentDirections.actionContactShortcutFragmentToContactShortcutDetailsFragment(
                contact.name.toString(),
                contact.number.toString(),
                contact.imageUri.toString()
            )
            findNavController().navigate(action)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter


        // Attach a query listener to the SearchView
        binding.searchView.setOnQueryTextListener(SearchQueryListener(adapter))


        // Clears any query text left from the previous list whenever the list is rebuilt.
        binding.searchView.setQuery("", true)

    }



    fun onResult(hasPermission: Boolean, requestCode: Int) {

        if (hasPermission) {
            // Other request codes, and a refused permission, leave the contacts unloaded.
            if (requestCode == 206) {
                viewModel.onHasPermissionChange()

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        PermissionUtils.requestContacts(
            requireActivity(),
            this::onResult
        )

        // The LiveData starts as null, so nothing is built until contacts load.
        viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            if (contacts != null)
                setupContactsList(contacts)
        }
    }

}
