/*
 * ViewModel for a game's comment screen. It reads "url" and "id" from saved state and derives the
 * rating and comment-action endpoints from that base URL. It exposes a paged comment flow and runs
 * add, reply, like and own-rating requests on the IO dispatcher. Results land in state flows: a
 * success flag and error text shared by add and reply, a like result tagged with its list index,
 * and the user's own comment. Sorting swaps the commentFlow reference rather than emitting into
 * it, so observers must collect the new flow again.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.repository.AuthRepository
import app.repository.GameRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameCommentActionResponseModel
import com.app.tlbx.domain.model.game.GameCommentBodyModel
import com.app.tlbx.domain.model.game.GameCommentDetailModel
import com.app.tlbx.domain.model.game.GameReplyCommentBodyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ShaCommentViewModel(
    private val gameRepository: GameRepository,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ToolBoxViewModel() {

    /**
     * A missing argument gives an empty string. For example, a base of "x/v1/game/abc" splits to
     * "x/", giving "x/v1/game-rating/" plus id.
     */
    private val baseUrl: String = savedStateHandle.get<String>("url") ?: ""

    /**
     * This is a snapshot taken at construction; nothing in this class updates it afterwards.
     */
    val isUserLogin = MutableStateFlow(authenticationRepository.hasAccessToken())

    private val id: String = savedStateHandle.get<String>("id") ?: ""

    // The API root is the part of baseUrl before "v1/game"
    val url = baseUrl.split("v1/game")[0] + "v1/game-rating/" + id

    /**
     * This starts with an empty sort value, the same value that onCommentSortChange uses for
     * NEWEST.
     */
    var commentFlow: Flow<PagingData<GameCommentDetailModel>> =
        gameRepository.getGameComments(url, "")

    private val gameCommentErrorText = MutableStateFlow("")
    /**
     * The add, reply and own-rating calls each reset this flag to false before their request.
     */
    private val gameCommentSuccess = MutableStateFlow(false)

    private val _userComment = MutableStateFlow<GameCommentDetailModel?>(null)

    private val _likeComment = MutableStateFlow<GameCommentActionResponseModel?>(null)

    // Public, read-only StateFlow for the View to observe
    val likeComment: StateFlow<GameCommentActionResponseModel?> = _likeComment

    /**
     * Only Success emissions are handled, so loading and error resources change nothing. A status
     * of 1 sets the flag; any other status copies the message into the error text, or an empty
     * string if it is null.
     */
    fun addGameComment(url: String, gameBody: GameCommentBodyModel) {
        viewModelScope.launch(Dispatchers.IO) {
            gameCommentSuccess.value = false

            gameRepository.addGameComment(url, gameBody).collectLatest { data ->
                if (data is Resource.Success) {
                    val response = data.data
                    if (response?.status == 1) {
                        gameCommentSuccess.value = true
                    } else {
                        gameCommentErrorText.value = response?.message ?: ""
                    }
                }
            }
        }
    }

    fun addGameReplyComment(url: String, gameBody: GameReplyCommentBodyModel) {
        viewModelScope.launch(Dispatchers.IO) {
            gameCommentSuccess.value = false

            gameRepository.replyToGameComment(url, gameBody).collectLatest { data ->
                if (data is Resource.Success) {
                    val response = data.data
                    if (response?.status == 1) {
                        gameCommentSuccess.value = true
                    } else {
                        // The reply response carries its text in msg rather than message.
                        gameCommentErrorText.value = response?.msg ?: ""
                    }
                }
            }
        }
    }

    /**
     * The index is stamped onto the response so the view can tell which list row to update. The
     * game id is sent along with the action.
     */
    fun likeComment(commentId: Int?, action: String, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val commentActionUrl = baseUrl.split("v1/game")[0] + "v1/comment/" + commentId
            gameRepository.performCommentAction(commentActionUrl, action, getId())
                .collectLatest { data ->
                    if (data is Resource.Success && data.data != null) {
                        val commentActionData = data.data
                        _likeComment.value = commentActionData?.copy(index = index)
                    }
                }
        }
    }


    /**
     * NEWEST maps to an empty sort value and every other SortType maps to "likes".
     */
    fun onCommentSortChange(sort: ShaCommentFragment.SortType) {
        commentFlow = gameRepository.getGameComments(
            url,
            if (sort == ShaCommentFragment.SortType.NEWEST) "" else "likes"
        )
    }

    fun getId(): String = id

    /**
     * This hands out the mutable flow itself, so callers can also write to it.
     */
    fun getGameCommentErrorText(): MutableStateFlow<String> = gameCommentErrorText

    fun getGameCommentSuccess(): MutableStateFlow<Boolean> = gameCommentSuccess

    /**
     * The state is updated only when a rating is present; otherwise the previous user comment
     * stays.
     */
    fun getUserComment(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            gameCommentSuccess.value = false

            gameRepository.getGameUserCommentRating(url).collectLatest { data ->
                if (data is Resource.Success) {
                    val response = data.data
                    if (response?.rating != null) {
                        _userComment.value = response.rating
                    }
                }
            }
        }
    }

    val userComment: StateFlow<GameCommentDetailModel?> = _userComment
}
