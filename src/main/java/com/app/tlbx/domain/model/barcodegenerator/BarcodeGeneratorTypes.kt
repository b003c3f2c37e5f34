package com.app.tlbx.domain.model.barcodegenerator

import androidx.annotation.StringRes
import com.app.tlbx.R

/**
 * The barcode generator's content types, in the order of its
 * flipper's forms: the ordinal is the shown child.
 */
enum class BarcodeGeneratorTypes(@StringRes val title: Int) {
    TEXT(R.string.barcode_generator_type_text),
    WEB_SITE(R.string.barcode_generator_type_website),
    CONTACT(R.string.barcode_generator_type_contact),
    WIFI(R.string.barcode_generator_type_wifi),
    INSTAGRAM(R.string.barcode_generator_type_instagram),
    WHATSAPP(R.string.barcode_generator_type_whatsapp)
}
