package com.app.tlbx.domain.model.filemanager

/** The kind of media the file manager's media screen lists. */
enum class MediaType {
    PICTURE, VIDEO
}
