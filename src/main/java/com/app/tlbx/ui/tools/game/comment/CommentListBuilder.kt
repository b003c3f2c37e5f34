/*
 * Turns a paged list of game comments into LazyColumn items, with one row per loaded snapshot
 * entry and each row's replies drawn beneath it in an indented, bordered block. buildList is
 * called from a LazyColumn content lambda and adds items to that scope. pagingItems supplies the
 * rows, while model carries the latest like or dislike action result, which is merged into the
 * matching row. Each row keeps its own copy of the comment in Compose state, so an action result
 * changes counts and flags on screen without reloading the page. The fragment's
 * CommentItemComponent draws every comment and reply, and a trailing item is added while the next
 * page is being appended.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameCommentActionResponseModel
import com.app.tlbx.domain.model.game.GameCommentDetailModel

/**
 * Builds the content of the paged comment list inside a LazyColumn.
 */
internal class CommentListBuilder(
    private val pagingItems: LazyPagingItems<GameCommentDetailModel>,
    private val model: GameCommentActionResponseModel?,
    private val fragment: ShaCommentFragment,
    private val onAction: (GameCommentDetailModel) -> Unit
) {
    /**
     * Build layout item with [LazyPagingItems] data.
     */
    fun buildList(lazyColumn: LazyListScope) {
        // Define Comments Paging Items.
        if (pagingItems.itemSnapshotList.isEmpty()) {
            // With nothing loaded, the list shows only this placeholder, plus the append item
            // below if a page is still loading.
            lazyColumn.item { NotExistStateWidget() }
        } else {
            // One item is added per entry in the current snapshot; reading pagingItems[index]
            // inside an item also tells the paging library which positions are on screen, so it
            // can fetch later pages.
            lazyColumn.items(
                count = pagingItems.itemSnapshotList.size,
            ) { index ->
                key(index) {
                    // The item is copied into local state once per key, so like or dislike results
                    // patch this row without reloading the page; a new item from pagingItems at
                    // this index replaces the local copy.
                    val commentModel = remember(pagingItems[index]) { mutableStateOf(pagingItems[index]) }

                    /**
                     * Apply the latest like / dislike action result to this item's local copy
                     * when the action targets the same comment.
                     */
                    LaunchedEffect(
                        key1 = model?.index,
                        key2 = model?.dislikes,
                        key3 = model?.likes
                    ) {
                        // Refresh and synchronize data by a default model.
                        model?.let {
                            // Check if not same content id, not need update.
                            if (it.commentId != commentModel.value?.commentId) return@let

                            // Likes and dislikes are applied separately, and each copy starts from
                            // the latest local value, so a result carrying both counts updates
                            // both; a null isLike or isDislike is stored as false. Example: likes
                            // = 5 with isLike = true turns a row showing 4 likes into one showing
                            // 5, marked as liked.
                            it.likes?.let { likes ->
                                val newCommentModel = commentModel.value?.copy(
                                    likes = likes.toInt(),
                                    isLike = it.isLike ?: false
                                )

                                commentModel.value = newCommentModel
                            }

                            it.dislikes?.let { dislikes ->
                                val newCommentModel = commentModel.value?.copy(
                                    dislikes = dislikes.toInt(),
                                    isDislike = it.isDislike ?: false
                                )
                                commentModel.value = newCommentModel
                            }
                        }
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // CommentItemComponent is called with the fragment as receiver, so it can
                        // only be reached inside this with block; index is the row's position in
                        // the snapshot.
                        with(fragment) {
                            CommentItemComponent(
                                itemModel = commentModel.value,
                                index = index,
                                isFromChild = false,
                                onAction = onAction
                            )
                        }

                        // The reply block is drawn only when the reply list is non-null and
                        // non-empty; otherwise the row ends with a single divider from the elvis
                        // branch.
                        commentModel.value?.reply
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                // Replies sit in a block indented by margin_huge on the start side
                                // and outlined by a 2 dp border with 10 dp rounded corners.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = dimensionResource(id = R.dimen.margin_huge),
                                            end = dimensionResource(id = R.dimen.margin_very_small)
                                        )
                                        .border(
                                            width = 2.dp,
                                            color = colorResource(id = R.color.line_color),
                                            shape = RoundedCornerShape(
                                                size = 10.dp
                                            )
                                        ),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Each reply is drawn with isFromChild = true and receives the
                                    // parent row's index rather than a position of its own.
                                    commentModel.value?.reply?.forEach { itemChild ->
                                        with(fragment) {
                                            CommentItemComponent(
                                                itemModel = itemChild,
                                                index = index,
                                                isFromChild = true,
                                                onAction = onAction
                                            )
                                        }
                                        // A divider follows every reply, including the last one
                                        // inside the block.
                                        Divider(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    horizontal = 20.dp,
                                                    vertical = dimensionResource(id = R.dimen.margin_tiny)
                                                )
                                        )
                                    }
                                }
                            }
                            ?: Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 20.dp,
                                        vertical = dimensionResource(id = R.dimen.margin_tiny)
                                    )
                            )
                    }
                }
            }
        }

        // Show a loading item while the next page is being appended.
        if (pagingItems.loadState.append == LoadState.Loading) {
            // This check runs after the branch above, so the loading item is appended after both
            // the empty placeholder and the filled list.
            lazyColumn.item { EmptyListItemWidget() }
        }
    }
}
