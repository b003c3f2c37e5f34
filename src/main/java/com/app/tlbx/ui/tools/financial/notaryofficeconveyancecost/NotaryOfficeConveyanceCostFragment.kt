/*
 * Lets the user pick a notary document category and a subtype within it, and shows the resulting
 * cost breakdown. onCreate hands the fragment to the view model through attachView, so the view
 * model can call back into showResult and showErrorMessage. onViewCreated binds the layout, sets
 * the category-1 title and subtitle, builds the subtype lists and starts watching for error
 * events. Each picker writes its choice into the view model: setCount holds the category id and
 * setSecondCount holds the subtype id. populateDocumentLists must run before
 * showFinancialDocTypePicker, because the lateinit lists it reads are only assigned there.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.core.extensions.findNavControllerSafely as findNavControllerIfResumed
import com.app.tlbx.core.extensions.orZero
import com.app.tlbx.databinding.FragmentNotaryOfficeConveyanceCostBinding
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel as ConveyanceCostResult
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R

class NotaryOfficeConveyanceCostFragment :
    Hilt_NotaryOfficeConveyanceCostFragment<FragmentNotaryOfficeConveyanceCostBinding>(R.layout.fragment_notary_office_conveyance_cost),
    NotaryOfficeConveyanceCostNavigator {
    /**
     * Created lazily and scoped to this fragment; the public viewModel getter below exposes it so
     * the layout binding can reach it.
     */
    private val conveyanceCostViewModel: NotaryOfficeConveyanceCostViewModel by viewModels()
    val viewModel: NotaryOfficeConveyanceCostViewModel get() = conveyanceCostViewModel

    /**
     * Zero-based position that the category picker highlights when it opens; it starts on the
     * first entry, matching the defaults set in onViewCreated.
     */
    private var docTypeSelection: Int? = 0
    /**
     * Zero-based position for the subtype picker; it is reset to 0 whenever the category changes,
     * because the new category's list is different.
     */
    private var financialDocTypeSelection: Int? = 0
    /**
     * Holds whichever category list the subtype picker showed last.
     */
    lateinit var list: ArrayList<KeyValueModel>
    /**
     * Reading this or the next two lists before populateDocumentLists runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var financialDocType: ArrayList<KeyValueModel>
    lateinit var nonFinancialDocType: ArrayList<KeyValueModel>
    lateinit var otherServices: ArrayList<KeyValueModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, before any view exists, so the view model already has its navigator
        // when the layout binds in onViewCreated.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setTitle(resources.getString(R.string.financial_documents))
        viewModel.setSubtitle(resources.getString(R.string.mortgage_documents))
        // Must come before the subtype picker can open, because that picker reads these lists.
        populateDocumentLists()
        observeViewModel()
    }

    private fun observeViewModel() {
        // An error dialog is shown only when getContentIfNotHandled yields non-null content.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
            }
        }
    }

    override fun showDocTypePicker() {

        // These ids 1 to 3 match the branches below and the mapping in showFinancialDocTypePicker.
        val docs =
            arrayListOf<KeyValueModel>(
                KeyValueModel(1, resources.getString(R.string.financial_documents)),
                KeyValueModel(2, resources.getString(R.string.non_financial_documents)),
                KeyValueModel(3, resources.getString(R.string.other_registration_services))
            )
        val fragment = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.doc_type))
            .setPosition(docTypeSelection)
            .setShowEditText(false)
            .setOnClick { model, position ->
                docTypeSelection = position
                financialDocTypeSelection = 0
                // Update view model and adjust subtitle according to selected type
                viewModel.setTitle(model.title)
                // Stores the category id, which showFinancialDocTypePicker reads back through
                // getCount().get() to choose a subtype list.
                viewModel.setCount(model.id)
                // Each branch puts the subtype back on id 1 and shows that entry as the subtitle,
                // keeping it in step with financialDocTypeSelection = 0. For example, choosing id
                // 2 shows the first power-of-attorney entry, turns input off and clears the value.
                // Only category 1 keeps input on, and it leaves the value unchanged.
                when (model.id) {
                    1 -> {
                        viewModel.setSubtitle(resources.getString(R.string.mortgage_documents))
                        viewModel.setSecondCount(1)
                        viewModel.setEnabled(true)
                    }
                    2 -> {
                        viewModel.setSubtitle(
                            resources.getString(R.string.power_of_attorneys_that_are_not_for_the_sale))
                        viewModel.setSecondCount(1)
                        viewModel.setEnabled(false)
                        viewModel.setValue("")
                    }
                    3 -> {
                        viewModel.setSubtitle(
                            resources.getString(R.string.mortgage_or_termination_of_the_document))
                        viewModel.setSecondCount(1)
                        viewModel.setEnabled(false)
                        viewModel.setValue("")
                    }
                }
            }
            .enableDismiss()
            .setList(docs)
            .build()
        fragment.show(requireActivity().supportFragmentManager, "")
    }

    override fun showFinancialDocTypePicker() {

        // Any id other than 1 to 3, including null, falls back to the financial list.
        list = when (viewModel.getCount().get()) {
            1 -> financialDocType
            2 -> nonFinancialDocType
            3 -> otherServices
            else -> financialDocType
        }
        val fragment = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.type_of_financial_document))
            .setPosition(financialDocTypeSelection)
            .setShowEditText(false)
            .setOnClick { model, position ->
                financialDocTypeSelection = position
                // Update view model and adjust subtitle according to selected type
                viewModel.setSubtitle(model.title)
                // Stores the one-based subtype id, while the picker keeps a zero-based position.
                // For example, picking transaction documents in category 1 gives position 1 and
                // secondCount 2.
                viewModel.setSecondCount(model.id)
            }
            .enableDismiss()
            .setList(list)
            .build()
        fragment.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Builds the three subtype lists from string resources. Each list is numbered from 1 with no
     * gaps, so setSecondCount receives a one-based index within the chosen category.
     */
    private fun populateDocumentLists() {
        // Build the selectable entries of each document category from string resources
        financialDocType =
            arrayListOf<KeyValueModel>(
                KeyValueModel(1, resources.getString(R.string.mortgage_documents)),
                KeyValueModel(2, resources.getString(R.string.transaction_documents))
            )
        // Ten entries, ids 1 to 10, for category 2.
        nonFinancialDocType =
            arrayListOf<KeyValueModel>(
                KeyValueModel(
                    1,
                    resources.getString(R.string.power_of_attorneys_that_are_not_for_the_sale)
                ),
                KeyValueModel(2, resources.getString(R.string.power_of_attorneys_that_are_for_the_sale)),
                KeyValueModel(
                    3,
                    resources.getString(R.string.letter_of_commitment_to_amend_the_contract)
                ),
                KeyValueModel(4, resources.getString(R.string.divide_letter_for_each_unit)),
                KeyValueModel(5, resources.getString(R.string.student_commitment)),
                KeyValueModel(6, resources.getString(R.string.endowment_letter)),
                KeyValueModel(7, resources.getString(R.string.devise)),
                KeyValueModel(
                    8,
                    resources.getString(R.string.peace_of_lawsuits_and_non_financial_contracts)
                ),
                KeyValueModel(9, resources.getString(R.string.exchange_or_bail)),
                KeyValueModel(10, resources.getString(R.string.other_non_financial_documents))
            )
        // Twelve entries, ids 1 to 12, for category 3.
        otherServices =
            arrayListOf<KeyValueModel>(
                KeyValueModel(
                    1,
                    resources.getString(R.string.mortgage_or_termination_of_the_document)
                ),
                KeyValueModel(2, resources.getString(R.string.issuance_of_executive)),
                KeyValueModel(3, resources.getString(R.string.issuance_of_a_warning)),
                KeyValueModel(
                    4,
                    resources.getString(R.string.matters_related_to_deposit_bills)
                ),
                KeyValueModel(
                    5,
                    resources.getString(R.string.prepare_a_copy_of_the_registry)
                ),
                KeyValueModel(
                    6,
                    resources.getString(R.string.verify_that_the_photocopy_is_in_conformity_with_the_original)
                ),
                KeyValueModel(
                    7,
                    resources.getString(R.string.certification_according_to_photocopy_with_the_original_documents)
                ),
                KeyValueModel(
                    8,
                    resources.getString(R.string.certify_the_conformity_of_the_photocopy_with_the_original_ownership_documents)
                ),
                KeyValueModel(
                    9,
                    resources.getString(R.string.issuance_of_a_certificate_for_not_registering_the_document)
                ),
                KeyValueModel(
                    10,
                    resources.getString(R.string.registration_of_dismissal_or_resignation_of_a_lawyer)
                ),
                KeyValueModel(11, resources.getString(R.string.signature_certificate)),
                KeyValueModel(
                    12,
                    resources.getString(R.string.inquiry_from_the_registration_organization)
                ),
            )
    }

    /**
     * Turns the cost model into label and value pairs in a fixed display order. Each nullable
     * amount goes through orZero, so a missing figure shows as a formatted zero rather than
     * failing.
     */
    override fun showResult(resultModel: ConveyanceCostResult) {
        val resultItems = mutableListOf<Pair<String, String>>()
        resultItems.clear()
        resultItems.add(
            Pair(
                resources.getString(R.string.copy_right),
                CurrencyFormatter.format(resultModel.copyRight.orZero())
            )
        )
        resultItems.add(
            Pair(
                resources.getString(R.string.registration_fee),
                CurrencyFormatter.format(resultModel.registrationFee.orZero())
            )
        )
        resultItems.add(
            Pair(
                resources.getString(R.string.value_add_tax),
                CurrencyFormatter.format(resultModel.valueAddTax.orZero())
            )
        )
        resultItems.add(
            Pair(
                resources.getString(R.string.electronic_document_registration),
                CurrencyFormatter.format(resultModel.electronicDocumentRegistration.orZero())
            )
        )
        // The total is listed before the second registration right, and the sum that includes it
        // comes last.
        resultItems.add(
            Pair(
                resources.getString(R.string.total),
                CurrencyFormatter.format(resultModel.total.orZero())
            )
        )
        resultItems.add(
            Pair(
                resources.getString(R.string.second_registration_right),
                CurrencyFormatter.format(resultModel.secondRegistrationRight.orZero())
            )
        )
        resultItems.add(
            Pair(
                resources.getString(R.string.total_sum_with_the_second_registration),
                CurrencyFormatter.format(resultModel.totalSumWithSecondRegistration.orZero())
            )
        )
        val title = resources.getString(R.string.notary_office_conveyance_cost)
        // Packs the pairs and the title into the result dialog's arguments as a Bundle for
        // navigation.
        val args = GeneralResultBottomSheetDialog.Builder(
            ResultItemModel(resultItems),
            title
        ).build().toBundle()

        // Navigation is looked up with this fragment's destination id; when the lookup gives null,
        // the safe call skips navigation and no result appears.
        findNavControllerIfResumed(R.id.notaryOfficeConveyanceCostFragment)?.navigate(
            R.id.resultBottomSheetDialog,
            args
        )
    }

    /**
     * Shows a cancelable bottom sheet asking the user to enter the document amount, on the
     * activity's fragment manager.
     */
    override fun showErrorMessage() {
        GeneralMessageDialog
            .Builder()
            .setTitle(resources.getString(R.string.general_error))
            .setMessage(resources.getString(R.string.please_enter_doc_amount))
            .setDuration(2000L)
            .setType(2)
            .setCancelable(true)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }
}
