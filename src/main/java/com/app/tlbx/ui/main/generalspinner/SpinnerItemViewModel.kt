/*
 * Turns one spinner item into the text its row shows and a flag for whether that row is selected.
 * The text is chosen once in init by testing the item's type in order and reading the field that
 * type uses. The first matching branch wins, and a null item or any unlisted type gives null text.
 * Both values are fixed at creation, so a change of selection needs a new instance, which
 * SpinnerAdapter makes on every bind.
 */
package com.app.tlbx.ui.main.generalspinner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorWifiPrivacyTypes
import com.app.tlbx.domain.model.country.CountryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.payment.InternetPackageFilterItemModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryDurationModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryItemModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryItemModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryTypeModel
import com.app.tlbx.domain.model.spinnermodel.FinancialSpinnerModel

class SpinnerItemViewModel<T>(
    spinnerKeyValueModel: T?,
    private var position: Int,
    selectedItemPosition: Int
) {

    /**
     * True only when this row's position equals the selected one. With SpinnerAdapter's default of
     * -1, no row matches.
     */
    private val _selected = MutableLiveData<Boolean?>(position == selectedItemPosition)
    val selected: LiveData<Boolean?> get() = _selected


    private val _displayText = MutableLiveData<String?>()
    val displayText: LiveData<String?> get() = _displayText

    init {
        _displayText.value = when (spinnerKeyValueModel) {
            is InternetPackageFilterItemModel -> {
                spinnerKeyValueModel.displayFa
            }

            is InternetPackageInquiryItemModel -> {
                "${spinnerKeyValueModel.title} (${spinnerKeyValueModel.fullAmount})"
            }

            is InternetPackageInquiryDurationModel -> {
                spinnerKeyValueModel.duration.displayFa
            }

            is KeyValueModel -> {
                spinnerKeyValueModel.title
            }

            is ChargeInquiryTypeModel -> {
                spinnerKeyValueModel.chargeTypeName
            }

            is ChargeInquiryItemModel -> {
                spinnerKeyValueModel.title
            }

            is FinancialSpinnerModel -> {
                spinnerKeyValueModel.name
            }

            is UnitConverterCategoryModel -> {
                "${spinnerKeyValueModel.caption} (${spinnerKeyValueModel.alias})"
            }

            is UnitConverterItemModel -> {
                spinnerKeyValueModel.alias
            }

            is AroundMeSubcategoryModel -> {
                spinnerKeyValueModel.title
            }

            is BarcodeGeneratorWifiPrivacyTypes -> {
                spinnerKeyValueModel.displayName
            }
            is CountryModel -> {
                spinnerKeyValueModel.name
            }
            // the world clock's cities: the name in the app's language
            is GlobalTimeCityTimeZoneModel -> {
                // The shown text depends entirely on that class's toString.
                spinnerKeyValueModel.toString()
            }
            else -> null
        }
    }
}
