/*
 * Lists the cities filtered by search text, for picking the place of the prayer times. It shares
 * the nav-graph view model with the prayer screen. When the view is created, it observes cities
 * and calls searchCities with empty text, which lists every city. Each text change refilters the
 * list. A tapped row saves the city through chooseCity and dismisses the sheet. The location card
 * pops the sheet and fires the navigate event that the screen observes.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.chooseCity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetOghatCitiesBinding
import com.app.tlbx.databinding.ItemOghatCityBinding
import com.app.tlbx.domain.model.oghatsharee.CityLocationItem
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The city sheet of the prayer times: the
 * cities filtered by the search text; a tapped city becomes the place of the times. Its "from my location" card
 * hands over to the screen, whose location helper asks for the device's location.
 */
class OghatCitiesDialogFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {

    /**
     * The same oghat_nav_graph scope as the prayer screen, so the chosen city and the navigate
     * event reach that screen.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    private var binding: DialogBottomSheetOghatCitiesBinding? = null
    /**
     * Created with the fragment, not the view, so it outlives view recreation and keeps its last
     * list.
     */
    private val adapter = CityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBottomSheetOghatCitiesBinding.inflate(inflater, container, false).also {
            binding = it
            // Lets the layout bind to this fragment.
            it.ui = this
            it.vm = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        b.citiesRecycler.layoutManager = LinearLayoutManager(requireContext())
        b.citiesRecycler.adapter = adapter
        b.searchView.setOnQueryTextListener(this)
        // "my location": the sheet closes and the screen asks for the device's location
        b.chooseCityFromLocation.setOnClickListener {
            // The sheet leaves the back stack first. The screen's observer then opens the wait
            // sheet and asks for the location.
            findNavController().popBackStack()
            viewModel.triggerNavigateEvent()
        }
        viewModel.cities.observe(viewLifecycleOwner) { adapter.submit(it) }
        // Blank text matches every city.
        viewModel.searchCities("")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text becomes empty, so the list resets to all cities.
        viewModel.searchCities(newText.orEmpty())
        return true
    }

    /**
     * Returns false, so the SearchView keeps its default submit handling; filtering already
     * happened on each change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    private fun onCityClick(city: CityLocationItem) {
        // chooseCity re-sets the day, so the screen redraws with the new place's times.
        viewModel.chooseCity(city)
        dismiss()
    }

    private inner class CityAdapter : RecyclerView.Adapter<CityAdapter.Holder>() {
        private var cities = emptyList<CityLocationItem>()

        inner class Holder(val row: ItemOghatCityBinding) : RecyclerView.ViewHolder(row.root)

        fun submit(list: List<CityLocationItem>) {
            // The whole list is replaced, so every row is redrawn.
            cities = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemOghatCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = cities.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.row.vm = OghatCityViewModel(cities[position], ::onCityClick)
            // A new row model is bound at each bind. Executing the binding at once keeps a
            // recycled row from briefly showing its old city.
            holder.row.executePendingBindings()
        }
    }
}
