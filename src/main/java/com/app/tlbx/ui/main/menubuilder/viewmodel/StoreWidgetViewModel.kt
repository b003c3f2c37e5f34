/*
 * Loads store product lists from the repository and exposes them as LiveData in two ways: one
 * lazily created LiveData per url, or a shared map of every url loaded through the retry path. A
 * per-url stream starts collecting the first time its url is requested. The retry path merges each
 * success into a synchronized map and publishes a copy. All collection runs in viewModelScope on
 * the injected dispatcher.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.store.ProductModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.repository.AnalyticsTracker as AnalyticsRepository
import app.repository.StoreRepository
import app.resource.Resource

class StoreWidgetViewModel(
    private val storeRepository: StoreRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {

    /**
     * Written only inside synchronized(loadedProducts), so overlapping retry collections cannot
     * update it at once.
     */
    private val loadedProducts = mutableMapOf<String, ImmutableList<ProductModel>>()

    /**
     * Null means the latest retry failed; otherwise it holds every url loaded so far.
     */
    val productsLiveData = MutableLiveData<Map<String, ImmutableList<ProductModel>>?>()

    /**
     * Each url gets one LiveData that starts as an empty list, and its fetch launches only on the
     * first lookup.
     */
    private val storeLists: Map<String, LiveData<ImmutableList<ProductModel>>> = lazyMap { url ->
        MutableLiveData<ImmutableList<ProductModel>>(persistentListOf()).also { storeListLiveData ->
            viewModelScope.launch(ioDispatcher) {
                storeRepository
                    .getProductList(url)
                    .collect { result ->
                        if (result is Resource.Success) {
                            // postValue is needed because collection runs on ioDispatcher; null
                            // data becomes an empty list.
                            storeListLiveData.postValue(result.data.orEmpty().toImmutableList())
                        } else if (result is Resource.Error) {
                            storeListLiveData.postValue(null)
                        }
                    }
            }
        }
    }

    /**
     * getValue is what triggers lazyMap's initializer, because a plain get would return null for
     * an unseen url.
     */
    fun getStoreListLiveData(url: String): LiveData<ImmutableList<ProductModel>> = storeLists.getValue(url)

    fun onGameClick(gameId: String) {
        viewModelScope.launch(ioDispatcher) {
        }
    }

    fun onGetProductRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            storeRepository
                .getProductList(url)
                .collect { result ->
                    if (result is Resource.Success) {
                        // If url A succeeds and then url B succeeds, the second snapshot holds
                        // both A and B.
                        val snapshot = synchronized(loadedProducts) {
                            loadedProducts[url] = result.data.orEmpty().toImmutableList()
                            loadedProducts.toMap()
                        }
                        // A copy of the map is published each time, so observers see every url
                        // loaded so far.
                        productsLiveData.postValue(snapshot)
                    } else if (result is Resource.Error) {
                        // Observers get null here, but loadedProducts keeps its entries for the
                        // next success.
                        productsLiveData.postValue(null)
                    }
                }
        }
    }

    // Values are created by the initializer on the first getValue lookup of a key and cached afterwards.
    private fun <K,V> lazyMap(initializer: (K) -> V): Map<K, V> {
        val map = mutableMapOf<K, V>()
        return map.withDefault { key ->
            val value = initializer(key)
            map[key] = value
            value
        }
    }
}
