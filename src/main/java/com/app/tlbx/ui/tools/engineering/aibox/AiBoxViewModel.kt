/*
 * Runs the AI chat screen for one bot, whose id is read from saved state. Bot details and the
 * bot's session list load at the same time. The first session is then opened, or a new chat with
 * welcome messages is started. Messages are paged in, prompts are sent as text or as image tasks
 * that are polled, and sessions are created, deleted and renamed. The shared state is the
 * newest-first `_messages` list, `pageNumber`, `sentInOpenChat`, and `_isSending`, which also
 * serves as the lock for page fetches. Request errors go out once each through `imageTaskState`,
 * and load failures go out through `messageEvents`.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.domain.model.ai.AiBotContentBody
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiBoxImageStatus
import com.app.tlbx.domain.model.ai.AiBoxMessageType
import com.app.tlbx.domain.model.ai.AiBoxType
import com.app.tlbx.domain.model.resource.ResourceModel
import datasource.ProfileDataSource
import com.app.tlbx.core.extensions.Event
import helper.ResourceHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repository.AiRepository
import app.repository.AuthRepository
import app.resource.Resource

/**
 * Runs every repository call on `ioDispatcher` inside `viewModelScope`, so all collectors stop
 * when the ViewModel is cleared.
 */
class AiBoxViewModel(
    private val aiRepository: AiRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthRepository,
    private val profileDataSource: ProfileDataSource
) : BaseViewModel2() {

    /**
     * Becomes an empty string when the "id" key is missing. It is passed as the bot id to the bot,
     * session and task calls, and as `botId` in text message bodies.
     */
    val sessionId: String = savedStateHandle.get<String>("id") ?: ""

    /**
     * Holds a mutable list, replaced whole on each change. Collectors see a change only when a list
     * that differs from the held one (by equality) is assigned, as create, remove and rename do.
     */
    private val _sessions = MutableStateFlow<MutableList<AiBotSessionModel>?>(null)
    val sessions: StateFlow<List<AiBotSessionModel>?> get() = _sessions

    private val _aiBotModel = MutableStateFlow<AiBotModel?>(null)
    val aiBotModel: StateFlow<AiBotModel?> get() = _aiBotModel

    private val _draftMessage = MutableStateFlow("")
    val draftMessage: StateFlow<String> get() = _draftMessage

    private val _currentSession = MutableStateFlow<AiBotSessionModel?>(null)
    val currentSession: StateFlow<AiBotSessionModel?> get() = _currentSession

    /**
     * Carries the errors of session create, delete and rename, of both send routes, of failed
     * image tasks and of image saving, not only image task errors.
     */
    private val imageTaskState = MutableStateFlow<Event<Resource.Error>?>(null)
    val imageTaskStateFlow: StateFlow<Event<Resource.Error>?> get() = imageTaskState

    /**
     * Newest-first list: sent and received messages are inserted at index 0, while fetched pages
     * are appended at the end. Each is handed on in a new list: the screen redraws only for a list that differs.
     */
    private val _messages = MutableStateFlow<MutableList<AiBotSessionMessageDetailModel>>(mutableListOf())
    val messages: StateFlow<List<AiBotSessionMessageDetailModel>> get() = _messages

    private fun addNewest(message: AiBotSessionMessageDetailModel) {
        _messages.value = (listOf(message) + _messages.value).toMutableList()
    }
    /**
     * Starts at 1, but opening or starting a chat sets it to 0. Each successful fetch moves it up
     * by one, and each finished send sets it back to 0.
     */
    private val pageNumber = MutableStateFlow(1)

    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> get() = _isSending
    /**
     * Makes a fetch return at once while true. Opening a session and finishing a send clear it.
     */
    private val isLoadingMessages = MutableStateFlow(false)
    // Set by a send in the open chat: a send moves the page back to 0, whose messages the chat already shows, so
    // the screen's load of older messages is skipped until a chat is opened or started
    private var sentInOpenChat = false

    private val _isSessionBusy = MutableStateFlow(false)
    val isSessionBusy: StateFlow<Boolean> get() = _isSessionBusy

    private val _sessionTitle = MutableStateFlow<String?>(null)
    val sessionTitle: StateFlow<String?> = _sessionTitle
    private val _sessionMessages = MutableStateFlow<List<AiBotSessionMessageDetailModel>?>(null)
    val sessionMessages: StateFlow<List<AiBotSessionMessageDetailModel>?> get() = _sessionMessages
    private val messageSendState = MutableStateFlow<Event<Boolean>?>(null)
    val messageSendStateFlow: StateFlow<Event<Boolean>?> get() = messageSendState

    private val sendStatus = MutableStateFlow<Event<Boolean>?>(null)
    val sendStatusFlow: StateFlow<Event<Boolean>?> get() = sendStatus
    /**
     * `runBlocking` holds the thread building the ViewModel until `getAvatar` returns, so the flow
     * starts with the stored avatar instead of null.
     */
    private val _userAvatar = MutableStateFlow<String?>(runBlocking { profileDataSource.getAvatar() })
    val userAvatarFlow: StateFlow<String?> get() = _userAvatar

    private val messageEvents = MutableLiveData<Event<String>>()
    val messageEventsFlow: LiveData<Event<String>> get() = messageEvents

    /**
     * The two loads run side by side, and their answers meet in the synchronized blocks further
     * down.
     */
    init {
        loadAiSessions()
        loadAiBotDetail()
        viewModelScope.launch(ioDispatcher) {
            // Reads the avatar again on every login-state emission. `collectLatest` drops a read
            // still pending when a newer state arrives.
            authenticationRepository.observeLoginState().collectLatest {
                _userAvatar.value = profileDataSource.getAvatar()
            }
        }
    }

    /**
     * Asks the repository for a new session of this bot and uses `content` as its title locally.
     * `_isSending` stays set from here until the first message's own send clears it.
     */
    fun createSession(content: String) {
        viewModelScope.launch(ioDispatcher) {
            _isSending.value = true
            aiRepository.createSession(sessionId).collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _isSending.value = false
                        imageTaskState.value = Event(resource)
                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // A success without data stops here and leaves `_isSending` as it was.
                        val session = resource.data ?: return@collectLatest
                        session.title = content
                        _isSending.value = false
                        // The new session is put at the top of the list and made current as the chat stands: it
                        // has nothing to fetch, and a fetch beside the send below could add the sent text twice.
                        _sessions.value = _sessions.value?.let { (listOf(session) + it).toMutableList() }
                        _currentSession.value = session
                        // The text that opened the session is its first message.
                        sendMessageToAI(session.id.orEmpty(), content, false)
                    }
                }
            }
        }
    }

    /**
     * Deletes on the server first. Only a success changes the local list. An error leaves the list
     * untouched and reports the failure.
     */
    fun deleteSession(id: String) {
        viewModelScope.launch(ioDispatcher) {
            _isSessionBusy.value = true
            aiRepository.deleteSession(id).collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _isSessionBusy.value = false
                        imageTaskState.value = Event(resource)
                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        _isSessionBusy.value = false
                        // A null list passes this check, and the filter below then keeps it null.
                        if (_sessions.value?.count() == 0) return@collectLatest

                        // Example: with sessions [A, B], deleting A leaves [B]. B is then
                        // selected, which clears the messages and fetches B from page 0. If
                        // nothing is left, nothing is selected and the current session stays as it
                        // was.
                        _sessions.value = _sessions.value?.filterNot { it.id == id }?.toMutableList()
                        val first = _sessions.value?.firstOrNull()
                        first?.let { selectSession(it) }
                    }
                }
            }
        }
    }

    /**
     * Uses `collect` rather than `collectLatest`, so each emission's block runs to its end before
     * the next one.
     */
    private fun loadAiBotDetail() {
        viewModelScope.launch(ioDispatcher) {
            aiRepository.getAiBotDetail(sessionId).collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        messageEvents.postValue(Event("Failed to load bot details"))
                    }
                    Resource.Loading -> {

                    }
                    // one at a time with the sessions' answer (another IO thread), so neither misses the other
                    is Resource.Success -> synchronized(this@AiBoxViewModel) {
                        _aiBotModel.value = resource.data
                        // the sessions answered first and a new chat began before the bot was known: its welcome
                        // was empty, so the chat begins again with it
                        if (_currentSession.value == null && _messages.value.firstOrNull()?.content == "") startNewChat()
                    }
                }
            }
        }
    }

    /**
     * Runs again after helper sends and after reload tasks finish. Every success reselects the
     * first session or starts a new chat, so the open chat resets to page 0.
     */
    private fun loadAiSessions() {
        viewModelScope.launch(ioDispatcher) {
            aiRepository.getAiSessions(sessionId).collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // Clears the sending flag, so a send or fetch that was waiting on it is no
                        // longer held back.
                        _isSending.value = false
                        messageEvents.postValue(Event("Failed to load sessions"))
                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> synchronized(this@AiBoxViewModel) {
                        _sessions.value = resource.data?.toMutableList()
                        // An empty list starts a new chat. Null data takes the else branch, where
                        // `firstOrNull` on null selects nothing.
                        if (resource.data?.size == 0) {
                            startNewChat()
                        } else {
                            // Select the first session automatically
                            _sessions.value?.firstOrNull()?.let { selectSession(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the chat to its opening state without any server call. A null current session is what
     * the bot-detail check above looks for.
     */
    fun startNewChat() {
        pageNumber.value = 0
        sentInOpenChat = false
        // The new list is handed on whole, once filled: a screen that read it empty would not see later adds
        val messages = mutableListOf<AiBotSessionMessageDetailModel>()
        // Without bot details the welcome text is the empty string. Only that case lets a late bot
        // answer rebuild the chat.
        messages.add(0, AiBotSessionMessageDetailModel(type = AiBoxType.AI.type, content = _aiBotModel.value?.welcomeMessage ?: ""))
        // With assistants the list holds two entries: the bot welcome at index 0 and the first
        // assistant's welcome at index 1, flagged with `isAssistants`.
        if (_aiBotModel.value?.assistants?.isNotEmpty() == true) {
            messages.add(
                1,
                AiBotSessionMessageDetailModel(
                    type = AiBoxType.AI.type,
                    content = _aiBotModel.value?.assistants?.firstOrNull()?.welcomeMessage.orEmpty(),
                    isAssistants = true
                )
            )
        }
        _messages.value = messages

        _currentSession.value = null
        _sessionMessages.value = mutableListOf()

    }

    /**
     * Clears everything the previous chat held, then fetches page 0. The id is passed explicitly
     * so the `sentInOpenChat` guard in the fetch does not apply.
     */
    fun selectSession(session: AiBotSessionModel) {
        _messages.value = mutableListOf()
        _currentSession.value = session
        pageNumber.value = 0
        sentInOpenChat = false
        _sessionMessages.value = mutableListOf()
        isLoadingMessages.value = false
        fetchSessionMessage(session.id.orEmpty())
    }

    /**
     * Called with an id when a session is opened, and with no id to load the next, older page of
     * the current session.
     */
    fun fetchSessionMessage(sessionId: String? = null) {
        // Only calls without an id are skipped after a send in the open chat.
        if (sessionId == null && sentInOpenChat) return
        viewModelScope.launch(ioDispatcher) {
            // `compareAndSet` claims `_isSending` in one atomic step. A fetch therefore cannot
            // start while a send runs, and two fetches launched together cannot both get past this
            // point. Either case returns without a request.
            if (isLoadingMessages.value || !_isSending.compareAndSet(false, true)) {
                return@launch
            }
            // Without an explicit id, the current session is used. With no current session the id
            // is empty.
            val sessionIdToUse = sessionId ?: _currentSession.value?.id.orEmpty()
            // Example: opening a session fetches page 0 and moves to 1. The next fetch without an
            // id asks for page 1 and moves to 2.
            aiRepository.getSessionMessages(sessionIdToUse, pageNumber.value, _aiBotModel.value).collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        messageEvents.postValue(Event("Failed to load session messages"))
                        _isSending.value = false
                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // Holds only the page that arrived last, not every page loaded so far.
                        _sessionMessages.value = resource.data?.toMutableList()
                        resource.data?.forEach {
                            // Entries with no text or attachments are kept in
                            // _sessionMessages but not shown in _messages.
                            if ((it.content?.isNotEmpty() == true ||
                                        it.attachments?.isNotEmpty() == true)
                            ) {
                                // Each shown message is appended at the end, since a fetched page
                                // is older than everything already in the list. A new list is
                                // emitted for every message.
                                _messages.value = (_messages.value + it).toMutableList()
                            }
                        }

                        // The next fetch asks for the page after this one.
                        pageNumber.value += 1
                        _isSending.value = false
                    }
                }
            }
        }
    }

    /**
     * Polls one image task until it leaves the running state. The bot id, the task id and the chat
     * session id are all passed to the repository. `reload` comes from the send's helper flag.
     * `content` is the prompt, used for the failed entry.
     */
    private suspend fun observeSessionMessageTask(task: String, sessionId: String, reload: Boolean, content: String) {
        aiRepository.getSessionMessageTask(
            this.sessionId, task, sessionId
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    val resourceModel = ResourceHelper.getResourceModel(resource)
                    // An error text holding "__" is not reported. It goes back to the draft with
                    // those characters removed, where `clearDraft` can empty it.
                    if (resourceModel.toString().contains("__")) {
                        _draftMessage.value = (resourceModel as ResourceModel.RawValue).value.replace("__", "")
                    } else {
                        imageTaskState.value = Event(resource)

                    }
                    _isSending.value = false
                    // If any entry is already flagged failed, the newest entry is set failed.
                    // Otherwise a failed copy of the prompt is added on top.
                    _messages.value.let {
                        if (it.any { message -> message.isFailed == true }) {
                            it.first().isFailed = true
                        } else {
                            addNewest(AiBotSessionMessageDetailModel(type = AiBoxType.USER.type, content = content, isFailed = true))
                        }
                    }
                }

                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    val data = resource.data
                    if (data?.status == AiBoxImageStatus.RUNNING.type) {
                        // Task still running: poll again
                        viewModelScope.launch(ioDispatcher) {
                            delay(3000)
                            observeSessionMessageTask(task, sessionId, reload, content)
                        }
                    } else if (data?.status == AiBoxImageStatus.FAILED.type) {
                        // The task's own text becomes the error message. The user entry is not
                        // flagged failed here.
                        imageTaskState.value = Event(Resource.Error.Message(data?.content.orEmpty()))
                        _isSending.value = false
                    } else if (data?.status == AiBoxImageStatus.FINISHED.type) {
                        _isSending.value = false
                        if (reload) {
                            pageNumber.value = 0
                            isLoadingMessages.value = false
                            // This suspends the polling coroutine, so the reply below is added
                            // only after the wait and after the session reload has been launched.
                            delay(5000) // Wait before reloading

                            loadAiSessions()
                        }
                        // Clears the failed flag on the newest entry in place. The change reaches
                        // the screen with the new list that `addNewest` emits next.
                        _messages.value.let {
                            if (it.firstOrNull()?.isFailed == true) {
                                it.first().isFailed = false
                            }
                        }

                        addNewest(
                            AiBotSessionMessageDetailModel(
                                type = AiBoxType.AI.type,
                                content = data?.content,
                                attachments = data?.attachments
                            )
                        )
                        // Signals the screen that a reply arrived. The same signal fires when a
                        // send starts.
                        messageSendState.value = Event(true)
                    }
                }

            }
        }
    }

    fun clearDraft() {
        _draftMessage.value = ""
    }

    /**
     * Saves the bitmap through the repository. A success without data sends no signal, and errors
     * go out through `imageTaskState`.
     */
    fun saveImage(bitmap: Bitmap) {
        viewModelScope.launch(ioDispatcher) {
            aiRepository.saveImage(bitmap)
                .collectLatest { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            imageTaskState.value = Event(resource)
                        }

                        Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            resource.data ?: return@collectLatest

                            sendStatus.value = Event(true)
                        }
                    }
                }
        }
    }

    /**
     * `sid` is the chat session and `sessionId` is the bot. `isHelper` only decides whether the
     * sessions reload after a reply. It does not decide the body's helper flag.
     */
    fun sendMessageToAI(sid: String, content: String, isHelper: Boolean) {
        // Set before the coroutine starts, so a page fetch asked for right after this call is
        // already blocked.
        sentInOpenChat = true
        viewModelScope.launch(ioDispatcher) {
            _isSending.value = true
            messageSendState.value = Event(true)
            // On a retry, a failed entry already exists, so no new user entry is added and that
            // entry stays flagged. Otherwise the prompt is added on top.
            _messages.value.let { list ->
                if (list.any { it.isFailed == true }) {
                    list.first { it.isFailed == true }.isFailed = true
                } else {
                    addNewest(AiBotSessionMessageDetailModel(type = AiBoxType.USER.type, content = content))
                }
            }

            // The image route is taken only when the bot's message type is image and it has no
            // assistants. Every other case, including unknown bot details, sends text.
            if (_aiBotModel.value?.messageType == AiBoxMessageType.IMAGE.type && _aiBotModel.value?.assistants.isNullOrEmpty()) {
                aiRepository.sendImageMessage(sessionId, sid, AiBotContentBody(content = content))
                    .collectLatest { resource ->
                        when (resource) {
                            is Resource.Error -> {
                                imageTaskState.value = Event(resource)
                                _isSending.value = false
                                _messages.value.let { list ->
                                    if (list.any { it.isFailed == true }) {
                                        list.first { it.isFailed == true }.isFailed = true
                                    } else {
                                        addNewest(AiBotSessionMessageDetailModel(type = AiBoxType.USER.type, content = content, isFailed = true))
                                    }
                                }
                            }

                            is Resource.Loading -> {

                            }

                            is Resource.Success -> {
                                // The answer carries only a task id. The reply itself arrives
                                // later through polling.
                                val task = resource.data ?: return@collectLatest
                                observeSessionMessageTask(task.taskId.orEmpty(), sid, isHelper, content)
                            }
                        }
                    }
            } else {
                // A non-empty assistant list sends the first assistant's id with the helper flag
                // set. An empty list and null bot details both send only the bot id and the text.
                val body = _aiBotModel.value?.assistants?.let {
                    if (it.isNotEmpty()) {
                        AiBotContentBody(
                            botId = sessionId,
                            content = content,
                            assistantId = it.firstOrNull()?.id,
                            isHelper = true
                        )
                    } else {
                        AiBotContentBody(
                            botId = sessionId,
                            content = content,
                        )
                    }
                } ?: AiBotContentBody(
                    botId = sessionId,
                    content = content,
                )

                aiRepository.sendTextMessage(sid, body)
                    .collectLatest { resource ->
                        when (resource) {
                            is Resource.Error -> {
                                // Text send errors are only reported. The user entry added above
                                // is not flagged failed.
                                imageTaskState.value = Event(resource)
                                _isSending.value = false
                            }

                            is Resource.Loading -> {

                            }

                            is Resource.Success -> {
                                val message = resource.data
                                _isSending.value = false
                                // Moves the page back to 0 so the next opened chat starts from the
                                // first page. The `sentInOpenChat` guard keeps paging in the
                                // current chat from requesting page 0 again.
                                pageNumber.value = 0
                                isLoadingMessages.value = false
                                if (isHelper) {
                                    // The 5 s wait holds this collector, so the reply is added
                                    // after the sessions reload has been launched.
                                    delay(5000)
                                    loadAiSessions()
                                }
                                message?.let(::addNewest)
                                messageSendState.value = Event(true)
                            }
                        }
                    }
            }
        }
    }

    fun updateSession(id: String, title: String) {
        viewModelScope.launch(ioDispatcher) {
            _isSessionBusy.value = true
            aiRepository.updateSession(id, title).collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _isSessionBusy.value = false
                        imageTaskState.value = Event(resource)
                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        _isSessionBusy.value = false
                        // The renamed session is a copy in a new list: a session renamed in place would leave
                        // the new list equal to the one held, and the flow would not emit it.
                        _sessions.value = _sessions.value?.map { if (it.id == id) it.copy(title = title) else it }?.toMutableList()
                        // Swaps in a renamed copy only when the renamed session is the open one,
                        // so screens watching the current session see the new title.
                        _currentSession.value?.takeIf { it.id == id }?.let { _currentSession.value = it.copy(title = title) }
                    }
                }
            }
        }
    }

    /**
     * Starts both loads again. The sessions load then reopens the first session or starts a new
     * chat, so the open chat is reset as well.
     */
    fun refresh() {
        loadAiSessions()
        loadAiBotDetail()
    }
}
