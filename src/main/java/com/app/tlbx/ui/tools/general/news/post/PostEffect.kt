/*
 * One-off actions for the post screen: navigating, sharing, or taking an updated post model, with
 * each case carrying only the data its action needs.
 */
package com.app.tlbx.ui.tools.general.news.post

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.app.tlbx.domain.model.news.NewsPostModel

sealed interface PostEffect {
    object NavigateBack : PostEffect
    data class NavigateToAuth(val navDirections: NavDirections) : PostEffect
    data class NavigateToPlayer(val destinationId: Int, val args: Bundle) : PostEffect
    /**
     * Unlike the player route, the channel route also carries NavOptions.
     */
    data class NavigateToChannel(val destinationId: Int, val args: Bundle, val navOptions: NavOptions) : PostEffect
    data class NavigateUsingDeepLink(val uri: Uri) : PostEffect
    data class Share(val url: String) : PostEffect
    data class PostUpdated(val newModel: NewsPostModel) : PostEffect
}
