package com.app.tlbx.mvvm.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.ad.model.Ad as Ad2
import app.ad.model.AdRequest
import app.ad.AdRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AdViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val adRepository: AdRepository,
) : BaseViewModel2() {
    /**
     * Each distinct AdRequest starts one fetch and keeps one LiveData, so repeat lookups share it;
     * entries are never removed.
     */
    private val adViewLiveData: Map<AdRequest, LiveData<Ad2>> = lazyMap { adRequest: AdRequest ->
        MutableLiveData<Ad2>().also { ld ->
            viewModelScope.launch(ioDispatcher) {
                adRepository
                    .fetchAd(adRequest)
                    .collect { resource ->
                        if (resource is Resource.Success) {
                            // Only successful resources are posted; other states leave the last ad
                            // in place.
                            ld.postValue(resource.data)
                        }
                    }
            }
        }
    }

    // Builds each value on first lookup and keeps it for later lookups
    private fun <K, V> lazyMap(initializer: (K) -> V): Map<K, V> {
        val map = LinkedHashMap<K, V>()
        // withDefault does not add keys itself; the default lambda stores each value so later
        // lookups reuse it.
        return map.withDefault { key ->
            val value = initializer(key)
            map[key] = value
            value
        }
    }

    /**
     * getValue falls back to the default, so this never throws for an unknown request.
     */
    fun getAdLiveData(adRequest: AdRequest): LiveData<Ad2> = adViewLiveData.getValue(adRequest)
}
