/*
 * Pushes local note changes to a remote notebook service as a WorkManager coroutine job. doWork
 * reads three lists from NoteDao (unsynced, deleted and all notes) and runs the update, delete and
 * add helpers in that order. Each helper builds a Bearer token from SessionStore and sends notes
 * in batches of 15. Server replies are written back into NoteDao by matching local ids. Each
 * helper catches its own failures and hands them to ThrowableHandler, so a failed request does not
 * make the job retry.
 */
package com.app.tlbx.local.note

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import clock.ClockProvider
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.notebook.AddNoteModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.source.NoteDao
import app.data.source.NotebookRemoteDataSource
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import timber.log.Timber

@HiltWorker
class NoteWorker @AssistedInject constructor(
    @Assisted context                           : Context,
    @Assisted params                            : WorkerParameters,
    private val cacheNotesDataSource            : NoteDao,
    private val prefAuthenticationDataSource    : SessionStore,
    private val throwableHandler                : ThrowableHandler,
    private val remoteNotebookDataSource        : NotebookRemoteDataSource
): CoroutineWorker(context,params){

    companion object {
        /**
         * Checked against runAttemptCount in doWork: runs with counts 0 through 4 return retry,
         * and from count 5 on the job returns failure.
         */
        private const val MAX_ATTEMPTS = 5
    }

    private suspend fun addNoteToServer(noteList:List<NoteModel>,syncDate :Long){
        runCatching {
            // checkNotNull throws when no token is stored. The surrounding runCatching handles
            // that, so nothing is sent and doWork still reports success.
            val token = checkNotNull(prefAuthenticationDataSource.getAccessToken()).let {
                "Bearer $it"
            }
            val listAddNote=noteList.map { localNote->
                AddNoteModel(
                    noteTitle =localNote. title,
                    noteContent=localNote. content,
                    color=localNote. color,
                    fontSize=localNote. fontSize,
                    local_update=localNote. localUpdate,
                    local_id=localNote. id?.toString(),
                    tags=localNote.labels?.map {
                        it.labelTitle
                    }?.toMutableList()?: mutableListOf()
                    )
            }.toMutableList()
            // For 40 notes this makes requests of 15, 15 and 10. Each returned note is matched to
            // a local note by comparing its local_id with the local id as a string.
            listAddNote.chunked(15).map { chunkList->
                remoteNotebookDataSource.addNotes(token, chunkList.toMutableList()).data?.map { addNote ->
                    noteList.map {result->
                        if (result.id?.toString()== addNote.local_id) {
                            // The note is marked synced and gets the server id, a fresh local
                            // update time and this run's shared sync date before it is saved.
                            result.serverId = addNote.id
                            result.isSync = true
                            result.localUpdate = ClockProvider.now().time
                            result.syncDate = syncDate
                            cacheNotesDataSource.updateNote(result)
                        }
                    }

                }
            }

        }.onFailure {
            // The error is only mapped here, not rethrown, so the caller carries on with its next
            // step.
            throwableHandler.toErrorState(it)
        }
    }

    private suspend fun deleteNoteFromServer(noteList:List<NoteModel>){
        runCatching{
            val token= checkNotNull(prefAuthenticationDataSource.getAccessToken()).let {
                "Bearer $it"
            }
            noteList.chunked(15).map{ chunkedNoteList->
                runCatching {
                    // Sends the server ids of the chunk, with 0 for notes that have none.
                    remoteNotebookDataSource.checkNotes(
                        token=token,
                        noteList = chunkedNoteList.map { it.serverId?:0 }.toMutableList()
                    ).data?.mapIndexed{index,availableInServer->
                        // flags follow the order of the ids sent for this chunk
                        if(availableInServer){
                            // The flags are read by position in the chunk. Only notes the server
                            // reports as present are removed locally; the others stay and are
                            // tried again on a later run.
                            chunkedNoteList[index].let { noModel->
                                cacheNotesDataSource.deleteNote(noModel)
                                // A null local id is passed as 0L.
                                cacheNotesDataSource.deleteNoteById(noModel.id?:0L)
                            }

                        }
                    }
                }.onFailure {
                    // Catching per chunk lets the remaining chunks still be checked after one
                    // request fails.
                    throwableHandler.toErrorState(it)
                }
            }
        }.onFailure {
            throwableHandler.toErrorState(it)
        }
    }

    private suspend fun updateNoteToServer(noteList:List<NoteModel>,syncDate :Long){
        runCatching {
            val token = prefAuthenticationDataSource.getAccessToken().let {
                // Unlike the other two helpers, this one also treats an empty token as missing.
                if (it.isNullOrEmpty()) throw TokenNotExistException()
                "Bearer $it"
            }

            // The mapping matches addNoteToServer, except that id also carries the note's server
            // id.
            val listUpdateNote=noteList.map { localNote->
                AddNoteModel(
                    id = localNote.serverId,
                    noteTitle =localNote. title,
                    noteContent=localNote. content,
                    color=localNote. color,
                    fontSize=localNote. fontSize,
                    local_update=localNote. localUpdate,
                    local_id=localNote. id?.toString(),
                    tags=localNote.labels?.map {
                        it.labelTitle
                    }?.toMutableList()?: mutableListOf()
                )
            }.toMutableList()
            // This uses the same addNotes call, and replies are written back the same way as in
            // addNoteToServer.
            listUpdateNote.chunked(15).map{chunkedNoteList->
                remoteNotebookDataSource.addNotes(token, chunkedNoteList.toMutableList()).data?.map { updatedNote ->
                    noteList.map { updatedResult->
                        if (updatedResult.id?.toString()==updatedNote.local_id) {
                            updatedResult.serverId = updatedNote.id
                            updatedResult.isSync = true
                            updatedResult.localUpdate = ClockProvider.now().time
                            updatedResult.syncDate = syncDate
                            cacheNotesDataSource.updateNote(updatedResult)
                        }
                    }

                }

            }
        }.onFailure {
            throwableHandler.toErrorState(it)
        }
    }

    override suspend fun doWork()= try {
        // One timestamp per run is shared as the sync date by the update and add steps.
        val currentTimestamp=ClockProvider.now().time
        // orEmpty turns a null query result into an empty list, so the size checks below skip that
        // step.
        val unsyncedNote       = cacheNotesDataSource.getUnsyncedNotes().orEmpty()
        val deletedNote        = cacheNotesDataSource.getDeletedNotes().orEmpty()
        val shouldBeSyncedNote = cacheNotesDataSource.getAllNotes().orEmpty()
        when{
            unsyncedNote.size > 0->{
                updateNoteToServer(unsyncedNote,currentTimestamp)
            }
        }
        when{
            deletedNote.size > 0->{
                deleteNoteFromServer(deletedNote)
            }
        }
        when{
            shouldBeSyncedNote.size > 0->{
                // Runs last, after updates and deletions, and sends every note that getAllNotes
                // returns.
                addNoteToServer(shouldBeSyncedNote, currentTimestamp)
            }
        }
        Result.success()

    }catch (exception:Exception){
        // Since the helpers swallow their own errors, this catch only sees failures from the clock
        // or the three DAO reads above.
        if (runAttemptCount >= MAX_ATTEMPTS) {
            Timber.w("sending notes reached max limit: $MAX_ATTEMPTS times.\nexception: $exception")
            Result.failure()
        } else {
            Timber.d(exception)
            Result.retry()
        }
    }
}
