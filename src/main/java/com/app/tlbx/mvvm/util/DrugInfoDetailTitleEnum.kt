/*
 * Declares sixteen fixed drug detail title constants; their declaration order sets each constant's
 * ordinal, so reordering them changes those values.
 */
package com.app.tlbx.mvvm.util

enum class DrugInfoDetailTitleEnum {
    DRUG_NAME ,
    DRUG_GROUP,
    MEDICAL_GROUP,
    USAGE,
    CONSUMPTION_AMOUNT,
    CONSUMPTION_DURING_PREGNANCY,
    CONSUMPTION_DURING_BREAST_FEEDING,
    CONTRAINDICATIONS,
    SIDE_EFFECTS,
    INTERACTION,
    EFFECT_MECHANISM,
    MEDICAL_TIPS,
    MAINTENANCE_CONDITION,
    FORMS,
    PERSIAN_BRAND_NAME,
    ENGLISH_BRAND_NAME
}
