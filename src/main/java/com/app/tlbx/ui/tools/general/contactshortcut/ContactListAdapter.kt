package com.app.tlbx.ui.tools.general.contactshortcut

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.contacts.ContactItem

/**
 * The contact shortcut list: one row per contact number, filtered by the
 * search text in the name or the number; a tap reports the contact.
 */
class ContactListAdapter(
    private val contacts: List<ContactItem>,
    private val onClick: (ContactItem) -> Unit
) : RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>(), Filterable {

    private var shown: List<ContactItem> = contacts

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContactViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_contact_shortcut, parent, false)
    )

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = shown[position]
        holder.name.text = contact.name
        holder.number.text = contact.number
        holder.itemView.setOnClickListener { onClick(contact) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val found = if (query.isEmpty()) contacts else contacts.filter {
                it.name.orEmpty().contains(query, ignoreCase = true) || it.number.orEmpty().contains(query)
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<ContactItem>
            notifyDataSetChanged()
        }
    }

    class ContactViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.contact_name_text_view)
        val number: TextView = view.findViewById(R.id.contact_number_text_view)
    }
}
