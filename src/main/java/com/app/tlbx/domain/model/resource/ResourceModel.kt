/*
 * Holds a resource as either a literal string or an integer id.
 */
package com.app.tlbx.domain.model.resource

import java.io.Serializable

sealed class ResourceModel : Serializable {

    data class RawValue(val value: String) : ResourceModel()
    data class Id(val value: Int) : ResourceModel()
}
