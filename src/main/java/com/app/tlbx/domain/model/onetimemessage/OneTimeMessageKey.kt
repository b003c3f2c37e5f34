package com.app.tlbx.domain.model.onetimemessage

/**
 * The screens with a one-time message; id is the key its shown flag is stored under.
 */
enum class OneTimeMessageKey(val id: String) {
    HEART_BEAT("heart_beat"),
    DRUG_STORE("drug_store"),
    MEASUREMENT("measurement"),
    LAB_TEST_RESULT("lab_test_result")
}
