package com.app.tlbx.ui.tools.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.StoreRepository
import com.app.tlbx.domain.model.store.ProductModel
import kotlinx.coroutines.flow.Flow

/**
 * The store's product list (its caller is StoreInfiniteFragment): the products of the list's url
 * argument, a page at a time, kept across configuration changes.
 */
class StoreViewModel(storeRepository: StoreRepository, savedStateHandle: SavedStateHandle) : ViewModel() {

    val products: Flow<PagingData<ProductModel>> =
        storeRepository.getProductPaging(savedStateHandle.get<String>("url").orEmpty()).cachedIn(viewModelScope)
}
