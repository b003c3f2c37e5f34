/*
 * Holds the state for a mobile internet charge screen: fetchSettings fills operators,
 * internetFilters and mobileValidation from the remote service and builds the operator option
 * items. phoneTransformer then matches typed numbers against the operator patterns to pick an
 * operator. submitPhone checks the number and packs the phone, chosen operator and filters into a
 * Bundle for navigationArgs. Phone matching does nothing until fetchSettings has filled the lists
 * and mobileValidation, so settings must load first. operatorMatched is written by the transformer
 * and read by submitPhone.
 */
package charge.mobileinternet.viewmodel

import ApiService.ApiHelper
import ApiService.ApiServices
import ApiService.remote.RemoteApiServices
import android.arch.lifecycle.m_2
import android.os.Bundle
import base.BaseViewModel
import helpers.common.ResponseHandler
import helpers.common.Utils
import helpers.models.OperatorModel
import ir.lansatia.SHZToolBox_demo.R
import mapper.charge.internet.OperatorItemMapper
import p.c.g_2
import p.c.i_2
import p.c.l_2
import p.c.r.d
import p.c.r.e
import p.c.v.a
import jalronex.charge.MobileValidationServerModel
import jalronex.charge.internet.OperatorInternetChargeServerModel
import jalronex.charge.internet.TempKeyValueServerModel
import viewtypes.common.BottomSheetWithAvatarItemModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MobileInternetChargeViewModel(
) : BaseViewModel() {

    /**
     * Null until a successful fetchSettings. While null, the phone filter drops every input and
     * submitPhone skips the Utils.isValidPhone check.
     */
    var mobileValidation: MobileValidationServerModel? = null

    val operatorItems: m_2<List<BottomSheetWithAvatarItemModel>>

    /**
     * Appended to, never cleared, so each successful fetchSettings adds the returned operators
     * again.
     */
    val operators: ArrayList<OperatorInternetChargeServerModel> = arrayListOf()
    val internetFilters: ArrayList<TempKeyValueServerModel> = arrayListOf()
    val sessionKey: m_2<String>
    val loadingVisible: m_2<Boolean>
    val visibilityState: m_2<Boolean>
    val selectedOperator: m_2<BottomSheetWithAvatarItemModel>
    val phoneTransformer: i_2<CharSequence, Unit>
    val phoneInvalid: m_2<Boolean>
    val navigationArgs: m_2<Bundle>

    /**
     * Starts false, so submitting before any typed number matched reports IncorrectPhoneNumber. It
     * keeps the result of the last matched input.
     */
    private var operatorMatched: Boolean = false


    init {

        operatorItems = m_2()
        sessionKey = m_2()
        selectedOperator = m_2()
        visibilityState = m_2()
        navigationArgs = m_2()
        loadingVisible = m_2()
        phoneInvalid = m_2()
        // Typed text passes only when it has more than 10 characters and settings are loaded: 10
        // characters are dropped, 11 pass. Passing text is normalised by DigitNormalizer before
        // the patterns are tested.
        phoneTransformer = i_2<CharSequence, Unit> { actions ->
            val ob = actions
                    .a(300, TimeUnit.MILLISECONDS)
                    .a(e<CharSequence> { it.length > 10 && operators.isNotEmpty() && internetFilters.isNotEmpty() && mobileValidation != null })
                    .b(DigitNormalizer)
                    .a(p.c.o.c.a.a())
                    .b(p.c.w.a.b())
                    .d(d<String, g_2<Unit>> { str ->
                        // select the operator whose number pattern matches the typed phone
                        mobileValidation?.let { model ->
                            when {
                                // Patterns are tried in order MCI, MTN, RTL, and the first hit
                                // wins. If no loaded operator has that Name, operatorMatched is
                                // still set but the selection is left as it was.
                                r.x.d(model.MCI).a(str) -> {
                                    operatorMatched = true
                                    operators.forEachIndexed { _, o ->
                                        if (o.Name == "MCI") {
                                            selectedOperator.b(OperatorItemMapper().map(o))
                                        }
                                    }
                                }
                                r.x.d(model.MTN).a(str) -> {
                                    operatorMatched = true
                                    operators.forEachIndexed { _, o ->
                                        if (o.Name == "MTN") {
                                            selectedOperator.b(OperatorItemMapper().map(o))
                                        }
                                    }
                                }
                                r.x.d(model.RTL).a(str) -> {
                                    operatorMatched = true
                                    operators.forEachIndexed { _, o ->
                                        if (o.Name == "RTL") {
                                            selectedOperator.b(OperatorItemMapper().map(o))
                                        }
                                    }
                                }
                                else -> {
                                    // A number matching no pattern clears the flag, which makes
                                    // submitPhone reject it.
                                    operatorMatched = false
                                }
                            }
                        }
                        // The lambda ends the same way whether or not an operator matched.
                        g_2.b(Unit)
                    })
            // The chain is registered with addToDisposable and also returned to the caller.
            addToDisposable(ob.e())
            ob
        }



    }


    /**
     * Sets loadingVisible to true about 200 ms after the call. The work is registered with
     * addToDisposable so it is tied to this view model.
     */
    fun showLoadingDelayed() {

        l_2
                .b(200, TimeUnit.MILLISECONDS)
                .a(p.c.o.c.a.a())
                .b(p.c.w.a.b())
                .c(p.c.w.a.b())
                .apply {
                    addToDisposable(a(onSuccess = { loadingVisible.b(true) }))
                }


    }

    fun fetchSettings() {

        // progressVisible is reset to false at the end of both the success and the error path.
        progressVisible.b(true)

        RemoteApiServices
                .instance(ApiServices.getClient()).get()
                .a(p.c.o.c.a.a())
                .b(p.c.w.a.b())
                .apply {

                    var compositeDisposable = a(onNext = {


                        object : ResponseHandler(it.b(), it.c()) {
                            override fun onError(errCode: Int) {

                                errorCode.b(errCode)
                            }

                            override fun onUnauthorized() {

                                unauthorized.b(Unit)
                            }

                            override fun onMessage(string: String) {
                                errorMessage.b(string)

                            }

                            /**
                             * Each part of the response is applied only when present. Operator
                             * items are rebuilt only when the returned operator list is non-empty;
                             * an empty list leaves operatorItems untouched.
                             */
                            override fun onSuccess() {

                                it.a()?.data?.internetPackage?.filters?.let {
                                    internetFilters.addAll(it)
                                }
                                it.a()?.data?.mobileValidation?.let {
                                    mobileValidation = it
                                }
                                it.a()?.data?.internetPackage?.operators?.let {

                                    if (it.isNotEmpty()) {

                                        operators.addAll(it)

                                        buildOperatorItems(operators)

                                    }
                                }

                            }

                        }
                        progressVisible.b(false)

                    }, onError = {

                        errorCode.b(Utils.getErrorCode(it))
                        progressVisible.b(false)

                    })
                    addToDisposable(compositeDisposable)
                }


    }

    /**
     * Reads the key from ApiHelper on each call; nothing is cached here.
     */
    fun loadSessionKey() {
        sessionKey.b(ApiHelper.getSessionKey())
    }

    /**
     * With no current selection, the first operator is marked selected and becomes
     * selectedOperator, so three operators give items with isSelected true, false, false.
     * Otherwise an item is marked selected when its Name equals the current selection's title.
     * Each item's action re-selects its operator and calls showLoadingDelayed.
     */
    fun buildOperatorItems(operatorList: List<OperatorInternetChargeServerModel>) {

        val operatorOptionsList = arrayListOf<BottomSheetWithAvatarItemModel>()


        if (selectedOperator.a() == null) {

            operatorList.forEachIndexed { index, operator ->

                OperatorItemMapper().map(operator).copy(isSelected = index == 0).apply {
                    addAction {
                        selectedOperator.b(OperatorItemMapper().map(operator))
                        showLoadingDelayed()
                    }

                    if (index == 0) {
                        selectedOperator.b(this)
                    }

                    // Name is set on the copy after isSelected is chosen, so the item carries the
                    // server operator name.
                    Name = operator.Name
                    operatorOptionsList.add(this)
                }

            }
        } else {
            operatorList.forEachIndexed { _, operator ->

                OperatorItemMapper().map(operator).copy(isSelected = selectedOperator.a()?.title == operator.Name ?: false).apply {
                    addAction {
                        selectedOperator.b(OperatorItemMapper().map(operator))
                        showLoadingDelayed()
                    }

                    Name = operator.Name
                    operatorOptionsList.add(this)
                }

            }
        }





        operatorItems.b(operatorOptionsList)

    }


    fun submitPhone(phone: String) {

        phoneInvalid.b(false)

        // Both conditions are required: an 11-character number that matched no pattern is
        // rejected, as is a matched number of any other length.
        if (phone.length == 11 && operatorMatched) {



            if (selectedOperator.a() == null) {

                errorCode.b(R.string.IncorrectInputs)
            } else {

                if (phone.length != 11) {
                    phoneInvalid.b(true)
                } else if (mobileValidation != null && !Utils.isValidPhone(phone, mobileValidation!!)) {
                    phoneInvalid.b(true)
                } else {


                    val bundle = Bundle().apply {
                        putString("PHONE_NUMBER", phone)
                        // The title fills both the first and third fields. A missing title or
                        // avatar becomes an empty string.
                        putSerializable("OPERATOR", OperatorModel(selectedOperator.a()?.title
                                ?: "", selectedOperator.a()?.avatar
                                ?: "", selectedOperator.a()?.title
                                ?: ""))


                        // The whole filter list is passed as one serializable ArrayList.
                        putSerializable("DETAILS_INTERNET_CHARGE_SETTING", internetFilters)

                    }
                    navigationArgs.b(bundle)
                }


            }

        } else {

            errorCode.b(R.string.IncorrectPhoneNumber)
        }


    }


    /**
     * Adapts Utils.normalizeDigits to the d interface so the phone chain can map each CharSequence
     * to a normalised String before matching.
     */
    private object DigitNormalizer : d<CharSequence, String> {
        override fun a(t: CharSequence): String {
            return normalizeDigits(t)
        }

        private fun normalizeDigits(charSequence: CharSequence): String {
            return Utils.normalizeDigits(charSequence.toString())
        }
    }
}
