/*
 * Gives the widget host a views factory built from the application context and the request's
 * intent.
 */
package com.app.tlbx.ui.tools.engineering.notepad.widget

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.NoteWidgetViewsFactory

class NoteWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return NoteWidgetViewsFactory(this.applicationContext, intent)
    }

    companion object
}
