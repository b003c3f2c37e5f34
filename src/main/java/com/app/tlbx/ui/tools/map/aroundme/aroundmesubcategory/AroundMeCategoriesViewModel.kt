/*
 * Loads the around-me category tree from the repository, keeps track of which subcategory is
 * selected, and gives the view the flattened subcategory list with the selected index as a
 * one-shot event. Loading runs on ioDispatcher and collects the repository flow, posting every
 * Resource to _categoriesState. On each Success it first tries to select again the subcategory
 * that matches the current selection or the saved "id" argument. emitSelection only produces an
 * event once the latest state is a Success.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.AroundMeRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.CategorySelection
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AroundMeCategoriesViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val aroundMeRepository: AroundMeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * This is the starting subcategory id from the saved state. When it is null, nothing is
     * preselected until the user picks a subcategory.
     */
    private val categoryId: Long? = savedStateHandle["id"]

    private val _categoriesState = MutableLiveData<Resource<List<AroundMeMainCategoryModel>?>>()

    private val _selectedSubcategory = MutableLiveData<AroundMeSubcategoryModel>()

    private val _selectionEvent = MutableLiveData<Event<CategorySelection>>()

    init {
        loadMainCategories()
    }

    private fun loadMainCategories() {
        viewModelScope.launch(ioDispatcher) {
            aroundMeRepository.getAroundMeCategories().collect {
                if (it is Resource.Success) {
                    // Categories with a null subcategory list, and a null data list, are treated
                    // as empty.
                    restoreSelection(it.data.orEmpty())
                }
                _categoriesState.postValue(it)
            }
        }
    }

    private fun restoreSelection(categories: List<AroundMeMainCategoryModel>) {
        val subcategories = categories.flatMap { it.subcategories?:emptyList() }

        // The current pick takes priority over the argument, so a reload keeps it: with argument 5
        // and the user's pick 8, the search looks for id 8.
        val wantedId = _selectedSubcategory.value?.id ?: categoryId
        // This holds the matching model itself. It is null when wantedId is null or no subcategory
        // has that id, and then the existing selection is left unchanged.
        val subcategoryId = subcategories.firstOrNull {
            return@firstOrNull wantedId!=null && it.id ==wantedId
        }

        subcategoryId?.also {
            _selectedSubcategory.postValue(it)
        }
    }

    fun getCategoriesState(): LiveData<Resource<List<AroundMeMainCategoryModel>?>> = _categoriesState

    fun getSelectedSubcategory(): LiveData<AroundMeSubcategoryModel> = _selectedSubcategory

    fun getSelectedSubcategoryTitle(): LiveData<String> = _selectedSubcategory.map { it.title }

    fun getSelectionEvent(): LiveData<Event<CategorySelection>> = _selectionEvent

    /**
     * Starts a new collection of the repository flow, which also runs selection restore again on
     * the new data.
     */
    fun reload() = loadMainCategories()

    fun emitSelection() {
        val state = _categoriesState.value
        // Returns without emitting anything unless the last state is Success, so Loading or Error
        // states never produce an event.
        val currentSubcategories =
            (state as? Resource.Success)
                ?.data
                ?.flatMap { it.subcategories ?: emptyList() } ?: return

        // Matches the selection by equals and gives -1 when nothing is selected or the selection
        // is not in the list; for example, with [a, b, c] and b selected the index is 1.
        val selectionIndex = currentSubcategories.indexOf(_selectedSubcategory.value)

        // Assigned with value, so this must be called on the main thread.
        _selectionEvent.value = Event(CategorySelection(currentSubcategories, selectionIndex))

    }



    fun selectSubcategory(subcategory: AroundMeSubcategoryModel) {
        // Only stores the choice. The view gets no event until emitSelection is called.
        _selectedSubcategory.value = subcategory
    }
}
