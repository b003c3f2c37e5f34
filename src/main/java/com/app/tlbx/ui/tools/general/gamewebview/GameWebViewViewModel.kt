/*
 * ViewModel behind a game web view that loads the game's tutorial data and inventory, builds the
 * start payload handed to the game, and records results when a round ends. Route arguments read
 * from the SavedStateHandle pick the game and choose between game and league requests. The
 * StateFlows and LiveData fields are the shared state that the screen observes. startActionFlow,
 * selectedBoosterFlow and mutableTutorial tie the steps together: payForContinue and startGame set
 * them, buildEncodedStartData reads and consumes them, and onGameEnded rewrites them. onGameEnded
 * copies the posted tutorial, so the tutorial must have loaded before a round ends for its score
 * fields to be kept.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import E4.SettingUtils
import M5.ProfileIntent
import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.game.GameBoosterAction
import com.app.tlbx.domain.model.game.GameBoosterEndType
import com.app.tlbx.domain.model.game.GameBoosterModel
import com.app.tlbx.domain.model.game.GameItemBoosterModel
import com.app.tlbx.domain.model.game.GamePayFromDiamondRequestModel
import com.app.tlbx.domain.model.game.GamePowerUpInvoiceRequestModel
import com.app.tlbx.domain.model.game.GameScoreRequestModel
import com.app.tlbx.domain.model.game.GameStartAction
import com.app.tlbx.domain.model.game.GameStartDetailModel
import com.app.tlbx.domain.model.game.GameStartObjectModel
import com.app.tlbx.domain.model.game.GameStartPowerUpModel
import com.app.tlbx.domain.model.game.GameTutorialModel
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.squareup.moshi.Moshi
import e6.getMarketName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import s6.GameRepository
import s6.RemoveAdsRepository
import s6.ShopRepository
import s6.WebViewRepository
import t6.AdRepository
import u6.GetSettingUseCase
import v6.Resource
import v6.ResourceAdapterFactory
import w4.BaseViewModel
import z4.Event

/**
 * The context is not stored as a property; it is only passed to SettingUtils while the properties
 * are being initialised.
 */
class GameWebViewViewModel(
    context: Context,
    private val settingUseCase: GetSettingUseCase,
    private val webViewRepository: WebViewRepository,
    private val gameRepository: GameRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val adRepository: AdRepository,
    private var removeAdsRepository: RemoveAdsRepository,
    private val market: Market,
    savedStateHandle: SavedStateHandle,
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * A missing "id" leaves an empty game id, which is then sent as is in every repository call
     * below.
     */
    private val gameId = savedStateHandle.get<String>("id") ?: ""
    /**
     * A missing flag defaults to true, which selects the game branch over the league branch in the
     * tutorial, inventory and score requests.
     */
    private val fromGame = savedStateHandle.get<Boolean>("fromGame") ?: true
    /**
     * The threshold is kept as text and parsed again on every onGameEnded call.
     */
    private val threshold = savedStateHandle.get<String>("threshold") ?: "0"
    /**
     * Only a non-empty token starts the expired-token collection in init.
     */
    private val token = savedStateHandle.get<String>("t") ?: ""
    private val isLoading = MutableLiveData(false)
    private val isSheetVisible = MutableLiveData<Boolean>()
    private val mutableUrl = MutableLiveData<Event<String>>()
    private val mutableWebSetting = MutableLiveData<Event<ProfileIntent>>()
    private val mutableTutorial = MutableLiveData<GameTutorialModel>()
    private val startedFlow = MutableStateFlow(false)
    private val started = startedFlow.asStateFlow()
    /**
     * Holds the action type and the score sent in the next start payload; it starts as START with
     * score 0.
     */
    private val startActionFlow = MutableStateFlow(Pair(GameStartAction.START.type, 0))
    /**
     * Stays null until the first tutorial error. Each error after that flips it, so null becomes
     * true, then false, then true.
     */
    private val continueAvailableFlow = MutableStateFlow<Boolean?>(null)
    private val continueAvailable = continueAvailableFlow.asStateFlow()
    private val boosterFlow = MutableStateFlow<GameBoosterModel?>(null)
    private val booster = boosterFlow.asStateFlow()
    private val selectedBoosterFlow = MutableStateFlow<GameBoosterModel?>(null)
    private val selectedBooster = selectedBoosterFlow.asStateFlow()
    private val _powerUp = MutableStateFlow<Boolean?>(null)
    private val powerUp = _powerUp.asStateFlow()
    private val pausedFlow = MutableStateFlow(false)
    private val paused = pausedFlow.asStateFlow()
    private val scoreFlow = MutableStateFlow(0)
    private val score = scoreFlow.asStateFlow()
    private val retryFlow = MutableStateFlow(true)
    private val retry = retryFlow.asStateFlow()
    /**
     * Starts at -1 so that the first round end gives level 0.
     */
    private val levelFlow = MutableStateFlow(-1)
    private val level = levelFlow.asStateFlow()
    private val showRewardFlow = MutableStateFlow(false)
    private val showReward = showRewardFlow.asStateFlow()
    /**
     * Holds the game id, score and duration; it is set only when sending a score fails and the
     * score beats the earlier best.
     */
    private val _result = MutableStateFlow<Triple<String, Int, Int>?>(null)
    private val result = _result.asStateFlow()
    private val _loadingState = MutableStateFlow(false)
    private val loadingState = _loadingState.asStateFlow()
    private val userIdFlow = MutableStateFlow("")
    private val userId = userIdFlow.asStateFlow()
    private val _messageVisible = MutableLiveData<Boolean>()
    private val storeEvents = MutableLiveData<Event<Resource.Error>>()
    private val purchaseEvents = MutableLiveData<Event<Unit>>()
    private val storeProductsFlow = MutableStateFlow<List<ShopProductModel>?>(null)
    private val _boosterList = MutableStateFlow<List<GameBoosterModel>?>(null)
    /**
     * Stays -1 until updateLoadPercent reports progress.
     */
    private val percentFlow = MutableStateFlow(-1)
    private val inventoryFlow = MutableStateFlow<List<GameBoosterModel>?>(null)
    private var useNativeLayout = SettingUtils.isEnabled(settingUseCase(), context)

    init {
        // The tutorial flow is collected to completion first, so the token flow is only subscribed
        // to after the tutorial request has finished.
        viewModelScope.launch(ioDispatcher) {
            onGameTutorialApiCall()
            if (token.isNotEmpty()) {
                webViewRepository.expiredTokenFlow().collect {
                    when (it) {
                        is Resource.Success -> mutableUrl.postValue(Event(it.data?.token ?: ""))
                        is Resource.Error -> mutableUrl.postValue(Event(""))
                        else -> Unit
                    }
                }
            }
        }
        // Runs at the same time as the tutorial coroutine above, so the inventory may arrive
        // before or after the tutorial.
        viewModelScope.launch(ioDispatcher) {
            val flow = if (fromGame) {
                // fromGame decides which argument slot gets the id: the second slot for a game,
                // the first for a league.
                gameRepository.tutorialFlow(null, gameId)
            } else {
                gameRepository.tutorialFlow(gameId, null)
            }
            // Only successful emissions replace the inventory, and collectLatest drops work on an
            // older emission when a newer one arrives.
            flow.collectLatest { if (it is Resource.Success) inventoryFlow.value = it.data as List<GameBoosterModel>? }
        }
    }

    /**
     * Posts the tutorial on success, and on error toggles continueAvailable.
     */
    private suspend fun onGameTutorialApiCall() {
        gameRepository.gameTutorial(gameId, fromGame).collectLatest { res ->
            when (res) {
                is Resource.Success -> {
                    val body = res.data
                    val tutorialModel = body
                    if (tutorialModel != null) {
                        mutableTutorial.postValue(tutorialModel)
                        val ends = tutorialModel.boosterEnd
                        // Any entry with the extra-life effect enables the booster, but the value
                        // stored is the first boosterEnd entry, whichever effect it has.
                        val extraLife = ends?.filter { it.effect == GameBoosterEndType.EXTRA_LIFE.effect }
                        if (!extraLife.isNullOrEmpty()) {
                            boosterFlow.update { tutorialModel.boosterEnd?.firstOrNull() }
                        }
                    }
                    // Starting needs both the tutorial and a user id; this covers the case where
                    // the user id came first, and updateUserId covers the opposite order.
                    if (!startedFlow.value && userIdFlow.value.length > 0) {
                        startedFlow.update { true }
                    }
                }
                is Resource.Error -> {
                    continueAvailableFlow.update { !(continueAvailableFlow.value ?: false) }
                }
                else -> Unit
            }
        }
    }

    fun getIsLoading(): MutableLiveData<Boolean> = isLoading
    fun getBooster(): StateFlow<GameBoosterModel?> = booster
    fun getSelectedBooster(): StateFlow<GameBoosterModel?> = selectedBooster
    fun getPaused(): StateFlow<Boolean> = paused
    fun getPowerUp(): StateFlow<Boolean?> = powerUp
    fun getContinueAvailable(): StateFlow<Boolean?> = continueAvailable
    fun getStarted(): StateFlow<Boolean> = started
    fun getLevel(): StateFlow<Int> = level
    fun getUserId(): StateFlow<String> = userId
    fun getScore(): StateFlow<Int> = score
    fun getPurchaseEvents(): LiveData<Event<Unit>> = purchaseEvents
    fun getStoreEvents(): LiveData<Event<Resource.Error>> = storeEvents
    fun getRetry(): StateFlow<Boolean> = retry
    fun getWebSettingEvents(): LiveData<Event<ProfileIntent>> = mutableWebSetting
    fun getShowReward(): StateFlow<Boolean> = showReward
    fun getResult(): StateFlow<Triple<String, Int, Int>?> = result

    /**
     * Encodes the start action, the inventory power-ups and the selected booster as JSON, then as
     * Base64, for the game to read.
     */
    fun buildEncodedStartData(): String {
        val startData = startActionFlow.value
        val actionModel = GameStartDetailModel(startData.first, startData.second)
        val startDetail = GameStartObjectModel(
            actionModel,
            inventoryFlow.value?.map { GameStartPowerUpModel((it.id ?: "").toString(), (it.value ?: "").toString()) },
            if (selectedBoosterFlow.value != null && (selectedBoosterFlow.value?.usageCount ?: 0) > 0) {
                // The booster goes into the payload only while its usageCount is above 0; a null
                // count counts as 0 here.
                GameItemBoosterModel((selectedBoosterFlow.value?.id ?: "").toString(), (selectedBoosterFlow.value?.value ?: "").toString())
            } else null
        )
        if (selectedBoosterFlow.value != null) {
            // A null count counts as 1 here. So a booster with count 1 is sent and drops to 0, and
            // on the next call it is left out and cleared. A booster with a null count is left
            // out, set to 0, and cleared on the call after that.
            if ((selectedBoosterFlow.value?.usageCount ?: 1) > 0) {
                // Consume one use of the selected booster
                selectedBoosterFlow.update {
                    selectedBoosterFlow.value?.copy(usageCount = (it?.usageCount ?: 1) - 1)
                }
            } else {
                selectedBoosterFlow.update { null }
            }
        }
        // A new Moshi instance is built on each call, with ResourceAdapterFactory registered.
        val moshi = Moshi.Builder().add(ResourceAdapterFactory()).build()
        val encoded = moshi.adapter(GameStartObjectModel::class.java).toJson(startDetail)!!.toByteArray(Charsets.UTF_8)
        // Flag 0 is Base64.DEFAULT, which inserts a line break every 76 output characters; the
        // next line strips them so the result is a single line.
        val raw = Base64.encodeToString(encoded, 0)
        return raw.replace("\n", "")
    }

    /**
     * Starts two independent loads. An error leaves the earlier products or booster list
     * unchanged.
     */
    fun loadStoreProducts() {
        viewModelScope.launch(ioDispatcher) {
            when (val r = shopRepository.getProducts(20, "diamondPackage")) {
                is Resource.Success -> storeProductsFlow.value = r.data
                else -> Unit
            }
        }
        viewModelScope.launch(ioDispatcher) {
            val flow = if (fromGame) {
                gameRepository.gameInventory(null, gameId, null)
            } else {
                gameRepository.gameInventory(gameId, null, null)
            }
            // The inventory is published as the booster list offered for purchase, separate from
            // the inventoryFlow used in the start payload.
            flow.collectLatest { if (it is Resource.Success) _boosterList.value = it.data }
        }
    }

    fun getToken(): String = token
    fun getTutorial(): LiveData<GameTutorialModel> = mutableTutorial
    /**
     * runBlocking blocks an IO worker thread while the remove-ads status is read; the web setting is
     * loaded only when that status is not a successful true.
     */
    fun fetchWebSetting(settingId: Long, flag: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            var fetch = true
            // Web settings are not loaded once ads have been removed
            runBlocking {
                val rm = removeAdsRepository.removeAdsStatus()
                if (rm is Resource.Success && rm.data == true) fetch = false
            }
            if (fetch) {
                // Only successful results post an event; loading and error states are ignored.
                adRepository.getWebSetting(settingId, flag).collectLatest {
                    when (it) {
                        is Resource.Success -> mutableWebSetting.postValue(Event(it.data))
                        else -> {}
                    }
                }
            }
        }
    }
    fun getUrlEvents(): LiveData<Event<String>> = mutableUrl
    fun getIsSheetVisible(): MutableLiveData<Boolean> = isSheetVisible
    fun getLoadingState(): StateFlow<Boolean> = loadingState
    /**
     * Uses setValue, so it must be called on the main thread; the same holds for showSheet and
     * toggleSheet.
     */
    fun showLoading() { isLoading.value = true }

    /**
     * Level advances on every end. A threshold of 1 or "0" makes it grow without bound; otherwise it
     * wraps modulo the threshold, with 3 used when the threshold is not a number. Example:
     * threshold "4" cycles -1, 0, 1, 2, 3, 0.
     */
    fun onGameEnded(scr: Int, duration: Int) {
        var displayScore = scr
        // The best score is captured before any update, so the error branch below compares against
        // the best from before this round.
        val previousMax = mutableTutorial.value?.maxScore ?: 0
        val thresh = threshold.toIntOrNull() ?: 0
        // A threshold that is not a number parses to 0 here, but toIntOrNull() returns null for
        // it, so it takes the wrapping branch.
        if (thresh == 1 || threshold.toIntOrNull() == 0) {
            levelFlow.update { it + 1 }
        } else {
            levelFlow.update { prev -> (prev + 1) % (threshold.toIntOrNull() ?: 3) }
        }
        val booster = selectedBoosterFlow.value
        if (booster != null && booster.value != null) {
            // Example: a raw score of 101 with a booster value of 1.5 gives 151.5, which rounds to
            // 152 for display and submission.
            val multiplier = selectedBoosterFlow.value?.value ?: 1.0f
            displayScore = Math.round((scr * multiplier).toFloat()).toInt()
            // If no tutorial has been posted yet, copy is skipped and null is posted.
            mutableTutorial.postValue(mutableTutorial.value?.copy(
                lastScore = displayScore,
                boosterRate = selectedBoosterFlow.value?.value ?: 1.0f,
                preBoosterScore = scr,
                maxScore = if (displayScore > (mutableTutorial.value?.maxScore ?: 0)) displayScore else (mutableTutorial.value?.maxScore ?: 0)
            ))
            // With a booster, the retry action carries the raw score before the multiplier, not
            // the boosted score.
            startActionFlow.update { Pair(GameStartAction.RETRY.type, scr) }
        } else {
            mutableTutorial.postValue(mutableTutorial.value?.copy(
                lastScore = displayScore,
                boosterRate = 0f,
                preBoosterScore = 0,
                maxScore = if (displayScore > (mutableTutorial.value?.maxScore ?: 0)) displayScore else (mutableTutorial.value?.maxScore ?: 0)
            ))
            startActionFlow.update { Pair(GameStartAction.RETRY.type, displayScore) }
        }
        scoreFlow.update { displayScore }
        _powerUp.update { true }
        // Toggles rather than sets, so two round ends in a row without a change in between unpause
        // the game.
        pausedFlow.update { !pausedFlow.value }
        viewModelScope.launch(ioDispatcher) {
            val body = if (fromGame) {
                GameScoreRequestModel(game = gameId, score = displayScore, duration = duration)
            } else {
                GameScoreRequestModel(league = gameId, score = displayScore, duration = duration)
            }
            // On success the server's score replaces maxScore and the reward is shown; on error
            // the reward is hidden and a new best is kept in result.
            gameRepository.sendScore(body).collectLatest { res ->
                when (res) {
                    is Resource.Success -> {
                        mutableTutorial.postValue(mutableTutorial.value?.copy(
                            maxScore = res.data?.score ?: mutableTutorial.value?.maxScore ?: 0
                        ))
                        showRewardFlow.update { true }
                    }
                    is Resource.Error -> {
                        showRewardFlow.update { false }
                        if (displayScore > previousMax) {
                            _result.update { Triple(gameId, displayScore, duration) }
                        }
                    }
                    else -> showRewardFlow.update { false }
                }
            }
        }
    }

    /**
     * A null argument is stored as an empty string. started only becomes true once the tutorial
     * has a non-empty tutorials list.
     */
    fun updateUserId(version: String?) {
        userIdFlow.update { version ?: "" }
        if (mutableTutorial.value?.tutorials.orEmpty().isNotEmpty()) {
            startedFlow.update { true }
        }
    }

    /**
     * Resets the action to START with score 0 and clears powerUp. Unlike the tutorial load, it
     * restores the first boosterEnd entry without checking for extra life.
     */
    fun startGame() {
        setGameState(GameStartAction.START.type)
        _powerUp.update { false }
        boosterFlow.update {
            mutableTutorial.value?.boosterEnd?.firstOrNull()
        }
    }

    fun toggleMessageVisible() {
        // Reads the current value and posts its negation; null counts as false, so the first call
        // posts true.
        _messageVisible.postValue(!(_messageVisible.value ?: false))
    }

    fun onGameTutorialRetry() {
        viewModelScope.launch(ioDispatcher) { onGameTutorialApiCall() }
    }

    fun showSheet() { isSheetVisible.value = true }
    fun toggleSheet() {
        // A sheet that has never been set counts as hidden, so the first toggle shows it.
        isSheetVisible.value?.let { isSheetVisible.value = !it } ?: run { isSheetVisible.value = true }
    }
    fun updateLoadPercent(percent: Int) { percentFlow.update { percent } }
    /**
     * Every state change resets the score carried in the start payload to 0.
     */
    fun setGameState(state: String) { startActionFlow.update { Pair(state, 0) } }
    fun setRetryVisible() { retryFlow.update { true } }

    /**
     * Buys a booster in two steps: it creates an invoice, and only when that returns data does it
     * pay the invoice from diamonds. Failures in either step are posted to storeEvents.
     */
    fun payForContinue(booster: GameBoosterModel?, status: GameBoosterAction) {
        retryFlow.update { true }
        _loadingState.update { true }
        viewModelScope.launch(ioDispatcher) {
            gameRepository.createPowerUpInvoice(
                GamePowerUpInvoiceRequestModel(
                    amount = booster?.amount,
                    transactionId = (booster?.id ?: 0).toString(),
                    currencyType = booster?.currency,
                    market = getMarketName(market),
                    leagueId = mutableTutorial.value?.leagueId,
                    gameId = mutableTutorial.value?.gameId,
                    leaderboardId = mutableTutorial.value?.leaderboardId
                )
            ).collectLatest { res ->
                when (res) {
                    is Resource.Success -> {
                        val invoice = res.data
                        if (invoice != null) {
                            gameRepository.payFromDiamond(
                                GamePayFromDiamondRequestModel(invoiceId = invoice.id)
                            ).collectLatest { payRes ->
                                when (payRes) {
                                    is Resource.Success -> {
                                        // START makes the purchased booster the selected one,
                                        // which buildEncodedStartData then sends and consumes.
                                        if (status == GameBoosterAction.START) selectedBoosterFlow.update { booster }
                                        _loadingState.update { false }
                                        if (status == GameBoosterAction.END) {
                                            if (selectedBoosterFlow.value != null) {
                                                selectedBoosterFlow.update {
                                                    // Example: a count of 0 becomes 1, so the next start
                                                    // payload includes the booster again.
                                                    selectedBoosterFlow.value?.copy(usageCount = (it?.usageCount ?: 1) + 1)
                                                }
                                            }
                                            // After a paid continue, the retry option and the
                                            // power-up prompt are hidden.
                                            retryFlow.update { false }
                                            _powerUp.update { false }
                                        }
                                        // A purchase event is posted for START and END alike,
                                        // after the state updates above.
                                        purchaseEvents.postValue(Event(Unit))
                                    }
                                    is Resource.Error -> {
                                        _loadingState.update { false }
                                        storeEvents.postValue(Event(payRes))
                                    }
                                    else -> Unit
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                        _loadingState.update { false }
                        storeEvents.postValue(Event(res))
                    }
                    else -> Unit
                }
            }
        }
    }

    fun getBoosterFlowList(): StateFlow<List<GameBoosterModel>?> = _boosterList
    fun getStoreProducts(): StateFlow<List<ShopProductModel>?> = storeProductsFlow
    fun isFromGame(): Boolean = fromGame
    fun getMessage(): LiveData<Boolean> = _messageVisible
    fun getPercent(): StateFlow<Int> = percentFlow
    /**
     * Returns the game id read from "id", not the value stored by updateUserId.
     */
    fun getUserIdValue(): String = gameId
}
