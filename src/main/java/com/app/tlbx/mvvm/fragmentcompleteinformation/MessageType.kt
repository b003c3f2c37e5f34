/*
 * Outcomes shown to the host, passed by ordinal, so their order matters.
 */
package com.app.tlbx.mvvm.fragmentcompleteinformation

enum class MessageType {
    SUCCESS, DUPLICATE_ERROR, BIRTH_DATE_ERROR
}
