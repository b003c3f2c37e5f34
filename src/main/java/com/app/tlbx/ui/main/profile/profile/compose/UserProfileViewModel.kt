/*
 * Holds the profile screen's state as StateFlows plus one LiveData, and fills it from the
 * authentication, shop, remove-ads and profile repositories. Construction blocks the calling
 * thread to read the cached avatar, then starts watching the login state. Each switch to logged in
 * fetches shop-product and remove-ads data. The UI must call getUserInfo itself to load the
 * profile remotely. On error it falls back to stored values, and on success it writes the received
 * fields to preferences. uploadImage saves the returned avatar and turns editing off.
 */
package com.app.tlbx.ui.main.profile.profile.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.shop.ShopProductExistModel
import datasource.AuthPreferenceDataSource
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repository.AuthenticationRepository
import repository.ProfileRepository
import repository.RemoveAdsRepository
import repository.ShopRepository
import resource.Resource
import state.ProfileUiState

class UserProfileViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val shopRepository: ShopRepository,
    private val removeAdsRepository: RemoveAdsRepository,
    private val profileRepository: ProfileRepository,
    private val prefAuthenticationDataSource: AuthPreferenceDataSource
) : ViewModel() {
    private val userName = MutableStateFlow("")
    private val userEmail = MutableStateFlow("")
    private val isLoggedIn = MutableStateFlow(false)
    private val shopProductExist = MutableStateFlow<ShopProductExistModel?>(null)
    private val loggedInLiveData = MutableLiveData<Boolean>()
    private val userDisplayName = MutableStateFlow<String?>(null)
    private val userDisplayNameFlow: StateFlow<String?> = userDisplayName.asStateFlow()
    /**
     * runBlocking holds the constructing thread until getAvatar returns. Any non-Success result
     * leaves the initial avatar null.
     */
    private val userAvatar: MutableStateFlow<String?> = MutableStateFlow(
        runBlocking {
            (profileRepository.getAvatar() as? Resource.Success)?.data
        })
    private val userAvatarFlow: StateFlow<String?> = userAvatar.asStateFlow()
    private val uiState = MutableStateFlow(ProfileUiState())

    /**
     * Observation starts as soon as the object exists, so loggedInLiveData can post before any UI
     * subscribes.
     */
    init {
        isUserLoggedIn()
    }

    fun getUiState(): StateFlow<ProfileUiState> = uiState

    /**
     * Replaces the whole state, so callers should pass a copy of the current value to keep the
     * other fields.
     */
    fun updateUiState(state: ProfileUiState) {
        uiState.value = state
    }

    fun getUserAvatarFlow() = userAvatarFlow

    fun getUserDisplayNameFlow() = userDisplayNameFlow

    /**
     * Handles every emission of the upload flow on ioDispatcher. Only a Success with non-null data
     * turns editing off, and the avatar is saved only when the response carries one.
     */
    fun uploadImage(file: File) {
        viewModelScope.launch(ioDispatcher) {
            profileRepository.uploadAvatar(file).collectLatest { response ->
                if (response is Resource.Success) {
                    response.data?.avatar?.let {
                        prefAuthenticationDataSource.saveAvatar(it)
                    }
                    if (response.data != null) uiState.value = uiState.value.copy(isEditProfileEnabled = false)
                }
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(ioDispatcher) {
            profileRepository.getProfileFlow().collectLatest {
                if (it is Resource.Error) {
                    // Fall back to the locally stored profile data
                    val name = (profileRepository.getName() as? Resource.Success)?.data
                    val lastName = (profileRepository.getLastName() as? Resource.Success)?.data
                    val savedUserName = profileRepository.getUserName()
                    val avatar = (profileRepository.getAvatar() as? Resource.Success)?.data
                    // Joins the stored names with a space. For example, name "Ann" and lastName
                    // null give "Ann ". When both are null or empty, the stored username or "" is
                    // used instead.
                    if (!name.isNullOrEmpty() || !lastName.isNullOrEmpty()) userDisplayName.value =
                        (name ?: "") + " " + (lastName ?: "")
                    else userDisplayName.value = savedUserName ?: ""
                    // Runs after the branch above and overrides it whenever name is non-null, even
                    // when empty. For example, name "" and lastName null give " ".
                    if (name != null) userDisplayName.value = name + " " + (lastName ?: "")
                    // A missing cached avatar leaves the current avatar unchanged.
                    avatar?.let { cachedAvatar ->
                        userAvatar.value = cachedAvatar
                    }
                }
                if (it is Resource.Success) {
                    val user = it.data
                    // The username is shown only when both name and lastName are null or empty.
                    // Otherwise the two are joined, and a missing part becomes "".
                    if (user?.name.isNullOrEmpty() && user?.lastName.isNullOrEmpty()) userDisplayName.value =
                        user?.username ?: ""
                    else userDisplayName.value =
                        (user?.name ?: "") + " " + (user?.lastName ?: "")
                    // Unlike the error branch, a missing avatar here clears the value to "".
                    userAvatar.value = user?.avatar ?: ""
                    user?.username?.let { username ->
                        profileRepository.saveUserName(username)
                        userName.value = username
                    }
                    user?.email?.let { email ->
                        prefAuthenticationDataSource.saveEmail(email)
                        userEmail.value = email
                    }
                    user?.name?.let { name ->
                        prefAuthenticationDataSource.saveName(name)
                    }
                    user?.lastName?.let { lastName ->
                        prefAuthenticationDataSource.saveLastName(lastName)
                    }
                    user?.avatar?.let { avatar ->
                        prefAuthenticationDataSource.saveAvatar(avatar)
                    }
                }
            }
            // These reads run only after collectLatest returns, that is, once the profile flow
            // completes. They then overwrite userName and userEmail with the stored values.
            profileRepository.getUserName()?.let {
                userName.value = it
            }
            val userEmailResult = profileRepository.getUserEmail()
            if (userEmailResult is Resource.Success) userEmailResult.data?.let { email ->
                userEmail.value = email
            }
        }
    }

    /**
     * Exposes the mutable flow itself, so callers can also write to it.
     */
    val getUserName get() = userName

    val getUserEmail get() = userEmail

    val getIsLoggedIn get() = isLoggedIn

    val getShopProductExist get() = shopProductExist

    fun getLoggedInLiveData(): LiveData<Boolean> = loggedInLiveData

    fun isUserLoggedIn() {
        // Runs on viewModelScope's default dispatcher rather than ioDispatcher, and postValue
        // makes the LiveData update safe from any thread.
        viewModelScope.launch {
            authenticationRepository.observeLoggedIn()
                .distinctUntilChanged()
                .collect { loggedIn ->
                    loggedInLiveData.postValue(loggedIn)
                    // On logout nothing is reset, so shopProductExist and isLoggedIn keep their
                    // last values.
                    if (loggedIn) {
                        // Get shop product
                        when (val result = shopRepository.getShopProductExist()) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success -> {
                                shopProductExist.value = result.data
                            }

                            else -> {}
                        }

                        // Get remove ads status
                        when (val result = removeAdsRepository.getRemoveAdsStatus()) {
                            is Resource.Success -> {
                                // isLoggedIn receives the remove-ads status here, with a null
                                // status treated as false.
                                isLoggedIn.value = result.data ?: false
                            }

                            else -> {

                            }
                        }
                    }
                }
        }
    }
}
