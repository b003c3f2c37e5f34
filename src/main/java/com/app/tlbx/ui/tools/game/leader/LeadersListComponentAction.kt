/*
 * Delegates each invocation of an instance straight to the wrapped no-argument callback.
 */
package com.app.tlbx.ui.tools.game.leader

class LeadersListComponentAction(
    private val action : () -> Unit
) : (() -> Unit) by (action)
