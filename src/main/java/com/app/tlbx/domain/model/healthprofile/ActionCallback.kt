package com.app.tlbx.domain.model.healthprofile

/** A caller-given conversion, such as formatting a timestamp or parsing it back. */
typealias ActionCallback<T, R> = (T) -> R
