package com.app.tlbx.mvvm.fragmentnotepad.widget

import android.content.Intent
import android.widget.RemoteViewsService

class NoteWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // The application context is passed on, so the factory holds no reference to the service
        // itself.
        return NoteRemoteViewsFactory(this.applicationContext, intent)
    }

    companion object
}
