/*
 * Supplies product category lists per url from the store repository through LiveData.
 * getCategoryLiveData hands out one LiveData per url, which is created and loaded once on its
 * first lookup. onGetProductRetryRequested loads a url again and publishes a snapshot of all
 * retried urls through the single productCategoriesLiveData. Loading runs on the injected
 * dispatcher, so results are sent with postValue.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.store.ProductCategoryModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.repository.AnalyticsTracker as AnalyticsRepository
import app.repository.StoreRepository
import app.resource.Resource

class StoreCategoryWidgetViewModel(
    private val storeRepository: StoreRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ToolBoxViewModel() {

    /**
     * Each url's LiveData starts as an empty list. It becomes the fetched list on success, with
     * null data treated as empty, or null on error. Other resource states are ignored. Because the
     * map memoizes, this path fetches a url only once.
     */
    private val storeListLiveData: Map<String, LiveData<ImmutableList<ProductCategoryModel>?>> =
        lazyMap { url ->
            val liveData = MutableLiveData<ImmutableList<ProductCategoryModel>?>(persistentListOf())
            viewModelScope.launch(ioDispatcher) {
                storeRepository
                    .getProductCategoryList(url)
                    .collect { resource ->
                        when (resource) {
                            is Resource.Success -> {
                                liveData.postValue((resource.data ?: emptyList()).toImmutableList())
                            }
                            is Resource.Error -> {
                                liveData.postValue(null)
                            }
                            else -> {}
                        }
                    }
            }
            liveData
        }
    val productCategoriesLiveData: MutableLiveData<Map<String, ImmutableList<ProductCategoryModel>>?> =
        MutableLiveData()
    /**
     * Guarded by synchronized because retries for different urls may collect concurrently on the
     * dispatcher.
     */
    private val productCategoriesByUrl = mutableMapOf<String, ImmutableList<ProductCategoryModel>>()

    // Creates the value for a missing key on its first lookup and caches it in the map.
    private fun <K, V> lazyMap(initializer: (K) -> V): Map<K, V> {
        val map = mutableMapOf<K, V>()
        // The default runs only through getValue, and storing the result in the backing map makes
        // later lookups hit the cache. For example, the first getValue("a") builds and loads a
        // LiveData, and a second getValue("a") returns that same instance.
        return map.withDefault { key -> initializer(key).also { map[key] = it } }
    }

    fun onGameClick(gameId: String) {
        viewModelScope.launch(ioDispatcher) {
            // No action is taken on a game click.
        }
    }

    fun onGetProductRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            storeRepository
                .getProductCategoryList(url)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            synchronized(productCategoriesByUrl) {
                                productCategoriesByUrl[url] = (resource.data ?: emptyList()).toImmutableList()
                                // Posts a copy of the map, which holds the latest list for
                                // every url retried so far.
                                productCategoriesLiveData.postValue(productCategoriesByUrl.toMap())
                            }
                        }
                        is Resource.Error -> {
                            // Posting null leaves productCategoriesByUrl intact, so the next
                            // success posts every earlier entry again.
                            productCategoriesLiveData.postValue(null)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * This must use getValue, because get on a withDefault map returns null without creating or
     * loading anything.
     */
    fun getCategoryLiveData(url: String) = storeListLiveData.getValue(url)
}
