package com.app.tlbx.network.datasourceimpl

import app.api2.NoteApi
import app.data.source.NotebookRemoteDataSource
import com.app.tlbx.domain.model.note.NoteSettingResponseModel
import com.app.tlbx.domain.model.notebook.AddNoteModel
import com.app.tlbx.domain.model.notebook.AddNoteResponseModel
import com.app.tlbx.domain.model.notebook.DeleteNoteModel
import com.app.tlbx.domain.model.notebook.NotebookListResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The notebook endpoints. The component builds it over NoteApi. checkNotes sends the server ids to the delete call, whose
 * answer holds one flag per id; a list without updateAt is read whole.
 */
class RemoteNotebookDataSourceImpl(
    private val noteApi: NoteApi
) : NotebookRemoteDataSource {

    override suspend fun addNotes(token: String, noteList: List<AddNoteModel>): ApiModel<List<AddNoteResponseModel>> =
        noteApi.addNotes(token, noteList)

    override suspend fun checkNotes(token: String, noteList: List<Int>): ApiModel<List<Boolean>> =
        noteApi.deleteNotes(token, DeleteNoteModel(noteList))

    override suspend fun getNotebookList(
        token: String,
        page: Int,
        updateAt: Long?,
        sortedByUpdate: String?
    ): ApiModel<NotebookListResponseModel> = if (updateAt == null) {
        noteApi.getNoteBookList(token, page)
    } else {
        noteApi.getNoteBookList(token, page, updateAt, sortedByUpdate ?: "asc")
    }

    override suspend fun getNoteSettings(): ApiModel<NoteSettingResponseModel> = noteApi.getMediaSetting()
}
