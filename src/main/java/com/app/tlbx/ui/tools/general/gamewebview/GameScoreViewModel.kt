/*
 * Keeps one pending score per game or league key and sends the pending scores to the repository
 * from a background coroutine. setGameScore stores a score only if it is higher than the one
 * already stored, then restarts the send loop. Each pass removes an entry when its send succeeds
 * and counts its failures in retryCounts. The loop stops once no scores are left.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.game.GameScoreRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.Triple
import s6.GameRepository
import v6.Resource
import w4.BaseViewModel

class GameScoreViewModel constructor(private val gameRepository: GameRepository,
                                     private val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {
    /**
     * Each key maps to (goes to the game field, score, duration). The map is changed in place, so
     * the flow never emits, and entries are removed while being iterated, which ConcurrentHashMap
     * allows without throwing.
     */
    private val gameScores = MutableStateFlow<MutableMap<String, Triple<Boolean, Int,Int>>>(ConcurrentHashMap())
    private val retryCounts = MutableStateFlow(mutableMapOf<String, Int>())

    private var scoreJob: Job? =null
    fun setGameScore(fromGame: Boolean ,triple: Triple<String, Int, Int>) {
        // Only one resend loop runs at a time; each stored new score restarts it, together with its 5
        // second wait.
        val local = gameScores.value[triple.first]
        if (local != null){
            // An equal or lower score is ignored and does not restart the loop. For example, with
            // 120 stored, an incoming 120 returns here. Duration is never compared.
            if (local.second >= triple.second){
                return
            }
        }
        gameScores.value[triple.first] = Triple(fromGame, triple.second, triple.third)
        // Resend pending scores every 5 seconds until each is accepted or dropped after too many errors
        scoreJob?.cancel()
        scoreJob = viewModelScope.launch(ioDispatcher) {
            if (gameScores.value.isEmpty()) return@launch
            delay(5_000)
            while (true){
                gameScores.value.map {
                    // Sends run one after another and are awaited, so the emptiness check
                    // below sees every result of this pass.
                    run {
                        // The stored flag picks whether the key is sent as the game or as the
                        // league field.
                        val item = if (it.value.first){
                            GameScoreRequestModel(game = it.key, score = it.value.second, duration = it.value.third)
                        }else{
                            GameScoreRequestModel(league = it.key, score = it.value.second, duration = it.value.third)
                        }
                        gameRepository.setGameScore(item).collect { result ->
                            when(result){
                                is Resource.Success -> {
                                    gameScores.value.remove(it.key)
                                }
                                is Resource.Error -> {
                                    val retryCount = retryCounts.value[it.key] ?: 0
                                    // The count goes 0 to 1, 2, 3, 4, 5, 6 on the first six
                                    // errors, so the seventh error for a key removes it.
                                    if (retryCount > 5) {
                                        gameScores.value.remove(it.key)
                                    }else{
                                        retryCounts.value[it.key] = retryCount + 1
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                if (gameScores.value.isEmpty()) return@launch
                delay(5_000)
            }
        }
    }
}
