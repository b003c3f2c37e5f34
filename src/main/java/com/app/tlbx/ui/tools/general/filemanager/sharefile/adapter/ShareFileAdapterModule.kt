package com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter

/** Makes the share sheet's adapter (written from ShareFileAdapterProvider's call). */
object ShareFileAdapterModule {
    fun provideAdapter(): ShareFileAdapter = ShareFileAdapter()
}
