/*
 * Collects an average salary typed as text and four choices picked from bottom-sheet lists, then
 * shows a computed monthly benefit and benefit duration in a shared result sheet. Each picker does
 * three things: it writes the chosen title to the view model for display, keeps the list position
 * so the sheet reopens on it, and stores the item id that later feeds the calculator. On
 * calculate, the salary text is checked first. Then buildResultPairs passes the ids, plus a rate
 * picked by the labor-law id, to the injected calculator, and the labelled results go to the
 * result sheet as navigation arguments.
 */
package com.app.tlbx.ui.tools.financial.unemploymentinsurance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentUnemploymentInsuranceBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.CurrencyFormatter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

/**
 * The navigator overrides are reached from the click listeners set in onViewCreated.
 */
class UnemploymentInsuranceFragment :
    Hilt_UnemploymentInsuranceFragment<FragmentUnemploymentInsuranceBinding>(R.layout.fragment_unemployment_insurance),
    UnemploymentInsuranceNavigator {

    val viewModel: UnemploymentInsuranceViewModel by viewModels()
    val bindingVariableId: Int = 16
    val layoutResId: Int = R.layout.fragment_unemployment_insurance

    /**
     * Set by Hilt injection and used only from buildResultPairs, which runs after a click, so it
     * is assigned by then.
     */
    @Inject
    lateinit var salaryCalculator: UnemploymentInsuranceCalculator

    /**
     * The Selection fields hold the list position each picker last reported, passed to setPosition
     * so a reopened sheet marks the current choice. They start at 0, the first item.
     */
    private var insuranceHistorySelection: Int? = 0
    private var laborLawSelection: Int? = 0
    private var maritalStatusSelection: Int? = 0
    private var dependantsSelection: Int? = 0

    /**
     * The Id fields hold the id of the last chosen KeyValueModel. Their starting 0 matches the
     * defaults written in setDefaultValues, so a calculation without opening any picker uses the
     * first item of every list.
     */
    private var laborLawId: Int = 0
    private var insuranceHistoryId: Int = 0
    private var maritalStatusId: Int = 0
    private var dependantsId: Int = 0

    /**
     * Indexed by laborLawId, so its four entries line up with the four labor-law items, ids 0 to
     * 3. A new labor-law item needs a matching entry here, or salaryRates[laborLawId] goes out of
     * bounds.
     */
    private var salaryRates = intArrayOf(2655495, 1910427, 1516881, 1111269)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so each new fragment instance shows the default texts in step with the
        // Id fields, which also restart at 0.
        setDefaultValues()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding shows the view model's fields; the clicks come to this screen.
        binding.vm = viewModel
        binding.calculateButton.setOnClickListener { onCalculateClick() }
        binding.insuranceHistoryEditText.setOnClickListener { showInsuranceHistoryPicker() }
        binding.laborLawEditText.setOnClickListener { showLaborLawPicker() }
        binding.maritalStatusEditText.setOnClickListener { showMaritalStatusPicker() }
        binding.dependantsEditText.setOnClickListener { showDependantsPicker() }
    }

    private fun setDefaultValues() {
        viewModel.setInsuranceHistory(resources.getString(R.string.from_6_months_to_24_months))
        viewModel.setLaborLaw(resources.getString(R.string._1400))
        viewModel.setMaritalStatus(resources.getString(R.string.single))
        viewModel.setDependants(resources.getString(R.string.zero_person))
    }

    override fun onCalculateClick() {
        // Empty, whitespace-only or non-numeric input is rejected here, so buildResultPairs only
        // receives text that parses as a whole number once commas are stripped.
        if (binding.averageSalaryEditText.text.toString().trim().replace(",", "").toLongOrNull() == null) {
            // On this path nothing is parsed or calculated and no navigation happens; the user
            // only sees the error dialog.
            GeneralMessageDialog.Builder()
                .setTitle(resources.getString(R.string.general_error))
                .setMessage(resources.getString(R.string.please_enter_last_three_month_average_salary))
                .setDuration(2000)
                .setType(2)
                .setCancelable(true)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        } else {
            // The result pairs and the title are packed into the result sheet's arguments bundle.
            // The ?. makes navigate a no-op when findNavControllerSafely returns null.
            val resultItemModel = ResultItemModel(buildResultPairs())
            val resultBottomSheetDialog = GeneralResultBottomSheetDialogArgs.Builder(resultItemModel, resources.getString(R.string.insurance_salary)).build().toBundle()
            val navController = findNavControllerSafely(R.id.unemploymentInsuranceFragment)
            navController?.navigate(R.id.resultBottomSheetDialog, resultBottomSheetDialog)
        }
    }

    private fun buildResultPairs(): List<Pair<String, String>> {
        // Grouping commas are stripped before parsing, so "12,500,000" becomes 12500000; the text
        // has already been checked to parse as a whole number before this runs.
        val initialSalary = binding.averageSalaryEditText.text.toString().trim().replace(",", "").toLong()
        // The calculator gets insurance history and marital status as 1-based values but
        // dependants as the raw 0-based id. With all defaults the call is calculateBenefit(1,
        // salaryRates[0], salary, 1, 0).
        val fixedSalary = salaryCalculator.calculateBenefit(insuranceHistoryId + 1, salaryRates[laborLawId], initialSalary, maritalStatusId + 1, dependantsId)
        // The duration depends only on insurance history and marital status, not on salary, labor
        // law or dependants.
        val pensionDuration = salaryCalculator.calculateDuration(insuranceHistoryId + 1, maritalStatusId + 1)
        // Each pair is a label and its display text. The benefit goes through CurrencyFormatter
        // and gets the currency word appended; the duration is the bare number followed by the
        // months word.
        return listOf(
                Pair(resources.getString(R.string.unemployment_monthly_salary), "${CurrencyFormatter.format(fixedSalary.toLong())} ${resources.getString(R.string.general_toman)}"),
                Pair(resources.getString(R.string.unemployment_pension_duration), "$pensionDuration ${resources.getString(R.string.months)}")
        )
    }

    /**
     * Ids 0 to 4 reach the calculator unchanged as the dependants count. The last item, labelled
     * as more than three, is sent as 4.
     */
    override fun showDependantsPicker() {
        val items = arrayListOf(

            KeyValueModel(0, resources.getString(R.string.zero_person)),
            KeyValueModel(1, resources.getString(R.string.one_person)),
            KeyValueModel(2, resources.getString(R.string.two_person)),
            KeyValueModel(3, resources.getString(R.string.three_person)),
            KeyValueModel(4, resources.getString(R.string.more_than_three_people)),
        )
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.dependants))
            .setPosition(dependantsSelection)
            .setShowEditText(false)
            .setOnClick { item, position ->
                dependantsSelection = position
                // Title, position and id are updated together, so the displayed text and the value
                // used in the calculation stay matched.
                viewModel.setDependants(item.title)
                dependantsId = item.id
            }
            .enableDismiss()
            .setList(items)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Ids 0 and 1 reach the calculator as 1 and 2.
     */
    override fun showMaritalStatusPicker() {
        val items = arrayListOf(
            KeyValueModel(0 ,resources.getString(R.string.single)),
            KeyValueModel(1,resources.getString(R.string.married)),
        )
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.marital_status))
            .setPosition(maritalStatusSelection)
            .setShowEditText(false)
            .setOnClick { item, position ->
                maritalStatusSelection = position
                viewModel.setMaritalStatus(item.title)
                maritalStatusId = item.id
            }
            .enableDismiss()
            .setList(items)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }


    /**
     * Five history bands with ids 0 to 4, sent to both calculator methods as 1 to 5.
     */
    override fun showInsuranceHistoryPicker() {
        val items = arrayListOf(
            KeyValueModel(0 ,resources.getString(R.string.from_6_months_to_24_months)),
            KeyValueModel(1,resources.getString(R.string.from_25_months_to_120_months)),
            KeyValueModel(2,resources.getString(R.string.from_121_months_to_180_months)),
            KeyValueModel(3,resources.getString(R.string.from_181_months_to_240_months)),
            KeyValueModel(4,resources.getString(R.string.from_241_months_up)),
            )
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.insurance_history))
            .setPosition(insuranceHistorySelection)
            .setShowEditText(false)
            .setOnClick { item, position ->
                insuranceHistorySelection = position
                viewModel.setInsuranceHistory(item.title)
                insuranceHistoryId = item.id
            }
            .enableDismiss()
            .setList(items)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * The item id picked here is used only as the index into salaryRates, so the order of these
     * items must match that array.
     */
    override fun showLaborLawPicker() {
        val items = arrayListOf(
            KeyValueModel(0 ,resources.getString(R.string._1400)),
            KeyValueModel(1,resources.getString(R.string._1399)),
            KeyValueModel(2,resources.getString(R.string._1398)),
            KeyValueModel(3,resources.getString(R.string._1397)),
        )
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.labor_law))
            .setPosition(laborLawSelection)
            .setShowEditText(false)
            .setOnClick { item, position ->
                laborLawSelection = position
                viewModel.setLaborLaw(item.title)
                laborLawId = item.id
            }
            .enableDismiss()
            .setList(items)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

}
