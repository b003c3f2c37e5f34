package com.app.tlbx.ui.tools.engineering.citydistance

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * The city fields' drop-down: it shows the names the database
 * suggested for the typed text as they are, so its filter keeps every item (the query already matched them).
 */
class CitySuggestionAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {

    private val items = ArrayList<String>()

    fun updateItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        clear()
        addAll(list)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = ArrayList(items); count = items.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }
}
