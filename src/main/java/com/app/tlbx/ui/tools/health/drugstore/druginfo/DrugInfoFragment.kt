/*
 * Shows the details of one drug. In onCreate the fragment hands itself to its view model. After
 * the view exists it attaches the adapter to the RecyclerView and binds the view model to the
 * layout. It then asks the view model to load the drug whose id came in the navigation arguments,
 * together with localized section titles. The adapter is removed again when the view is destroyed.
 */
package com.app.tlbx.ui.tools.health.drugstore.druginfo

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs

import com.app.tlbx.databinding.FragmentDrugInfoBinding
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter

import com.app.tlbx.mvvm.util.DrugInfoDetailTitleEnum

import ir.lansatia.SHZToolBox_demo.R

class DrugInfoFragment : Hilt_DrugInfoFragment<FragmentDrugInfoBinding>(R.layout.fragment_drug_info) {

    /**
     * Scoped to this fragment's own viewModelStore, so the instance outlives view recreation but
     * is not shared with the activity or other fragments.
     */
    private val viewModelLazy = createViewModelLazy(DrugInfoViewModel::class, { viewModelStore })
    private val navArgsLazy: Lazy<DrugInfoFragmentArgs> = navArgs<DrugInfoFragmentArgs>()
    private val navArgs: DrugInfoFragmentArgs get() = navArgsLazy.value
    private val viewModel get() = viewModelLazy.value

    /**
     * Must be assigned before onViewCreated, or attachAdapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DrugInfoDetailAdapter

    fun provideViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model must not touch views or binding during
        // attachView.
        provideViewModel().attachView(this)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is still reachable; the adapter outlives the view
        // and would otherwise stay referenced by the destroyed RecyclerView.
        binding.drugInfoDetailRecycleView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachAdapter()
        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = provideViewModel()
        // Runs on every view recreation, so the drug is requested again each time.
        provideViewModel().getDrugInfo(navArgs.drugId, buildTitleList())
    }

    /**
     * Each title is inserted at its enum's ordinal while the list grows by one per call, so each
     * ordinal must not exceed the current size. For example, DRUG_NAME at 0 into an empty list,
     * then DRUG_GROUP at 1 when the size is 1. A larger ordinal throws IndexOutOfBoundsException.
     */
    private fun buildTitleList(): List<String> {
        val titleList = mutableListOf<String>()
        titleList.add(DrugInfoDetailTitleEnum.DRUG_NAME.ordinal, getString(R.string.drug_name))
        titleList.add(DrugInfoDetailTitleEnum.DRUG_GROUP.ordinal, getString(R.string.drug_group))
        titleList.add(DrugInfoDetailTitleEnum.MEDICAL_GROUP.ordinal, getString(R.string.medical_group))
        titleList.add(DrugInfoDetailTitleEnum.USAGE.ordinal, getString(R.string.usage))
        titleList.add(DrugInfoDetailTitleEnum.CONSUMPTION_AMOUNT.ordinal,
            getString(R.string.consumption_amount))
        titleList.add(DrugInfoDetailTitleEnum.CONSUMPTION_DURING_PREGNANCY.ordinal,
            getString(R.string.consumption_during_pregnancy))
        titleList.add(DrugInfoDetailTitleEnum.CONSUMPTION_DURING_BREAST_FEEDING.ordinal,
            getString(R.string.consumption_during_breast_feeding))
        titleList.add(DrugInfoDetailTitleEnum.CONTRAINDICATIONS.ordinal,
            getString(R.string.contraindications))
        titleList.add(DrugInfoDetailTitleEnum.SIDE_EFFECTS.ordinal, getString(R.string.side_effects))
        titleList.add(DrugInfoDetailTitleEnum.INTERACTION.ordinal, getString(R.string.interaction))
        titleList.add(DrugInfoDetailTitleEnum.EFFECT_MECHANISM.ordinal,
            getString(R.string.effect_mechanism))
        titleList.add(DrugInfoDetailTitleEnum.MEDICAL_TIPS.ordinal, getString(R.string.medical_tips))
        titleList.add(DrugInfoDetailTitleEnum.MAINTENANCE_CONDITION.ordinal,
            getString(R.string.maintenance_condition))
        titleList.add(DrugInfoDetailTitleEnum.FORMS.ordinal, getString(R.string.forms))
        titleList.add(DrugInfoDetailTitleEnum.PERSIAN_BRAND_NAME.ordinal,
            getString(R.string.persian_brand_names))
        titleList.add(DrugInfoDetailTitleEnum.ENGLISH_BRAND_NAME.ordinal,
            getString(R.string.english_brand_names))
        return titleList
    }

    private fun attachAdapter() {
        binding.drugInfoDetailRecycleView.adapter = adapter
    }
}
