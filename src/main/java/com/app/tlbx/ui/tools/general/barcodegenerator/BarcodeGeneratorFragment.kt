/*
 * Runs a barcode generator screen where the user picks a barcode type from a grid and fills in the
 * form for that type, shown as one child of a ViewFlipper. The shared BarcodeGeneratorViewModel
 * holds the current type. Its observer highlights that type in the adapter and flips to the child
 * whose index equals the enum ordinal. One helper per type is built with its included layout, the
 * shared view model and that type's own view model. The create button calls the view model of the
 * form on screen, and a one-shot event from the shared view model opens the result screen with the
 * barcode content.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.BR
import com.app.tlbx.R
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper as ContactHelper
import com.app.tlbx.core.util.GridLayoutNonUniformSpacingItemDecoration
import com.app.tlbx.databinding.FragmentBarcodeGeneratorBinding
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorTypes
import com.app.tlbx.ui.tools.general.barcodegenerator.adaptertypes.BarcodeGeneratorTypeAdapter
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeHelper
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeHelper
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeHelper
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeHelper
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeHelper
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeHelper
import com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BarcodeGeneratorFragment :
    Hilt_BarcodeGeneratorFragment<FragmentBarcodeGeneratorBinding>(R.layout.fragment_barcode_generator) {

    /**
     * Injected by Hilt. It lives as long as the fragment, not the view, so its click callback is
     * set again in each onViewCreated and it is detached in onDestroyView.
     */
    @Inject
    lateinit var typeAdapter: BarcodeGeneratorTypeAdapter

    private val viewModel: BarcodeGeneratorViewModel by viewModels()

    /**
     * Each per-type view model is scoped to this fragment by viewModels(), so the instance handed
     * to its helper is the same one the create button calls.
     */
    private val barcodeGeneratorTextTypeViewModel: BarcodeGeneratorTextTypeViewModel by viewModels()
    private val barcodeGeneratorWebsiteTypeViewModel: BarcodeGeneratorWebsiteTypeViewModel by viewModels()
    private val barcodeGeneratorContactTypeViewModel: BarcodeGeneratorContactTypeViewModel by viewModels()
    private val barcodeGeneratorInstagramTypeViewModel: BarcodeGeneratorInstagramTypeViewModel by viewModels()
    private val barcodeGeneratorWhatsappTypeViewModel: BarcodeGeneratorWhatsappTypeViewModel by viewModels()
    private val barcodeGeneratorWifiTypeViewModel: BarcodeGeneratorWifiTypeViewModel by viewModels()

    /**
     * Assigned in onCreate, which runs before onViewCreated hands it to the contact helper.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contactsHelper: ContactHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityResultRegistry = requireActivity().activityResultRegistry
        // Built with this fragment and the hosting activity's result registry rather than the
        // fragment's own.
        contactsHelper = ContactHelper(this, activityResultRegistry)
    }

    override fun onDestroyView() {
        // The RecyclerView and the longer-lived injected adapter refer to each other. Clearing the
        // adapter breaks that link so the destroyed view is not kept reachable through the
        // adapter.
        binding.typesRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The layout gets the shared view model as its vm variable. viewLifecycleOwner makes
            // its LiveData bindings stop with the view, and executePendingBindings applies them at
            // once.
            setVariable(BR.vm, this@BarcodeGeneratorFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // The click callback is set before the adapter is attached to the RecyclerView in
        // setupTypesRecyclerView.
        typeAdapter.setOnTypeClick(::onTypeClick)

        // Helpers are created before observers are registered. If currentBarcodeType already holds
        // a value, LiveData delivers it on observe, so the flipper is restored to that type
        // straight away.
        setupBarcodeTypeHelpers()
        setupObservers()
        setupListeners()
        setupTypesRecyclerView()
    }

    private fun setupObservers() {
        viewModel.navigateToBarcodeGeneratorResultFragmentEvent.observe(viewLifecycleOwner) {
            // Navigation happens only when getContentIfNotHandled yields non-null content.
            it.getContentIfNotHandled()
                ?.let { barcodeContent ->
                    findNavController().navigate(
                        BarcodeGeneratorFragmentDirections.actionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment(
                            barcodeContent
                        )
                    )
                }
        }

        viewModel.currentBarcodeType.observe(viewLifecycleOwner) { types ->
            typeAdapter.setSelectedType(types)
            // This relies on the flipper's children being in enum declaration order. For example,
            // a type with ordinal 2 shows the third child.
            binding.viewFlipper.displayedChild = types.ordinal
        }
    }

    private fun setupListeners() {
        binding.createBarcodeButton.setOnClickListener {
            // isFlipping is true only while the flipper cycles children on its own. In that state
            // the click is ignored.
            if (!binding.viewFlipper.isFlipping)
                with(binding.viewFlipper) {
                    // Dispatch goes by the child index on screen, not by currentBarcodeType. An
                    // index that matches no listed ordinal falls through the when and does
                    // nothing.
                    when (displayedChild) {
                        BarcodeGeneratorTypes.TEXT.ordinal ->
                            barcodeGeneratorTextTypeViewModel.onCreateBarcodeButtonClick()

                        BarcodeGeneratorTypes.WEB_SITE.ordinal ->
                            barcodeGeneratorWebsiteTypeViewModel.onCreateBarcodeButtonClick()

                        BarcodeGeneratorTypes.CONTACT.ordinal ->
                            barcodeGeneratorContactTypeViewModel.onCreateBarcodeButtonClick()

                        BarcodeGeneratorTypes.INSTAGRAM.ordinal ->
                            barcodeGeneratorInstagramTypeViewModel.onCreateBarcodeButtonClick()

                        BarcodeGeneratorTypes.WHATSAPP.ordinal ->
                            barcodeGeneratorWhatsappTypeViewModel.onCreateBarcodeButtonClick()

                        BarcodeGeneratorTypes.WIFI.ordinal ->
                            barcodeGeneratorWifiTypeViewModel.onCreateBarcodeButtonClick()
                    }
                }
        }
    }

    private fun setupBarcodeTypeHelpers() {
        // Walks every enum value and builds the helper for each listed type. The else branch
        // covers any other value. The created helpers are not stored in any field.
        BarcodeGeneratorTypes.values().forEach { barcodeTypes ->
            when (barcodeTypes) {
                BarcodeGeneratorTypes.TEXT ->
                    BarcodeGeneratorTextTypeHelper(
                        fragment = this,
                        binding = binding.textIncludedLayout,
                        barcodeGeneratorViewModel = viewModel,
                        barcodeGeneratorTextTypeViewModel = barcodeGeneratorTextTypeViewModel
                    )

                // This is the only helper that takes contactsHelper, which is why that field has
                // to be set in onCreate first.
                BarcodeGeneratorTypes.CONTACT ->
                    BarcodeGeneratorContactTypeHelper(
                        fragment = this,
                        binding = binding.contactIncludedLayout,
                        generatorViewModel = viewModel,
                        contactViewModel = barcodeGeneratorContactTypeViewModel,
                        contactsHelper = contactsHelper
                    )

                BarcodeGeneratorTypes.WEB_SITE ->
                    BarcodeGeneratorWebsiteTypeHelper(
                        fragment = this,
                        binding = binding.websiteIncludedLayout,
                        barcodeGeneratorViewModel = viewModel,
                        barcodeGeneratorWebsiteTypeViewModel = barcodeGeneratorWebsiteTypeViewModel
                    )

                BarcodeGeneratorTypes.WIFI ->
                    BarcodeGeneratorWifiTypeHelper(
                        fragment = this,
                        binding = binding.wifiIncludedLayout,
                        barcodeGeneratorViewModel = viewModel,
                        barcodeGeneratorWifiTypeViewModel = barcodeGeneratorWifiTypeViewModel
                    )

                BarcodeGeneratorTypes.INSTAGRAM ->
                    BarcodeGeneratorInstagramTypeHelper(
                        fragment = this,
                        binding = binding.instagramIncludedLayout,
                        barcodeGeneratorViewModel = viewModel,
                        barcodeGeneratorInstagramTypeViewModel = barcodeGeneratorInstagramTypeViewModel,
                    )

                BarcodeGeneratorTypes.WHATSAPP ->
                    BarcodeGeneratorWhatsappTypeHelper(
                        fragment = this,
                        binding = binding.whatsappIncludedLayout,
                        barcodeGeneratorViewModel = viewModel,
                        barcodeGeneratorWhatsappTypeViewModel = barcodeGeneratorWhatsappTypeViewModel
                    )

                else -> Unit
            }
        }
    }

    private fun setupTypesRecyclerView() {
        // A fresh view comes with each onViewCreated, so adding the decoration here does not stack
        // decorations on one RecyclerView.
        binding.typesRecyclerView.run {
            adapter = typeAdapter

            // The RTL flag is passed so the decoration can take the layout direction into account
            // when spacing cells.
            val isRTL = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The arguments are the span count and the pixel sizes of margin_normal and
            // margin_very_huge. No layout manager is set here, so this span count has to agree
            // with whatever grid the list uses.
            GridLayoutNonUniformSpacingItemDecoration(
                BARCODE_GENERATOR_TYPES_RECYCLER_VIEW_SPAN_COUNT,
                resources.getDimensionPixelSize(R.dimen.margin_normal),
                resources.getDimensionPixelSize(R.dimen.margin_very_huge),
                isRTL
            ).also { addItemDecoration(it) }
        }
    }

    /**
     * This only reports the choice. The highlight and the flip happen when currentBarcodeType
     * changes and its observer runs.
     */
    private fun onTypeClick(barcodeGeneratorTypes: BarcodeGeneratorTypes) =
        viewModel.onBarcodeTypeChanged(barcodeGeneratorTypes)

    companion object {
        // Number of columns the spacing decoration assumes for the type grid.
        const val BARCODE_GENERATOR_TYPES_RECYCLER_VIEW_SPAN_COUNT = 3
    }
}
