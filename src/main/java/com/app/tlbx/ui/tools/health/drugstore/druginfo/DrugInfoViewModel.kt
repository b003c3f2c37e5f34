/*
 * Loads one drug record by id and turns it into an ordered list of title/value rows for a details
 * screen. getDrugInfo collects the drug flow. For each record it emits, getDrugInfo stores the
 * record, reads the first value of the group, medical-group and brand-name flows in turn, then
 * calls buildDetails. buildDetails reads the stored record back from drugInfoLiveData, so the
 * record must be set before it runs. It publishes the finished list through detailItems, with
 * brand names split by language into two newline-joined strings.
 */
package com.app.tlbx.ui.tools.health.drugstore.druginfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.druginfo.DrugInfoDetailItem as DetailItem
import app.provider.DrugChemicalInfoProvider as GetDrugChemicalInfoUseCase
import app.provider.GetDrugGroupUseCase
import app.provider.GetDrugInfoUseCase
import app.provider.GetDrugMedicalGroupUseCase
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel as BrandName
import com.app.tlbx.domain.model.drugstore.DrugGroupModel as DrugGroup
import com.app.tlbx.domain.model.drugstore.DrugInfoModel as DrugInfo
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel as MedicalGroup
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.DrugInfoDetailTitleEnum
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

/**
 * Each dependency is called with an id and returns a flow, and only the first value of each of the
 * three lookup flows is used per drug record.
 */
class DrugInfoViewModel(
    private val getDrugInfoUseCase: GetDrugInfoUseCase,
    private val getDrugGroupUseCase: GetDrugGroupUseCase,
    private val getDrugMedicalGroupUseCase: GetDrugMedicalGroupUseCase,
    private val getDrugChemicalInfoUseCase: GetDrugChemicalInfoUseCase,
) : BaseViewModel<DrugInfoFragment>() {

    /**
     * Holds the latest record from the drug flow, and buildDetails reads it here instead of taking
     * it as a parameter, so this value decides whether any rows are produced.
     */
    private val drugInfoLiveData = MutableLiveData<DrugInfo?>()
    /**
     * Replaced wholesale on every build, so a null record publishes an empty list rather than
     * leaving the previous one in place.
     */
    private val detailItems = MutableLiveData<List<DetailItem>>()

    /**
     * titles must hold an entry at every DrugInfoDetailTitleEnum position used in buildDetails, or
     * a shorter list throws IndexOutOfBoundsException as soon as the matching field is present.
     */
    fun getDrugInfo(id: Int, titles: List<String>) {
        viewModelScope.launch {
            // collect handles emissions one at a time, so a new record waits until the three
            // lookups and the build for the previous one finish, and every emission rebuilds the
            // whole list.
            getDrugInfoUseCase(id).collect { info ->
                drugInfoLiveData.value = info
                
                // Load drug group and medical group
                val drugGroup = if (info != null && info.drugGroupId != null) {
                    // Takes the first value of the group flow, which is null when the group is
                    // missing, so the details list is built once the group, medical group and
                    // brand names have each been read.
                    getDrugGroupUseCase(info.drugGroupId).first()
                } else null
                
                val medicalGroup = if (info != null && info.medicalGroupId != null) {
                    // Like the other lookups here, first() suspends until the flow emits and
                    // throws NoSuchElementException if it completes without a value, which ends
                    // this coroutine.
                    getDrugMedicalGroupUseCase(info.medicalGroupId).first()
                } else null
                
                // Load brand names
                val chemicalInfo = if (info != null) {
                    // Brand names are looked up by the drug's own id rather than by a group id.
                    getDrugChemicalInfoUseCase(info.id).first()
                } else null
                
                // Build details list
                buildDetails(titles, drugGroup, medicalGroup, chemicalInfo ?: ArrayList())
            }
        }
    }

    /**
     * Read-only view for observers, and only buildDetails writes to it.
     */
    fun getDetailItems(): LiveData<List<DetailItem>> = detailItems

    // Titles are looked up by the ordinal of each DrugInfoDetailTitleEnum entry
    private fun buildDetails(
        titles: List<String>,
        drugGroup: DrugGroup?,
        medicalGroup: MedicalGroup?,
        brandNames: List<BrandName?>
    ) {
        val items = ArrayList<DetailItem>()
        // getDrugInfo sets this value inside viewModelScope on the main thread just before calling
        // here, so the read sees the record from the same emission.
        val drugInfo = drugInfoLiveData.value
        
        if (drugInfo != null) {
            // Rows follow this fixed order, and a null field is skipped so later rows move up; for
            // example, a drug with no group gets its medical group as the second row.
            drugInfo.nameFa?.let { name ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.DRUG_NAME.ordinal], name))
            }
            
            drugGroup?.name?.let { name ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.DRUG_GROUP.ordinal], name))
            }

            medicalGroup?.nameFa?.let { name ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.MEDICAL_GROUP.ordinal], name))
            }

            drugInfo.useCases?.let { usage ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.USAGE.ordinal], usage))
            }

            drugInfo.consumptionAmount?.let { amount ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.CONSUMPTION_AMOUNT.ordinal], amount))
            }

            drugInfo.consumptionDuringPregnancy?.let { pregnancy ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.CONSUMPTION_DURING_PREGNANCY.ordinal], pregnancy))
            }

            drugInfo.consumptionDuringBreastFeeding?.let { breastFeeding ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.CONSUMPTION_DURING_BREAST_FEEDING.ordinal], breastFeeding))
            }

            drugInfo.contraindications?.let { contraindications ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.CONTRAINDICATIONS.ordinal], contraindications))
            }

            drugInfo.sideEffects?.let { sideEffects ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.SIDE_EFFECTS.ordinal], sideEffects))
            }

            drugInfo.interactions?.let { interaction ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.INTERACTION.ordinal], interaction))
            }

            drugInfo.effectMechanism?.let { effectMechanism ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.EFFECT_MECHANISM.ordinal], effectMechanism))
            }

            drugInfo.medicalTips?.let { medicalTips ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.MEDICAL_TIPS.ordinal], medicalTips))
            }

            drugInfo.maintenanceCondition?.let { maintenanceCondition ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.MAINTENANCE_CONDITION.ordinal], maintenanceCondition))
            }

            drugInfo.forms?.let { forms ->
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.FORMS.ordinal], forms))
            }

            // Both joins scan the same list, so an entry whose language matches neither value
            // appears in neither string.
            val persianBrandNames = joinPersianBrandNames(brandNames)
            val englishBrandNames = joinEnglishBrandNames(brandNames)
            
            // An empty join, including the case where no brand names were loaded, adds no row.
            if (persianBrandNames.isNotEmpty()) {
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.PERSIAN_BRAND_NAME.ordinal], persianBrandNames))
            }

            if (englishBrandNames.isNotEmpty()) {
                items.add(DetailItem(titles[DrugInfoDetailTitleEnum.ENGLISH_BRAND_NAME.ordinal], englishBrandNames))
            }
        }
        
        detailItems.value = items
    }
    
    private fun joinPersianBrandNames(brandNames: List<BrandName?>): String {
        val builder = StringBuilder()
        for (name in brandNames.filterNotNull()) {
            // The language is lowercased before comparing, so "FA" or "Fa" also match, and a null
            // language skips the entry.
            if (name.language?.lowercase(Locale("fa")) == "fa") {
                // Each name is followed by a space and newline, so for names A and B the builder
                // holds "A \nB \n" and trim leaves "A \nB".
                builder.append(name.commercialName + " \n")
            }
        }
        return builder.toString().trim()
    }
    
    /**
     * Works like joinPersianBrandNames but keeps entries whose language lowercases to "en".
     */
    private fun joinEnglishBrandNames(brandNames: List<BrandName?>): String {
        val builder = StringBuilder()
        for (name in brandNames.filterNotNull()) {
            if (name.language?.lowercase(Locale("en")) == "en") {
                builder.append(name.commercialName + " \n")
            }
        }
        return builder.toString().trim()
    }

}
