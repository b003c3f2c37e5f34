package com.app.tlbx.ui.main.introducetofriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.referral.IntroduceToFriendsModel
import app.repository.AuthRepository
import app.repository.ReferralRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Exposes a one-shot share model and a loading flag; the repository call runs on the injected
 * dispatcher, so LiveData is updated with postValue rather than setValue. Whether a user is
 * signed in follows the kept token (the screen asks others to log in first); the code of the
 * friend who introduced the user is sent once. shouldShare is the screen's argument: share as
 * soon as the model is there.
 */
class IntroduceToFriendsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val referralRepository: ReferralRepository,
    authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    private val modelResult: MutableLiveData<Event<IntroduceToFriendsModel>> = MutableLiveData()
    val model: LiveData<Event<IntroduceToFriendsModel>> = modelResult

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = loadingState

    private val loadError: MutableLiveData<Event<Resource.Error>> = MutableLiveData()
    val error: LiveData<Event<Resource.Error>> = loadError

    private val referrerResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    val referrerCodeResult: LiveData<Event<Resource<Any>>> = referrerResult

    val isLoggedIn: LiveData<Boolean> = authenticationRepository.observeLoginState().asLiveData()

    val shouldShare: Boolean = savedStateHandle.get<Boolean>("should_share") ?: false

    fun load() {
        loadIntroduceToFriendsModel()
    }

    private fun loadIntroduceToFriendsModel() {
        viewModelScope.launch(ioDispatcher) {
            loadingState.postValue(true)
            when (val it = referralRepository.getIntroduceToFriends()) {
                is Resource.Success -> {
                    modelResult.postValue(Event(it.data))
                    loadingState.postValue(false)
                }
                is Resource.Error -> {
                    loadingState.postValue(false)
                    loadError.postValue(Event(it))
                }
                Resource.Loading -> loadingState.postValue(true)
            }
        }
    }

    fun sendReferrerCode(code: String) {
        viewModelScope.launch(ioDispatcher) {
            val result = referralRepository.sendReferralCode(ReferralCodeModel(code.trim()))
            referrerResult.postValue(Event(result))
            if (result is Resource.Success) load()
        }
    }
}
