/*
 * Drives a barcode generator screen with a grid of barcode types and a view flipper holding one
 * input form per type. Tapping a type goes to the shared view model. Its barcodeType LiveData then
 * updates both the adapter's selection and the flipper's visible child. The generate button reads
 * the visible child back as an enum ordinal and asks that type's own view model to produce a
 * barcode. A non-null generatedBarcode event then navigates to the result screen with the code
 * string.
 */
package com.app.tlbx.mvvm.fragmentbarcodegenerator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.FragmentBarcodeGeneratorBinding
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorTypes
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.contact.BarcodeGeneratorContactTypeHelper
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeHelper
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.text.BarcodeGeneratorTextTypeHelper
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeHelper
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeHelper
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeHelper
import com.app.tlbx.mvvm.fragmentbarcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration
import event.Event
import adapter.BarcodeGeneratorTypeAdapter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class BarcodeGeneratorFragment :
    BarcodeGeneratorBaseFragment<FragmentBarcodeGeneratorBinding>(R.layout.fragment_barcode_generator) {

    /**
     * Shared by every type helper, so input forms and the type list meet through this one
     * instance; viewModels() scopes it and the six per-type models to this fragment.
     */
    private val barcodeGeneratorViewModel: BarcodeGeneratorViewModel by viewModels()
    private val textTypeViewModel: BarcodeGeneratorTextTypeViewModel by viewModels()
    private val websiteTypeViewModel: BarcodeGeneratorWebsiteTypeViewModel by viewModels()
    private val contactTypeViewModel: BarcodeGeneratorContactTypeViewModel by viewModels()
    private val instagramTypeViewModel: BarcodeGeneratorInstagramTypeViewModel by viewModels()
    private val whatsappTypeViewModel: BarcodeGeneratorWhatsappTypeViewModel by viewModels()
    private val wifiTypeViewModel: BarcodeGeneratorWifiTypeViewModel by viewModels()
    /**
     * Built in onCreate and read by initTypeHelpers from onViewCreated, which runs later, so the
     * lateinit is set before use.
     */
    private lateinit var contactsHelper: ContactsHelper

    /**
     * Field-injected, so it can outlive a single view hierarchy; onDestroyView detaches it from
     * the RecyclerView.
     */
    @Inject
    lateinit var typeAdapter: BarcodeGeneratorTypeAdapter

    /**
     * Only forwards the selection; the UI changes later, when barcodeType emits and onTypeChanged
     * runs.
     */
    private fun onTypeClick(types: BarcodeGeneratorTypes) {
        barcodeGeneratorViewModel.changeBarcodeType(types)
    }

    /**
     * Builds one helper per enum value and discards each instance, so the fragment keeps no
     * reference to them. Any enum value outside the six listed cases gets no helper and no form
     * wiring.
     */
    private fun initTypeHelpers() {
        BarcodeGeneratorTypes.values().forEach { type ->
            when (type) {
                BarcodeGeneratorTypes.TEXT -> {
                    BarcodeGeneratorTextTypeHelper(
                        this, requireBinding().textIncludedLayout,
                        barcodeGeneratorViewModel, textTypeViewModel
                    )
                }
                BarcodeGeneratorTypes.WEB_SITE -> {
                    BarcodeGeneratorWebsiteTypeHelper(
                        this, requireBinding().websiteIncludedLayout,
                        barcodeGeneratorViewModel, websiteTypeViewModel
                    )
                }
                BarcodeGeneratorTypes.CONTACT -> {
                    BarcodeGeneratorContactTypeHelper(
                        this, requireBinding().contactIncludedLayout,
                        barcodeGeneratorViewModel, contactTypeViewModel, contactsHelper
                    )
                }
                BarcodeGeneratorTypes.WIFI -> {
                    BarcodeGeneratorWifiTypeHelper(
                        this, requireBinding().wifiIncludedLayout,
                        barcodeGeneratorViewModel, wifiTypeViewModel
                    )
                }
                BarcodeGeneratorTypes.INSTAGRAM -> {
                    BarcodeGeneratorInstagramTypeHelper(
                        this, requireBinding().instagramIncludedLayout,
                        barcodeGeneratorViewModel, instagramTypeViewModel
                    )
                }
                BarcodeGeneratorTypes.WHATSAPP -> {
                    BarcodeGeneratorWhatsappTypeHelper(
                        this, requireBinding().whatsappIncludedLayout,
                        barcodeGeneratorViewModel, whatsappTypeViewModel
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The flipper child index stands in for the selected type, so this relies on the same
     * ordinal-to-child mapping that onTypeChanged writes.
     */
    private fun setupGenerateClick() {
        requireBinding().generateButton.setOnClickListener {
            val flipper = requireBinding().flipper
            // Clicks are ignored while the flipper is auto-flipping, since the displayed child may
            // then not match the selected type.
            if (!flipper.isFlipping) {
                val id = flipper.displayedChild
                // If WIFI is declared fourth in the enum, its ordinal is 3, so child 3 must be the
                // wifi form. A child index matching no case does nothing.
                when (id) {
                    BarcodeGeneratorTypes.TEXT.ordinal -> {
                        textTypeViewModel.requestBarcode()
                    }
                    BarcodeGeneratorTypes.WEB_SITE.ordinal -> {
                        websiteTypeViewModel.requestBarcode()
                    }
                    BarcodeGeneratorTypes.CONTACT.ordinal -> {
                        contactTypeViewModel.submit()
                    }
                    BarcodeGeneratorTypes.INSTAGRAM.ordinal -> {
                        instagramTypeViewModel.requestBarcode()
                    }
                    BarcodeGeneratorTypes.WHATSAPP.ordinal -> {
                        whatsappTypeViewModel.submit()
                    }
                    BarcodeGeneratorTypes.WIFI.ordinal -> {
                        wifiTypeViewModel.submit()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        barcodeGeneratorViewModel.generatedBarcode.observe(viewLifecycleOwner) { event ->
            navigateToResult(event)
        }
        // LiveData passes its current value to a new observer, so after a view is recreated the
        // flipper and adapter are restored to the last chosen type.
        barcodeGeneratorViewModel.barcodeType.observe(viewLifecycleOwner) { type ->
            onTypeChanged(type)
        }
    }

    private fun navigateToResult(event: Event<String?>) {
        // Navigation happens only when the event yields a non-null code; a null content leaves the
        // screen as it is.
        event.content?.let { code ->
            val action =
                BarcodeGeneratorFragmentDirections.actionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment(code)
            findNavController().navigate(action)
        }
    }

    private fun onTypeChanged(types: BarcodeGeneratorTypes) {
        typeAdapter.setSelectedType(types)
        // Flipper children must be laid out in enum declaration order, or the wrong form is shown
        // and the generate button triggers the wrong view model.
        requireBinding().flipper.displayedChild = types.ordinal
    }

    private fun setupTypeList() {
        requireBinding().recyclerView.apply {
            adapter = typeAdapter

            // The layout direction is read once, when the list is set up, and passed in so the
            // spacing is mirrored for right-to-left locales.
            val isRtl =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The grid uses three columns with normal and very-huge margins. The decoration is
            // added to a freshly inflated RecyclerView each time a view is created, so it is not
            // stacked twice.
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    resources.getDimensionPixelSize(R.dimen.margin_normal),
                    resources.getDimensionPixelSize(R.dimen.margin_very_huge),
                    isRtl
                )
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, and given the activity's result
        // registry instead of the fragment's.
        contactsHelper = ContactsHelper(this, requireActivity().activityResultRegistry)
    }

    override fun onDestroyView() {
        // Clearing the adapter before super keeps the injected adapter from holding the destroyed
        // RecyclerView.
        requireBinding().recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the shared view model to the layout and makes its LiveData follow the view
        // lifecycle; pending bindings are flushed before the helpers touch the included layouts.
        requireBinding().apply {
            // 16 is the generated binding id of the view model variable
            setVariable(16, barcodeGeneratorViewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The click listener is set before observation starts, so a tap can reach the view model
        // only once the screen is wired.
        typeAdapter.setOnTypeClickListener(onTypeClick = this::onTypeClick)
        initTypeHelpers()

        // Registered after the helpers exist, so the first barcodeType value switches the flipper
        // to a form that is already set up.
        observeViewModel()

        setupGenerateClick()

        setupTypeList()
    }

    companion object
}
