/*
 * Shows the unit converter screen: it binds the layout to UnitConverterViewModel, checks the typed
 * amount before handing it over, and opens bottom-sheet pickers and the result sheet when the view
 * model calls back through UnitConverterView. The fragment registers itself with attachView in
 * onCreate, before its view exists, so every callback from the view model reaches it through that
 * registration. The three index fields remember picked positions and start at 0, which matches the
 * view model's default of the first category and its first unit on both sides. Errors come back as
 * Event values on two LiveData streams and are shown with the general error dialog.
 */
package com.app.tlbx.ui.tools.engineering.unitconverter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentUnitConverterBinding
import navutils.NavControllerUtils
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import ir.lansatia.SHZToolBox_demo.R

class UnitConverterFragment : Hilt_UnitConverterFragment<FragmentUnitConverterBinding>(R.layout.fragment_unit_converter),
    UnitConverterView {

    /**
     * A Lazy is kept so the viewModel getter can resolve the fragment-scoped instance
     * on first access.
     */
    private val lazyViewModel: Lazy<UnitConverterViewModel> = viewModels()
    val viewModel: UnitConverterViewModel get() = lazyViewModel.value
    /**
     * Last picked category position, passed to setPosition when the next category sheet is built;
     * it lives on the fragment, not in the view model.
     */
    private var categoryIndex: Int? = 0
    private var fromUnitIndex: Int? = 0
    private var toUnitIndex: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate rather than onViewCreated makes the fragment reachable as the view
        // before the layout is bound, so later picker and result calls have a target.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle as owner lets the layout's LiveData bindings update and stops
        // them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // Runs on every view creation; a successful load selects the first category and its first
        // unit for both sides.
        viewModel.getUnitConverterCategories()
        setupClickListener()
        observeViewModel()
    }

    private fun setupClickListener() {
        binding.continueButton.setOnClickListener(::onConvertClick)
    }

    private fun onConvertClick(view: View) {
        val valueText = binding.inputAmountTextInputEditText.text
        when {
            // Missing or empty text gets the wrong-entry error and nothing is sent to the view
            // model.
            valueText.isNullOrEmpty() -> {
                binding.inputAmountTextInputEditText.error = getString(R.string.general_wrong_entry)
            }
            // Text that Kotlin cannot parse as a Double, such as "abc" or "1,5", gets the
            // wrong-number error; "2.5" falls through to the next branch.
            valueText.toString().toDoubleOrNull() == null -> {
                binding.inputAmountTextInputEditText.error = getString(R.string.general_wrong_number)
            }
            else -> {
                // Parsing again cannot fail because the branch above already checked it; the view
                // model ignores the request if either unit is still unset.
                viewModel.onCalculateClick(valueText.toString().toDouble())
            }
        }
    }

    private fun observeViewModel() {
        viewModel.categoriesEvent.observe(viewLifecycleOwner, ::onCategoriesEvent)
        viewModel.calculationEvent.observe(viewLifecycleOwner, ::onCalculationEvent)
    }

    private fun onCategoriesEvent(event: Event<Resource.Error>) {
        // The dialog is shown only when getContentIfNotHandled returns a value.
        event.getContentIfNotHandled()?.let {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        }
    }

    private fun onCalculationEvent(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        }
    }

    override fun navigateToCategoryBottomSheetClicked(categories: ArrayList<UnitConverterCategoryModel>) {
        val currentTitle = getString(R.string.general_category)
        // This picker and both unit pickers show on the activity's fragment manager with the class
        // name as tag.
        GeneralSpinnerBottomSheetDialog.Builder<UnitConverterCategoryModel>()
            .setTitle(currentTitle)
            .setPosition(categoryIndex)
            .setShowEditText(false)
            .enableDismiss()
            .setList(categories)
            .setOnClick { item, position ->
                categoryIndex = position
                // Choosing a category sends both units back to its first entry, so fromUnitIndex
                // and toUnitIndex go back to it too.
                fromUnitIndex = 0
                toUnitIndex = 0
                viewModel.selectCategory(item)
            }
            .build()
            .show(requireActivity().supportFragmentManager, UnitConverterFragment::class.java.name)
    }

    override fun navigateToFromUnitBottomSheetClicked(units: ArrayList<UnitConverterItemModel>) {
        val currentTitle = getString(R.string.from_unit)
        GeneralSpinnerBottomSheetDialog.Builder<UnitConverterItemModel>()
            .setTitle(currentTitle)
            .setPosition(fromUnitIndex)
            .setShowEditText(false)
            .enableDismiss()
            .setList(units)
            .setOnClick { item, position ->
                fromUnitIndex = position
                // Only the from side changes; toUnitIndex and the selected to unit keep their
                // values.
                viewModel.selectFromUnit(item)
            }
            .build()
            .show(requireActivity().supportFragmentManager, UnitConverterFragment::class.java.name)
    }

    override fun navigateToToUnitBottomSheetClicked(units: ArrayList<UnitConverterItemModel>) {
        val currentTitle = getString(R.string.to_unit)
        GeneralSpinnerBottomSheetDialog.Builder<UnitConverterItemModel>()
            .setTitle(currentTitle)
            .setPosition(toUnitIndex)
            .setShowEditText(false)
            .enableDismiss()
            .setList(units)
            .setOnClick { item, position ->
                toUnitIndex = position
                // Mirrors the from picker: only the to side is updated.
                viewModel.selectToUnit(item)
            }
            .build()
            .show(requireActivity().supportFragmentManager, UnitConverterFragment::class.java.name)
    }

    override fun showResult(result: String) {
        // When no nav controller is found the safe call skips navigation, so no result is shown.
        NavControllerUtils.findNavController(this, R.id.unitConverterFragment)?.navigate(
            R.id.resultBottomSheetDialog,
            GeneralResultBottomSheetDialogArgs.Builder(
                ResultItemModel(createResultPairs(result)),
                resources.getString(R.string.unit_conversion_result)
            ).build().toBundle()
        )
    }

    private fun createResultPairs(result: String): List<Pair<String, String>> {
        // Builds a single label/value pair, e.g. (result title, "1,234.5"); the same title string
        // also heads the result sheet.
        return listOf(resources.getString(R.string.unit_conversion_result) to result)
    }
}
