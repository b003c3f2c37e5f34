/*
 * Holds four string inputs as ObservableFields, each starting empty; each getter returns the same
 * instance its matching setter writes, so bound views observe the change.
 */
package com.app.tlbx.ui.tools.financial.unemploymentinsurance

import androidx.databinding.ObservableField

import com.app.tlbx.core.base.ToolBoxViewModel

class UnemploymentInsuranceViewModel : ToolBoxViewModel() {

    private val insuranceHistory = ObservableField("")
    private val laborLaw = ObservableField("")
    private val maritalStatus = ObservableField("")
    private val dependants = ObservableField("")

    fun getDependants(): ObservableField<String> = dependants
    fun getInsuranceHistory(): ObservableField<String> = insuranceHistory
    fun getLaborLaw(): ObservableField<String> = laborLaw
    fun getMaritalStatus(): ObservableField<String> = maritalStatus

    /**
     * Setters replace the whole string; nothing here parses or checks it.
     */
    fun setDependants(title: String) = dependants.set(title)
    fun setInsuranceHistory(title: String) = insuranceHistory.set(title)
    fun setLaborLaw(title: String) = laborLaw.set(title)
    fun setMaritalStatus(title: String) = maritalStatus.set(title)
}
