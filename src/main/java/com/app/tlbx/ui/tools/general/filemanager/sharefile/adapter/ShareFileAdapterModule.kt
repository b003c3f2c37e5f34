package com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter

/** Makes the share sheet's adapter. */
object ShareFileAdapterModule {
    fun provideAdapter(): ShareFileAdapter = ShareFileAdapter()
}
