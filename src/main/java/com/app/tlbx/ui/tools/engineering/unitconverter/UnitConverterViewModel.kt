/*
 * Holds the unit converter state: it loads categories, keeps the selected category and its from
 * and to units, and runs conversions, sending results back through the attached UnitConverterView.
 * Both use cases return flows of Resource that drive loadingLiveData, where Loading sets it true
 * and Success or Error set it false. Picking a category replaces the unit list and resets both
 * units to that category's first converter. Errors are wrapped in Event and posted on
 * categoriesEvent or calculationEvent for the fragment to show.
 */
package com.app.tlbx.ui.tools.engineering.unitconverter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.ConvertUnitUseCase
import app.provider.UnitConverterCategoriesProvider
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import com.app.tlbx.mvvm.base.BaseViewModel
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class UnitConverterViewModel(
    private val getUnitConverterCategoriesUseCase: UnitConverterCategoriesProvider,
    private val convertUnitUseCase: ConvertUnitUseCase
) : BaseViewModel<UnitConverterView>() {
    /**
     * Formats in the default locale with grouping and up to 10 fraction digits and no trailing
     * zeros, so 0.30000000000000004 prints as "0.3" and 1234567.5 as "1,234,567.5" in a
     * comma-grouping locale.
     */
    private val decimalFormat = DecimalFormat().apply {
        isGroupingUsed = true
        maximumFractionDigits = 10
        minimumFractionDigits = 0
    }
    private val categoriesLiveData = MutableLiveData<List<UnitConverterCategoryModel>>()
    private val unitsLiveData = MutableLiveData<List<UnitConverterItemModel>>()
    /**
     * Public and mutable so the layout can read it; both flows write to it.
     */
    val loadingLiveData = MutableLiveData(false)
    private val _categoriesEvent = MutableLiveData<Event<Resource.Error>>()
    val categoriesEvent: LiveData<Event<Resource.Error>> get() = _categoriesEvent
    private val _selectedCategory = MutableLiveData<UnitConverterCategoryModel>()
    val selectedCategory: LiveData<UnitConverterCategoryModel> get() = _selectedCategory
    private val _selectedFromUnit = MutableLiveData<UnitConverterItemModel>()
    val selectedFromUnit: LiveData<UnitConverterItemModel> get() = _selectedFromUnit
    private val _selectedToUnit = MutableLiveData<UnitConverterItemModel>()
    val selectedToUnit: LiveData<UnitConverterItemModel> get() = _selectedToUnit
    private val _calculationEvent = MutableLiveData<Event<Resource.Error>>()
    val calculationEvent: LiveData<Event<Resource.Error>> get() = _calculationEvent

    fun getUnitConverterCategories() {
        viewModelScope.launch {
            // Each call starts a new collection in viewModelScope, so every view creation runs the
            // provider again.
            getUnitConverterCategoriesUseCase().collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        loadingLiveData.value = true
                    }

                    is Resource.Success -> {
                        loadingLiveData.value = false
                        // A null payload is treated as an empty list.
                        val categories = resource.data ?: ArrayList()
                        onCategoriesLoaded(categories)
                    }

                    is Resource.Error -> {
                        loadingLiveData.value = false
                        _categoriesEvent.value = Event(resource)
                    }
                }
            }
        }
    }

    private fun onCategoriesLoaded(categories: List<UnitConverterCategoryModel>) {
        categoriesLiveData.value = categories
        // Loading always selects the first category, which in turn resets both units.
        selectCategory(categories[0])
    }

    fun openCategoryPicker() {
        val categories = categoriesLiveData.value ?: ArrayList()
        // The list is copied into a new ArrayList because the view methods take ArrayList; a list
        // that has not loaded yet is passed as empty.
        view.navigateToCategoryBottomSheetClicked(ArrayList(categories))
    }

    fun openFromUnitPicker() {
        val units = unitsLiveData.value ?: ArrayList()
        view.navigateToFromUnitBottomSheetClicked(ArrayList(units))
    }

    fun openToUnitPicker() {
        val units = unitsLiveData.value ?: ArrayList()
        view.navigateToToUnitBottomSheetClicked(ArrayList(units))
    }

    fun onCalculateClick(valueResult: Double) {
        viewModelScope.launch {
            val fromUnit = _selectedFromUnit.value
            val toUnit = _selectedToUnit.value
            // A click before categories load does nothing: no loading flag is set and no error is
            // posted.
            if (fromUnit == null || toUnit == null) {
                return@launch
            }
            convertUnitUseCase(valueResult, fromUnit, toUnit).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        loadingLiveData.value = true
                    }

                    is Resource.Success -> {
                        loadingLiveData.value = false
                        view.showResult(decimalFormat.format(resource.data))
                    }

                    is Resource.Error -> {
                        loadingLiveData.value = false
                        _calculationEvent.value = Event(resource)
                    }
                }
            }
        }
    }

    fun selectCategory(category: UnitConverterCategoryModel) {
        _selectedCategory.value = category
        unitsLiveData.value = category.converters
        // Both sides start on the same first converter, matching the fragment's reset of
        // fromUnitIndex and toUnitIndex to 0.
        selectFromUnit(category.converters[0])
        selectToUnit(category.converters[0])
    }

    fun selectFromUnit(unit: UnitConverterItemModel) {
        // Plain setter: the fragment's picker passes the chosen item here and keeps the position
        // itself.
        _selectedFromUnit.value = unit
    }

    fun selectToUnit(unit: UnitConverterItemModel) {
        _selectedToUnit.value = unit
    }
}
