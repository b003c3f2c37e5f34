package com.app.tlbx.mvvm.fragmentprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import model.IntroduceToFriendsModel
import repository.ProfileRepository
import resource.Resource
import timber.log.Timber
import utils.Event

/**
 * Exposes a one-shot share model and a loading flag; the repository call runs on the injected
 * dispatcher, so LiveData is updated with postValue rather than setValue.
 */
class IntroduceToFriendsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val profileRepository: ProfileRepository
) : BaseViewModel2() {

    private val modelResult: MutableLiveData<Event<IntroduceToFriendsModel>> = MutableLiveData()
    val model: LiveData<Event<IntroduceToFriendsModel>> = modelResult

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = loadingState

    fun load() {
        loadIntroduceToFriendsModel()
    }

    private fun loadIntroduceToFriendsModel() {
        viewModelScope.launch(ioDispatcher) {
            profileRepository.introduceToFriends().collect {
                when (it) {
                    is Resource.Success -> {
                        // A success with null data throws here. Wrapping in Event lets the
                        // fragment consume the model once, so rotation does not copy it again.
                        modelResult.postValue(Event(it.data!!))
                        loadingState.postValue(false)
                    }
                    is Resource.Error -> {
                        // Errors leave the loading flag unchanged.
                        Timber.e("failure should not happen.")
                    }
                    Resource.Loading -> loadingState.postValue(true)
                }
            }
        }
    }
}
