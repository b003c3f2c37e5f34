package com.app.tlbx.domain.model.financialassistant

import com.squareup.moshi.JsonClass

/**
 * The notary office's conveyance cost answer (NotaryApi).
 * Written from its callers (the tree lacks it): they pass it on as a whole and read none of its
 * fields, so it holds none; its adapter reads past the object.
 */
@JsonClass(generateAdapter = true)
class NotaryOfficeConveyanceCostModel
