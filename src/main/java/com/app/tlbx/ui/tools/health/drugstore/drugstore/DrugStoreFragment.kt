/*
 * Hosts the drug store screen, made of a ViewPager with two labelled tabs and a one-time intro
 * message. DrugStorePagerAdapter creates the pages, and TabLayoutMediator links them to the tab
 * layout. The OneTimeMessageViewModel is asked whether the DRUG_STORE message should appear. When
 * its LiveData delivers an event, the title, text and icon are packed into a bundle, and the
 * bottom sheet destination is opened.
 */
package com.app.tlbx.ui.tools.health.drugstore.drugstore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentDrugStoreBinding
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageFragmentModel
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageKey
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialogArgs as OneTimeMessageBottomSheetDialog2
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.lansatia.SHZToolBox_demo.R

class DrugStoreFragment : Hilt_DrugStoreFragment<FragmentDrugStoreBinding>(R.layout.fragment_drug_store) {

    private val drugStoreViewModelLazy by viewModels<DrugStoreViewModel>()
    fun getViewModel() = getDrugStoreViewModel()

    private val oneTimeMessageViewModelLazy by viewModels<OneTimeMessageViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        // Observed with the view lifecycle, so this check is wired up again each time the view is
        // recreated.
        getOneTimeMessageViewModel().checkIfMessageShouldBeDisplayed(OneTimeMessageKey.DRUG_STORE)
            .observe(viewLifecycleOwner, EventObserver {
                val data = OneTimeMessageFragmentModel(
                    getString(R.string.drug_store_one_time_message_title),
                    getString(R.string.drug_store_one_time_message),
                    R.drawable.svg_ic_drug_store_one_time_message
                )
                // navigate is skipped when findNavControllerSafely returns null, so no bottom
                // sheet opens in that case.
                OneTimeMessageBottomSheetDialog2.Builder(data)
                    .build()
                    .toBundle()
                    .let { bundle ->
                        this
                            .findNavControllerSafely(R.id.drugStoreFragment)
                            ?.navigate(R.id.oneTimeMessageBottomSheetDialog, bundle)
                    }

            })
    }

    private fun getDrugStoreViewModel(): DrugStoreViewModel {
        return drugStoreViewModelLazy
    }

    private fun getOneTimeMessageViewModel(): OneTimeMessageViewModel {
        return oneTimeMessageViewModelLazy
    }

    private fun setupTabs() {
        // The pages are managed by this fragment's child fragment manager and follow the view's
        // lifecycle.
        val viewPagerAdapter = DrugStorePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.drugStoreViewPager.adapter = viewPagerAdapter
        TabLayoutMediator(binding.drugStoreTabLayout, binding.drugStoreViewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Only positions 0 and 1 receive labels; any other position keeps the tab's default text.
        when (position) {
            0 -> {
                tab.text = getString(R.string.medical_groups)
            }

            1 -> {
                tab.text = getString(R.string.all_drugs)
            }
        }
    }

}
