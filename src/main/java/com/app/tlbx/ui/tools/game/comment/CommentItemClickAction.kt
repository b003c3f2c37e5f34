/*
 * Binds one comment to the handler, yielding a no-argument callback that forwards it.
 */
package com.app.tlbx.ui.tools.game.comment

import com.app.tlbx.domain.model.game.GameCommentDetailModel

internal fun commentItemClickAction(
    onClick: (GameCommentDetailModel) -> Unit,
    model: GameCommentDetailModel
): () -> Unit = { onClick(model) }
