package com.app.tlbx.ui.main.ad

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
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

/**
 * The ad renderers draw into the activity
 * that shows the ad: the caller hands it in with the request (the page's fragment has it).
 */
class AdViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val adRepository: AdRepository,
) : BaseViewModel2() {
    private var activity: Activity? = null

    /**
     * Each distinct AdRequest starts one fetch and keeps one LiveData, so repeat lookups share it;
     * only an entry whose fetch was cut short by its activity's destroy is removed.
     */
    private val adViewLiveData: MutableMap<AdRequest, LiveData<Ad2>> = lazyMap { adRequest: AdRequest ->
        MutableLiveData<Ad2>().also { ld ->
            val activity = activity!!
            val job = viewModelScope.launch(ioDispatcher) {
                adRepository
                    .fetchAd(adRequest, activity)
                    .collect { resource ->
                        if (resource is Resource.Success) {
                            // Only successful resources are posted; other states leave the last ad
                            // in place.
                            ld.postValue(resource.data)
                        }
                    }
            }
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // An unfinished fetch is dropped with its entry, so the next activity fetches again.
                    if (job.isActive) adViewLiveData.remove(adRequest)
                    job.cancel()
                }
            })
        }
    }

    // Builds each value on first lookup and keeps it for later lookups
    private fun <K, V> lazyMap(initializer: (K) -> V): MutableMap<K, V> {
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
    fun getAdLiveData(adRequest: AdRequest, activity: Activity): LiveData<Ad2> {
        this.activity = activity
        return adViewLiveData.getValue(adRequest).also { this.activity = null }
    }
}
