/*
 * The post screen shows one of three states: loading, a loaded post with its summary and content,
 * or an error.
 */
package com.app.tlbx.ui.tools.general.news.post

import app.news.summary.NewsPostSummaryUIState
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.resource.ResourceModel

sealed interface PostState {
    /**
     * By default, Loading holds a placeholder summary and twenty repeated <br> tags as its
     * content.
     */
    data class Loading(
        val dummySummary: NewsPostSummaryUIState = NewsPostSummaryUIState.placeholder,
        val dummyContent: String = "<br>".repeat(20)
    ) : PostState

    data class Loaded(
        val model: NewsPostModel,
        val summary: NewsPostSummaryUIState,
        val content: String
    ) : PostState

    data class Error(val message: ResourceModel) : PostState
}
