/*
 * Wraps the remote AI bot, session and message calls in cold Flows of Resource states, and saves a
 * bitmap as a JPEG to the shared Pictures collection. Each method emits Loading first, then
 * Success with the unwrapped response data, or an error state built by throwableHandler from any
 * exception caught in the same block. Session and message methods read the access token from the
 * session store and send it as a Bearer header. Most calls also pass the market key from
 * MarketHelper. Only saveImage is moved to the IO dispatcher; the other flows run in the
 * collector's context.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import datasource.RemoteAiDataSource
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.mapping.ThrowableHandler
import com.app.tlbx.domain.model.ai.AiBotCategoryModel
import com.app.tlbx.domain.model.ai.AiBotContentBody
import com.app.tlbx.domain.model.ai.AiBotMainModel
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionBody
import com.app.tlbx.domain.model.ai.AiBotSessionMainModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiBoxType
import com.app.tlbx.domain.model.ai.AiSessionImageMessageModel
import com.app.tlbx.domain.model.ai.AiSessionImageMessageTaskModel
import com.app.tlbx.domain.model.ai.AiSessionTitleModel
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.market.Market
import util.MarketHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import repository.AiRepository
import app.resource.Resource
import java.io.File
import java.io.FileOutputStream

/**
 * The context is used only by saveImage, for its content resolver and media scanner, and the
 * session store is read only for the access token.
 */
class AiRepositoryImpl(
    private val remoteAiDataSource: RemoteAiDataSource,
    private val prefAuthenticationDataSource: SessionStore,
    private val throwableHandler: ThrowableHandler,
    private val market: @JvmSuppressWildcards Market,
    private val context: Context
) : AiRepository {
    /**
     * This call sends neither a token nor a market key; a null data payload still yields
     * Success(null), not an error.
     */
    override fun getAiBotCategories(): Flow<Resource<List<AiBotCategoryModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val response = remoteAiDataSource.getAiBotCategories()
            val data = response.data
            emit(Resource.Success(data?.results))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getAiList(url:String): Flow<Resource<List<AiBotModel>?>> = flow {
        emit(Resource.Loading)
        try {
            // Keep only the query part of the given url
            val query=if(url.isNotEmpty() && url.split("?").size>1){"?${url.split("?")[1]}"}else{""}
            val response = remoteAiDataSource.getAiBots(MarketHelper.getMarketKey(market),
                "p/aibox/ai/v1/bot/${query}")
            // The cast is unchecked at compile time; if the data has another type the
            // ClassCastException is caught below and emitted as an error state.
            val data = response.data as AiBotMainModel?
            emit(Resource.Success(data?.results))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getAiBotDetail(id: String): Flow<Resource<AiBotModel?>> = flow {
        emit(Resource.Loading)
        try {
            val response = remoteAiDataSource.getAiBotDetail(MarketHelper.getMarketKey(market),id)
            val data = response.data
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun createSession(id: String): Flow<Resource<AiBotSessionModel?>> = flow {
        emit(Resource.Loading)
        try {
            // The missing-token exception is thrown inside the try, so collectors receive it as a
            // mapped error emission rather than as a thrown exception; the same pattern repeats in
            // every authenticated method below.
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            val response =
                remoteAiDataSource.createSession(
                    MarketHelper.getMarketKey(market),
                    "Bearer $token",
                    AiBotSessionBody(
                        id
                    )
                )
            emit(Resource.Success(response.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getSessionMessages(id: String, page: Int,bot:AiBotModel?): Flow<Resource<List<AiBotSessionMessageDetailModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                if (token.isNullOrEmpty()) {
                    throw TokenNotExistException()
                }
                // Messages are requested in pages of 20, with the caller's page index passed
                // unchanged.
                val response =
                    remoteAiDataSource.getSessionMessage(
                        MarketHelper.getMarketKey(market),
                        "Bearer $token",
                        id, 20, page
                    )
                val data = response.data as AiBotSessionMessageModel?
                val messages = data?.messages.orEmpty().toMutableList()
                // Only the first page gets the local welcome entries, so paging never duplicates
                // them; they are appended after the fetched messages, not inserted at the front.
                // With a null bot the welcome content is null but the entry is still added.
                if (page == 0) {
                    messages.add(
                        AiBotSessionMessageDetailModel(
                            type = AiBoxType.AI.type,
                            content = bot?.welcomeMessage
                        )
                    )
                    // A null bot or an empty assistants list skips this entry. Otherwise only the
                    // first assistant's welcome text is used, falling back to an empty string, and
                    // the entry is flagged isAssistants.
                    if(!bot?.assistants.isNullOrEmpty()) {
                        messages.add(
                            AiBotSessionMessageDetailModel(
                                type = AiBoxType.AI.type,
                                content = bot?.assistants?.firstOrNull()?.welcomeMessage?:"",
                                isAssistants = true
                            )
                        )
                    }
                }
                emit(Resource.Success(messages))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun getAiSessions(id: String): Flow<Resource<List<AiBotSessionModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            val response =
                remoteAiDataSource.getAiBotSessions(
                    MarketHelper.getMarketKey(market),
                    "Bearer $token",
                    id
                )
            val data = response.data as AiBotSessionMainModel?
            emit(Resource.Success(data?.results))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun sendTextMessage(
        id: String,
        body: AiBotContentBody
    ): Flow<Resource<AiBotSessionMessageDetailModel?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            val response =
                remoteAiDataSource.messageToSession(
                    MarketHelper.getMarketKey(market),
                    "Bearer $token",
                    id, body
                )
            emit(Resource.Success(response.data))
        } catch (e: Exception) {
            // A 401 skips the parsing branch and goes straight to the generic mapping. For other
            // HTTP errors, if the parsed pair's first value is 402, its second value is emitted
            // with a "__" prefix, so (402, "limit") becomes "__limit". A null parse or any other
            // code uses the generic mapping, as do all non-HTTP exceptions.
            if (e is HttpException && e.code() != 401) {
                val error = throwableHandler.parseHttpError(e)
                if (error != null && error.first == 402) {
                    emit(
                        Resource.Error.Message(
                            "__" + error.second
                        )
                    )
                } else {
                    emit(throwableHandler.toErrorState(e))
                }
            } else {
                emit(throwableHandler.toErrorState(e))
            }
        }
    }

    /**
     * Uses the same 402 handling as sendTextMessage; the success value is the image message model
     * the server returns.
     */
    override fun sendImageMessage(
        botId: String,
        sessionId: String,
        body: AiBotContentBody
    ): Flow<Resource<AiSessionImageMessageModel?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            val response =
                remoteAiDataSource.messageToSessionImage(
                    MarketHelper.getMarketKey(market),
                    "Bearer $token",
                    botId, sessionId, body
                )
            emit(Resource.Success(response.data))
        } catch (e: Exception) {
            if (e is HttpException && e.code() != 401) {
                val error = throwableHandler.parseHttpError(e)
                if (error != null && error.first == 402) {
                    emit(
                        Resource.Error.Message(
                            "__" + error.second
                        )
                    )
                } else {
                    emit(throwableHandler.toErrorState(e))
                }
            } else {
                emit(throwableHandler.toErrorState(e))
            }
        }
    }

    /**
     * Note the argument order: taskId is the second parameter here but is passed last, after
     * sessionId, to the data source. Errors follow the same 402 handling as sendTextMessage.
     */
    override fun getSessionMessageTask(
        botId: String,
        taskId: String,
        sessionId: String
    ): Flow<Resource<AiSessionImageMessageTaskModel?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            val response =
                remoteAiDataSource.messageToSessionImageTask(
                    MarketHelper.getMarketKey(market),
                    "Bearer $token",
                    botId, sessionId, taskId
                )
            emit(Resource.Success(response.data))
        } catch (e: Exception) {
            if (e is HttpException && e.code() != 401) {
                val error = throwableHandler.parseHttpError(e)
                if (error != null && error.first == 402) {
                    emit(
                        Resource.Error.Message(
                            "__" + error.second
                        )
                    )
                } else {
                    emit(throwableHandler.toErrorState(e))
                }
            } else {
                emit(throwableHandler.toErrorState(e))
            }
        }
    }

    /**
     * The call's result is ignored; Success(Unit) is emitted only if it returns without throwing.
     */
    override fun deleteSession(id: String): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            remoteAiDataSource.deleteSession(
                MarketHelper.getMarketKey(market),
                "Bearer $token",
                id
            )
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * The new title is wrapped in AiSessionTitleModel as the request body; success carries no
     * data.
     */
    override fun updateSession(id: String,title: String): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            if (token.isNullOrEmpty()) {
                throw TokenNotExistException()
            }
            remoteAiDataSource.updateSessionName(
                MarketHelper.getMarketKey(market),
                "Bearer $token",
                id,
                AiSessionTitleModel(title)
            )
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
    /**
     * Returns the saved image's URI as a string: a content URI from MediaStore on Android 10 and
     * above, a file URI below it. The whole flow runs on Dispatchers.IO because of the flowOn
     * applied to it.
     */
    override fun saveImage(bitmap: Bitmap): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading)

            // The millisecond timestamp keeps names distinct between saves, e.g.
            // "saved_image_1700000000000.jpg".
            val filename = "saved_image_${System.currentTimeMillis()}.jpg"
            val savedUri: Uri
            // From API 29 the image is inserted through MediaStore with RELATIVE_PATH set to
            // Pictures, so no raw file path is written directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val resolver: ContentResolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null insert result ends the flow after this error message, so no Success
                // follows.
                if (uri == null) {
                    emit(Resource.Error.Message("Failed to create new MediaStore record."))
                    return@flow
                }

                val outputStream = resolver.openOutputStream(uri)
                // Quality 100 is the highest JPEG setting; use closes the stream when compression
                // ends.
                outputStream?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                outputStream?.flush()
                outputStream?.close()

                savedUri = uri
            } else {
                // Before API 29 the file is written straight into the public Pictures directory,
                // whose path comes from Environment.
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                val file = File(directory, filename)
                val out = FileOutputStream(file)
                out.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                out.flush()
                out.close()
                // Scanning makes the new file visible to gallery apps; the empty callback means
                // the flow does not wait for the scan to finish.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { _, _ -> }
                savedUri = Uri.fromFile(file)
            }

            emit(Resource.Success(savedUri.toString()))
        } catch (e: Exception) {
            // I/O and security exceptions from either storage branch end up here and are emitted
            // through the shared error mapping.
            emit(throwableHandler.toErrorState(e))
        }
    }.flowOn(Dispatchers.IO)

}
