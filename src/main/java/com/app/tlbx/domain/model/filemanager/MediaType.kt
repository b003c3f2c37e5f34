package com.app.tlbx.domain.model.filemanager

/** The kind of media the file manager's media screen lists (written from its Args and Directions). */
enum class MediaType {
    PICTURE, VIDEO
}
