package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryBottomSheetModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import repository.AroundMeRepository

import resource.Resource

import base.BaseViewModel

/**
 * Loading starts from init, so categories are requested as soon as the view model is created, and
 * each result is published through mainCategories.
 */
class AroundMeWithCategoriesViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val aroundMeRepository: AroundMeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val selectedId: Long? = savedStateHandle["id"]

    /**
     * Stays null until the repository delivers its first value, so observers can tell "not started
     * yet" apart from any Resource state.
     */
    private val _mainCategories: MutableStateFlow<Resource<List<AroundMeMainCategoryModel>>?> =
        MutableStateFlow(null)
    val mainCategories: StateFlow<Resource<List<AroundMeMainCategoryModel>>?> = _mainCategories

    private val _selectedSubcategory: MutableStateFlow<AroundMeSubcategoryModel?> =
        MutableStateFlow(null)
    val selectedSubcategory: StateFlow<AroundMeSubcategoryModel?> = _selectedSubcategory
    /**
     * Started eagerly, so the name stays current even with no collectors, and a null selection
     * maps to an empty string.
     */
    val selectedSubcategoryName = _selectedSubcategory
        .map { it?.name ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Uses the same mapping as the name, with 0L standing for no selection.
     */
    private val selectedSubcategoryIdState: StateFlow<Long> = _selectedSubcategory
        .map { it?.id ?: 0L }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * Has no replay, so a bottom sheet request emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val subcategoriesBottomSheetChannel =
        MutableSharedFlow<AroundMeSubcategoryBottomSheetModel>()
    val subcategoriesBottomSheetFlow = subcategoriesBottomSheetChannel.asSharedFlow()

    private fun loadMainCategories() {
        viewModelScope.launch(ioDispatcher) {
            // Collection runs until the repository flow completes or viewModelScope is cancelled,
            // and each call to retry starts another collector.
            aroundMeRepository.mainCategories().collect(MainCategoriesCollector())
        }
    }

    // Selects the subcategory whose id was passed in the saved state
    private fun selectSubcategoryById(data: List<AroundMeMainCategoryModel>) {
        // Searches the subcategories of every main category. With duplicate ids the first match
        // wins, and when nothing matches the selection is reset to null.
        val subcategory = data.flatMap { it.subcategories.orEmpty() }
            .find { it.id == selectedId }

        _selectedSubcategory.value = subcategory
    }

    fun retry() {
        loadMainCategories()
    }

    fun onSubcategoriesBottomSheetClick() {
        // Only a successful load contributes items, so while loading, after a failure or before
        // any result the list is empty.
        val subcategories =
            (_mainCategories.value as? Resource.Success)?.data
                ?.flatMap { it.subcategories.orEmpty() } ?: emptyList()
        // Yields -1 when nothing is selected or the selection is not in the list, for example a
        // null selection against three subcategories.
        val currentSubcategoryIndex = subcategories.indexOf(_selectedSubcategory.value)

        viewModelScope.launch {
            subcategoriesBottomSheetChannel.emit(
                AroundMeSubcategoryBottomSheetModel(
                    subcategories,
                    currentSubcategoryIndex
                )
            )
        }
    }

    fun selectSubcategory(subcategory: AroundMeSubcategoryModel) {
        _selectedSubcategory.value = subcategory
    }

    private inner class MainCategoriesCollector :
        FlowCollector<Resource<List<AroundMeMainCategoryModel>>> {
        /**
         * The selection is updated before the new state is published, so an observer reacting to
         * Success already sees the matching selectedSubcategory.
         */
        override suspend fun emit(value: Resource<List<AroundMeMainCategoryModel>>) {
            if (value is Resource.Success) {
                // A Success with null data leaves the previous selection unchanged.
                value.data?.let(::selectSubcategoryById)
            }
            _mainCategories.value = value
        }
    }

    companion object {}

    init {
        loadMainCategories()
    }
}
