/*
 * Collects a birth date split over year, month and day fields and shows the result dialogs the
 * view model asks for through the host interface. onCreate attaches the fragment to the view model
 * before any view exists, and onViewCreated then wires listeners on the three fields. Any change
 * in any field sets the view model's loading flag to whether any field holds text. showMessage
 * turns a message type into a title, text and animation kind for a dialog, and on success it also
 * opens the profile after two seconds.
 */
package com.app.tlbx.mvvm.fragmentcompleteinformation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentCompleteInformationBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.DateTextWatcher
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompleteInformationFragment : BaseFragment<FragmentCompleteInformationBinding>(),
    CompleteInformationHost, TextWatcher {

    /**
     * The type is matched against MessageType ordinals, so callers pass MessageType.X.ordinal. A
     * value that matches no branch still shows a dialog, with an empty title and text and
     * animation kind 0.
     */
    override fun showMessage(type: Int) {
        var animationId = 0
        var text = ""
        var title = ""

        when (type) {
            MessageType.SUCCESS.ordinal -> {
                title = resources.getString(R.string.general_complete_information)
                text = resources.getString(R.string.your_information_complete_successfully)
                // The kind goes to setType below: success uses 1 and both error branches use 2.
                animationId = 1
                // Go to the profile once the success message has been shown
                lifecycleScope.launch {
                    // This wait is the same 2000 ms given to setDuration below. Because the
                    // coroutine runs in lifecycleScope, it is cancelled and never navigates if the
                    // fragment is destroyed during the wait.
                    delay(2000L)
                    val directions =
                        CompleteInformationFragmentDirections.actionCompleteInformationToProfileFragment()
                    NavigationHelper.findNavController(this@CompleteInformationFragment)
                        .navigate(directions)
                }
            }

            MessageType.DUPLICATE_ERROR.ordinal -> {
                title = resources.getString(R.string.general_error)
                text = resources.getString(R.string.duplicate_information)
                animationId = 2
            }

            MessageType.BIRTH_DATE_ERROR.ordinal -> {
                title = resources.getString(R.string.general_error)
                text = resources.getString(R.string.invalid_birth_date)
                animationId = 2
            }
        }

        // The dialog goes to the activity's fragment manager and is tagged with this fragment's
        // class name.
        GeneralMessageDialog.Builder()
            .setTitle(title = title)
            .setMessage(message = text)
            .setDuration(timeInMillis = 2000L)
            .setType(messageType = animationId)
            .setCancelable(state = true)
            .build()
            .show(
                requireActivity().supportFragmentManager,
                CompleteInformationFragment::class.java.name
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate lets the view model call showMessage, and the other host members,
        // independently of the view's lifecycle.
        viewModel.attach(host = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field ends up with two listeners: its DateTextWatcher and this fragment, which
        // watches only for emptiness.
        setupDateWatchers()
        viewDataBinding.edtYear.addTextChangedListener(this)
        viewDataBinding.edtMonth.addTextChangedListener(this)
        viewDataBinding.edtDay.addTextChangedListener(this)
    }

    private fun setupDateWatchers() {
        // The first argument is the field being watched, followed by all three fields in a fixed
        // year, month, day order.
        viewDataBinding.edtYear.addTextChangedListener(
            DateTextWatcher(
                viewDataBinding.edtYear,
                viewDataBinding.edtYear,
                viewDataBinding.edtMonth,
                viewDataBinding.edtDay
            )
        )
        viewDataBinding.edtMonth.addTextChangedListener(
            DateTextWatcher(
                viewDataBinding.edtMonth,
                viewDataBinding.edtYear,
                viewDataBinding.edtMonth,
                viewDataBinding.edtDay
            )
        )
        viewDataBinding.edtDay.addTextChangedListener(
            DateTextWatcher(
                viewDataBinding.edtDay,
                viewDataBinding.edtYear,
                viewDataBinding.edtMonth,
                viewDataBinding.edtDay
            )
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit

    /**
     * Example: typing "1" into the year field while month and day are empty calls
     * setLoading(true). Clearing all three fields calls setLoading(false).
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (viewDataBinding.edtYear.length() == 0 &&
            viewDataBinding.edtMonth.length() == 0 &&
            viewDataBinding.edtDay.length() == 0
        ) viewModel.setLoading(false)
        else viewModel.setLoading(true)
    }

    override val viewModel: CompleteInformationViewModel by viewModels()
    override val bindingVariable: Int
        get() = 16

    override val layoutId: Int
        get() = R.layout.fragment_complete_information
}
