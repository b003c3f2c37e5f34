/*
 * Runs the weight-control screen. It offers gender and activity-rate choices in spinner bottom
 * sheets, hands each pick to the view model, and lists guide text through an injected adapter. The
 * view model is attached in onCreate and calls back through WeightControlView to open the pickers,
 * to fetch the missing-field message and to show results. showResult packs the computed values
 * into a bundle and navigates to a result bottom sheet. The two picker positions are also written
 * to and read from a Parcel.
 */
package com.app.tlbx.mvvm.fragmentweightcontrol

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import navutils.NavControllerUtils
import databinding.FragmentWeightControlBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalresultbottomsheetdialog.GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import gendermapping.GenderMapper
import ir.lansatia.SHZToolBox_demo.R
import adapters.WeightControlAdapter
import activityratemapping.ActivityRateMapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WeightControlFragment : BaseViewModelFragment(), WeightControlView, Parcelable {
    override val layoutId: Int
        get() = R.layout.fragment_weight_control


    override val bindingVariableId: Int
        get() = 16
    override fun provideViewModel(): WeightControlViewModel {
        return viewModel
    }


    /**
     * The view model is scoped to this fragment. provideViewModel exposes it to the base class and
     * to the handlers below.
     */
    private val viewModel: WeightControlViewModel by viewModels()
    @Inject
    lateinit var adapter: WeightControlAdapter

    /**
     * Holds the position last picked in the gender sheet. It starts at -1 before any pick and is
     * passed to setPosition when the sheet reopens. After reading from a Parcel it can be null.
     */
    private var genderIndex: Int? = -1
    private var activityRateIndex: Int? = -1

    constructor() : super()

    /**
     * Reads in the same order that writeToParcel writes: gender first, then activity rate. The as?
     * cast gives null when the stored value is not an Int.
     */
    constructor(parcel: Parcel) : this() {
        genderIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        activityRateIndex = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun showActivityRatePicker() {
        // Keys 0 to 4 only order the rows. The picked title text, not the key, is passed on and
        // mapped back to an ActivityRate.
        arrayListOf(
            KeyValueModel(0, resources.getString(R.string.nan)),
            KeyValueModel(1, resources.getString(R.string.average)),
            KeyValueModel(2, resources.getString(R.string.inactive)),
            KeyValueModel(3, resources.getString(R.string.low_active)),
            KeyValueModel(4, resources.getString(R.string.high_active))

        ).let {
            GeneralSpinnerBottomSheetDialog
                .Builder<KeyValueModel>()
                .setTitle(getString(R.string.activity_rate))
                .setPosition(activityRateIndex)
                .setShowEditText(false)
                .setOnClick { id, position ->
                    activityRateIndex = position
                    // Both calls are needed. The title is only shown on screen, while calculate in
                    // the view model refuses to run until the mapped rate is set.
                    provideViewModel().setActivityRateTitle(id.value)
                    provideViewModel().setActivityRate(ActivityRateMapper.fromTitle(id.value,requireContext()))
                }.enableDismiss()
                .setList(it)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }


    /**
     * The view model calls this only after every input has passed its check. When
     * findNavControllerSafely returns null, the ?. call skips navigation and nothing is shown.
     */
    override fun showResult(weightControlResultModel: WeightControlResultModel) {
        val navArgs = GeneralResultBottomSheetDialog.Builder(
            ResultItemModel(buildResultItems(weightControlResultModel))
            , resources.getString(R.string.weight_control_result_title)
        )
            .build().toBundle()


        NavControllerUtils.findNavControllerSafely(this, R.id.weightControlFragment)
            ?.navigate(R.id.resultBottomSheetDialog, navArgs)
    }


    override fun showGenderPicker() {
        arrayListOf(
            KeyValueModel(0, resources.getString(R.string.male)),
            KeyValueModel(1, resources.getString(R.string.female))
        ).let {
            GeneralSpinnerBottomSheetDialog
                .Builder<KeyValueModel>()
                .setTitle(getString(R.string.gender))
                .setPosition(genderIndex)
                .setShowEditText(false)
                .setOnClick { id, position ->
                    genderIndex = position
                    provideViewModel().setGenderTitle(id.value)
                    provideViewModel().setGender(GenderMapper.fromTitle( id.value,requireContext()))
                }.enableDismiss()
                .setList(it)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * The view model posts this text as its message event when any input is missing.
     */
    override fun getFillAllFieldsMessage(): String {
        return requireActivity().getString(R.string.general_please_fill_all_field)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Attached in onCreate, before the view exists, so that the view model's getView() reaches
        // this fragment once binding events arrive.
        provideViewModel().attachView(this)
    }
    override fun onDestroyView() {
        // The injected adapter outlives the view. Detaching it before super.onDestroyView stops it
        // from still pointing at the destroyed RecyclerView.
        getBinding<FragmentWeightControlBinding>().recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The guide items are appended only while the view model's list is empty, so a view (or
        // fragment) recreated over the same view model does not append them again.
        if (provideViewModel().guideItems.isEmpty()) {
            provideViewModel().addGuideItems(buildGuideItems())
        }
        setupAdapter()


    }

    /**
     * Builds the result rows in this order: BMI, BMI state, ideal weight, BMR. bmiStateRes is a
     * string resource id and is resolved to text here.
     */
    private fun buildResultItems(weightControlResultModel: WeightControlResultModel): MutableList<Pair<String, String>> {
        return mutableListOf(
            Pair(resources.getString(R.string.bmi), weightControlResultModel.bmi),
            Pair(resources.getString(R.string.bmi_state), resources.getString(weightControlResultModel.bmiStateRes)),
            Pair(resources.getString(R.string.ideal_weight), weightControlResultModel.idealWeight),
            Pair(resources.getString(R.string.bmr), weightControlResultModel.bmr),
        )
    }

    /**
     * Pairs each guide key with the value at the same index. The keys array drives the loop, so
     * extra values are ignored and a shorter values array throws.
     */
    private fun buildGuideItems(): MutableList<Pair<String, String>> {
        val values = resources.getStringArray(R.array.guide_values)
        val keys = resources.getStringArray(R.array.guide_keys)

        return mutableListOf<Pair<String, String>>().apply {
            keys.forEachIndexed { index, key ->
                add(Pair(key, values[index]))
            }
        }
    }
    private fun setupAdapter(){
        getBinding<FragmentWeightControlBinding>().recyclerView.adapter = adapter
    }

    /**
     * The write order must match the read order in the Parcel constructor. writeValue also records
     * a null index.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(genderIndex)
        parcel.writeValue(activityRateIndex)

    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Parcelable needs a CREATOR. It rebuilds the fragment through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<WeightControlFragment> {
        override fun createFromParcel(parcel: Parcel): WeightControlFragment {
            return WeightControlFragment(parcel)
        }

        override fun newArray(size: Int): Array<WeightControlFragment?> {
            return arrayOfNulls(size)
        }
    }

}
