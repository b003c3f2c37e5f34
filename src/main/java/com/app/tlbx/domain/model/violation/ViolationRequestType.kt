package com.app.tlbx.domain.model.violation

/**
 * ### ViolationRequestType
 *
 *  Enum representing the type of violation request.
 *
 *  @property value The raw string value of the violation request type.
 */
enum class ViolationRequestType(val value: String) {
    /**
     * The string value is what is sent, so it must match the expected text exactly, including
     * case.
     */
    WITH_DETAILS("WithDetails"),
    WITHOUT_DETAILS("WithoutDetails")
}
