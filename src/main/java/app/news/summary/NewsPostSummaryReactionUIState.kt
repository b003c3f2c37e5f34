/*
 * Holds the state of one reaction chip on a news post summary. fromPost pairs each of five
 * reaction types with its count field on the post and maps each pair to a chip. The selection
 * comes from the user's reaction and the enabled flag from the caller. placeholder is a disabled
 * shimmer chip used while loading.
 */
package app.news.summary

import com.app.tlbx.core.extensions.formatHumanReadable
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.news.NewsPostReactionType
import com.app.tlbx.domain.model.news.NewsPostReactionType.Companion.toEmoji

data class NewsPostSummaryReactionUIState(
    val emoji: String,
    val count: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isShimmer: Boolean,
    val type: NewsPostReactionType,
) {

    companion object {
        /**
         * The emoji is built from the THUMBS_DOWN code point with Character.toChars, which yields
         * a surrogate pair for code points beyond the basic plane.
         */
        val placeholder = NewsPostSummaryReactionUIState(
            emoji = String(Character.toChars(NewsPostReactionType.THUMBS_DOWN.code)),
            count = "1",
            isSelected = false,
            isEnabled = false,
            isShimmer = true,
            type = NewsPostReactionType.THUMBS_DOWN,
        )

        internal fun fromPost(
            post: NewsPostModel,
            isReactionsEnabled: Boolean,
        ): List<NewsPostSummaryReactionUIState> {
            // mapOf keeps insertion order, so the returned list always has the five types in this
            // order.
            val reactionUIStates: Map<NewsPostReactionType, Long> = mapOf(
                NewsPostReactionType.THUMBS_UP to post.thumbsUp ,
                NewsPostReactionType.THUMBS_DOWN to post.thumbsDown ,
                NewsPostReactionType.STAR_STRUCK to post.starStruck ,
                NewsPostReactionType.CRYING_FACE to post.cryingFace ,
                NewsPostReactionType.ENRAGED_FACE to post.enragedFace ,
            )
            // Only the type equal to post.userReaction's type is selected; a null userReaction
            // leaves all five unselected. Each count is rendered through formatHumanReadable.
            return reactionUIStates
                .map { (type, count) ->
                    NewsPostSummaryReactionUIState(
                        emoji = type.toEmoji(),
                        count = count.formatHumanReadable(),
                        isSelected = type == post.userReaction?.type,
                        isEnabled = isReactionsEnabled,
                        isShimmer = false,
                        type = type,
                    )
                }
        }
    }
}
