/*
 * Shows CountryModel rows bound with flag, name and dial code, and reports the tapped country to
 * the onClick callback given at construction. submit replaces the whole list at once.
 */
package com.app.tlbx.ui.main.authentication.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemCountryBinding
import com.app.tlbx.domain.model.country.CountryModel

/**
 * The country picker's rows (ItemCountryBinding): flag, name and dial
 * code; a tap picks the country.
 */
class CountryAdapter(private val onClick: (CountryModel) -> Unit) : RecyclerView.Adapter<CountryAdapter.Holder>() {
    private var items: List<CountryModel> = emptyList()

    fun submit(countries: List<CountryModel>) {
        items = countries
        // No diffing: each submit redraws every row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = items[position]
        with(holder.binding) {
            // The flag emoji is built from the country's two-letter code.
            countryFlagTextView.text = CountryViewModel.flagOf(country.code)
            countryNameTextView.text = country.name
            countryDialCodeTextView.text = country.dialCode
            // Set again on each bind so a recycled row reports the country it now shows.
            root.setOnClickListener { onClick(country) }
        }
    }

    class Holder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)
}
