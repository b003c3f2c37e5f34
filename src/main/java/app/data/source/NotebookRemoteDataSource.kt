/*
 * Declares suspending notebook sync calls: batch note upload, note checks, a paged list fetch and
 * settings.
 */
package app.data.source

import com.app.tlbx.domain.model.note.NoteSettingResponseModel
import com.app.tlbx.domain.model.notebook.AddNoteModel
import com.app.tlbx.domain.model.notebook.AddNoteResponseModel
import com.app.tlbx.domain.model.notebook.NotebookListResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface NotebookRemoteDataSource {
	suspend fun addNotes(
		token: String,
		noteList: List<AddNoteModel>
	): ApiModel<List<AddNoteResponseModel>>

	/**
	 * Sends a list of Int note ids and receives a list of Booleans back.
	 */
	suspend fun checkNotes(
		token: String,
		noteList: List<Int>
	): ApiModel<List<Boolean>>

	/**
	 * updateAt and sortedByUpdate are nullable, so a page can be requested without either;
	 * getNoteSettings is the only call that needs no token.
	 */
	suspend fun getNotebookList(
		token: String,
		page: Int,
		updateAt: Long?,
		sortedByUpdate: String?
	): ApiModel<NotebookListResponseModel>

	suspend fun getNoteSettings(): ApiModel<NoteSettingResponseModel>
}
