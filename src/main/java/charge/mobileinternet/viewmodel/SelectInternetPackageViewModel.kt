/*
 * Runs a three-step picker for buying a mobile internet package: SIM card type, then consumption
 * duration, then package. It ends by packing the choice into a Bundle for navigationArgs.
 * initWithOperator stores labels and the key/value option groups, fetches the operator's packages,
 * sorts them by amount and starts buildSimCardTypes. The build methods cascade downward:
 * buildSimCardTypes calls buildDurationItems, which calls buildPackageList. Each builds
 * SelectableItem lists, can publish them through an m_2 field and can set a default selection. The
 * check listeners on those items record the new choice and rebuild from that level down, sharing
 * the packages, filteredPackages and tempKeyValues lists and the three selection holders. submit
 * reads chosenPackage and the holders, so it only succeeds after the cascade has picked a package.
 */
package charge.mobileinternet.viewmodel

import ApiService.RemoteApiServices
import adapter.items.SelectableItem
import android.arch.lifecycle.m_2
import android.os.Bundle
import base.BaseViewModel
import common.views.ChargeTypes
import common.views.ConfirmFactor
import common.views.IPG
import common.views.InvoiceRequest
import common.views.SamanSdkVariable
import core.models.SelectedValue
import core.models.SelectionData
import core.utils.ResponseHandler
import core.utils.formatPrice
import core.utils.toErrorRes
import helpers.getString
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ir.lansatia.SHZToolBox_demo.R
import java.util.concurrent.TimeUnit
import jalronex.KeyValueServerModelFa
import jalronex.charge.internet.InternetPackageItemServerModel
import jalronex.charge.internet.TempKeyValueServerModel

/**
 * Holds the picker state between calls, so the build methods must run in cascade order for the
 * selection holders to agree with each other.
 */
class SelectInternetPackageViewModel : BaseViewModel() {
    /**
     * Set by buildPackageList whenever a package becomes the default or is checked, and reset to
     * null when no package matches. submit rejects the input while it is null.
     */
    var chosenPackage: InternetPackageItemServerModel? = null
    /**
     * Assigned only in initWithOperator. submit uses its displayFa for the confirm row and its key
     * for the invoice and IPG objects.
     */
    private var selectedOperator: SelectedValue? = null


    /**
     * Validates the current selection and, if it is complete, builds the arguments for the next
     * screen. Each of the three failing branches sends the same IncorrectInputs resource to
     * errorLiveData().b, so the user is not told which check failed.
     */
    fun submit() {

        // orEmpty turns a missing selection into "", which the isNotBlank checks below then
        // reject.
        val selectedOperatorResult = selectedOperator?.displayFa.orEmpty()

        // Uses displayFa from selectedSimCard.a(), or "" when that is null.
        val selectedSimCardTypeResult = selectedSimCard.a()?.displayFa.orEmpty()

        val chosenPackageTitle = chosenPackage?.title.orEmpty()

        // The amount stays a string here and is converted with toInt only when the serializable
        // objects are built.
        val chosenPackageAmount = chosenPackage?.amount.orEmpty()

        // duration consume

        val durationConsume = this.durationItems.firstOrNull { it.key == chosenPackage?.duration.orEmpty() }?.display_fa.orEmpty()



        // The phone number must be exactly 11 characters, so a 10-character number fails here. The
        // isNotBlank check also rejects 11 spaces.
        if (chosenPackage != null && phoneNumber.isNotBlank() && phoneNumber.length == 11) {
            if (selectedOperatorResult.isNotBlank() && selectedSimCardTypeResult.isNotBlank()) {

                // durationConsume, computed above, is the display_fa of the durationItems entry
                // whose key equals chosenPackage.duration. It is "" when the package's duration is
                // not among the items loaded in initWithOperator, and that case is rejected here.
                if (chosenPackageTitle.isNotBlank() && durationConsume.isNotBlank()) {

                    val bundle = Bundle()
                    // Rows are added in a fixed order. The ConfirmFactor("-", "-") row separates
                    // the selection rows from the payable amount row.
                    val confirmFactors = ArrayList<ConfirmFactor>().also {
                        it.add(ConfirmFactor(title = operatorLabel, description = selectedOperatorResult))
                        it.add(ConfirmFactor(title = phoneNumberLabel, description = phoneNumber))
                        it.add(ConfirmFactor(title = this.simCardDisplay, description = selectedSimCardTypeResult))
                        it.add(ConfirmFactor(title = packageLabel, description = chosenPackageTitle))
                        it.add(ConfirmFactor(title = this.durationDisplay, description = durationConsume))
                        it.add(ConfirmFactor("-", "-"))
                        it.add(ConfirmFactor(title = getString(R.string.TheAmountPayable), description = chosenPackageAmount))

                    }

                    // The rows go in as a typed array under the "ARGUMENTS_FACTOR" key.
                    bundle.putSerializable(
                        "ARGUMENTS_FACTOR",
                        confirmFactors.toTypedArray()
                    )

                    // chargePackageId and price need the package id and amount strings to parse as
                    // Int. For example, "15000" becomes 15000, while a non-numeric or empty string
                    // makes toInt throw NumberFormatException. duration receives the display
                    // label, not the duration key.
                    bundle.putSerializable(
                        "ARGUMENTS_INVOICE",
                        InvoiceRequest(
                            operator = selectedOperator?.key.orEmpty(),
                            mobile = phoneNumber,
                            title = chosenPackageTitle,
                            chargePackageId = chosenPackage?.id.orEmpty().toInt(),
                            duration = durationConsume,
                            price = chosenPackageAmount.toInt()
                        )
                    )

                    // operatorId comes from the package response in initWithOperator, and it is -1
                    // when that response carried none.
                    bundle.putSerializable(
                        "ARGUMENTS_SAMAN_CHARGE",
                        SamanSdkVariable(
                            infoChargeTypeId = operatorId,
                            packageId = chosenPackage?.id.orEmpty().toInt(),
                            phoneNumber = phoneNumber,
                            amount = chosenPackageAmount.toInt()
                        )
                    )



                    // simCardType here is the selected SIM card's value, which the build methods
                    // set to the item key, not to its display text.
                    bundle.putSerializable(
                        "ARGUMENTS_IPG",
                        IPG(
                            operatorId = chosenPackage?.id.orEmpty(),
                            operator = selectedOperator?.key.orEmpty(),
                            phoneNumber = phoneNumber,
                            amount = chosenPackageAmount.toInt(),
                            title = chosenPackageTitle,
                            simCardType = selectedSimCard.a()?.value.orEmpty(),
                            durationConsume = durationConsume
                        )
                    )

                    // The charge type is stored as the enum constant's name string.
                    bundle.putSerializable(
                        "ARGUMENTS_TYPE",
                        ChargeTypes.InternetPackage.name
                    )

                    // This is the only output of a valid submit.
                    navigationArgs.b(bundle)

                }else {
                    errorLiveData().b(R.string.IncorrectInputs)
                }
            } else {
                errorLiveData().b(R.string.IncorrectInputs)
            }
        }else {
            errorLiveData().b(R.string.IncorrectInputs)
        }


    }

    private val errorResId: m_2<Int> = m_2()

    /**
     * In the code shown, it is only ever given true, and only by showLoadingDelayed.
     */
    val loading: m_2<Boolean> = m_2()

    /**
     * Waits 200 ms on an io-scheduled timer, then passes true to loading.b on the main thread.
     * Every check listener calls this after rebuilding its lists.
     */
    fun showLoadingDelayed() {
        val loadingShowEvent = Single.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())

        // Registering the subscription with addDisposable ties the pending timer to the view
        // model's other subscriptions.
        addDisposable(loadingShowEvent.subscribeBy(onSuccess = { loading.b(true) }))

    }

    /**
     * Receives the SIM type items, published only when buildSimCardTypes runs with isRebuild =
     * true.
     */
    val simCardTypeList: m_2<SelectionData> = m_2()
    /**
     * Receives the duration items, published only when buildDurationItems runs with showList =
     * true.
     */
    val consumeTimeList: m_2<SelectionData> = m_2()
    /**
     * Receives the package items, published only from the existing-selection branch of
     * buildPackageList with showList = true.
     */
    val internetPackageList: m_2<SelectionData> = m_2()

    val navigationArgs: m_2<Bundle> = m_2()


    /**
     * Every package for the operator, sorted ascending by amount and appended in the response
     * handler. The listeners read this field instead of their captured arguments, so they always
     * see the full list.
     */
    val packages: MutableList<InternetPackageItemServerModel> = ArrayList()

    /**
     * Cleared at the start of every buildDurationItems and refilled with packages that match the
     * selected SIM and a listed duration. The duration listeners only rebuild the package list
     * when it is non-empty.
     */
    val filteredPackages: MutableList<InternetPackageItemServerModel> = ArrayList()

    /**
     * A copy of the group list given to initWithOperator, passed back into the builders from the
     * listeners.
     */
    val tempKeyValues: MutableList<TempKeyValueServerModel> = ArrayList()

    /**
     * Name of the group in the initWithOperator list that supplies the duration options.
     */
    private val durationKey = "duration"

    /**
     * Name of the group that supplies the SIM card type options.
     */
    private val simCardTypeKey = "sim_card_type"


    /**
     * Filled by addAll in initWithOperator, so a second call appends to the existing items instead
     * of replacing them.
     */
    private val simCardTypeItems = ArrayList<KeyValueServerModelFa>()

    /**
     * Duration options in list order. That order decides which duration becomes the default, and
     * submit searches them by key.
     */
    private val durationItems = ArrayList<KeyValueServerModelFa>()

    /**
     * The duration group's display_fa, used as the title of the duration row on the confirm list.
     */
    private var durationDisplay: String = ""

    /**
     * The SIM type group's display_fa, used as the title of the SIM card row on the confirm list.
     */
    private var simCardDisplay: String = ""

    val selectedSimCard: m_2<SelectedValue> = m_2()

    /**
     * When no duration fits the chosen SIM, this is set to a SelectedValue whose fields are all
     * "".
     */
    val selectedDuration: m_2<SelectedValue> = m_2()

    /**
     * Reset to all-"" fields alongside chosenPackage = null whenever no package matches.
     */
    val selectedPackage: m_2<SelectedValue> = m_2()

    /**
     * Passed to formatPrice when building package labels.
     */
    var currency: String = ""
        private set

    private var phoneNumberLabel: String = ""
    var phoneNumber: String = ""
        private set
    private var packageLabel: String = ""
    private var operatorLabel: String = ""
    /**
     * Stays -1 until a successful response supplies an operator id.
     */
    private var operatorId: Int = -1
    fun setOperatorId(operatorId: Int) {
        this.operatorId = operatorId
    }

    /**
     * Works in two modes, depending on whether selectedSimCard.a() is null. With no SIM selection
     * yet, it makes the first item the checked default, publishes the list only when isRebuild is
     * true, and cascades into buildDurationItems. With a selection, it rebuilds the items with the
     * matching key checked, publishes when isRebuild is true and does not cascade.
     */
    fun buildSimCardTypes(
        packages: List<InternetPackageItemServerModel>,
        tempKeyValue: List<TempKeyValueServerModel>,
        isRebuild: Boolean,
    ) {

        // On the first load from the response handler, isRebuild is false, so this branch picks a
        // default and builds durations without publishing the SIM list.
        if (selectedSimCard.a() == null){
            // An empty package list builds nothing and leaves the SIM selection unset.
            if (packages.isNotEmpty()) {
                val simCardItems = arrayListOf<SelectableItem>()
                simCardTypeItems.forEachIndexed { index, mobileOperatorItem ->

                    val operatorLabelItem =
                        SelectableItem(
                            label = mobileOperatorItem.display_fa,
                            checked = index == 0,
                            value = mobileOperatorItem.key
                        ).apply {
                            this.id = mobileOperatorItem.key
                        }.apply {
                            // Records the SIM choice and forces a duration rebuild, which
                            // reselects the first fitting duration and then the first package. It
                            // then rebuilds this list, which now takes the else branch and
                            // publishes because isRebuild is true.
                            setOnCheckedChangeListener {
                                selectedSimCard.b(SelectedValue(
                                    key = mobileOperatorItem.key,
                                    displayFa = mobileOperatorItem.display_fa,
                                    value = mobileOperatorItem.key,
                                ))
                                buildDurationItems(
                                    isRebuild = true,
                                    internetChrg = this@SelectInternetPackageViewModel.packages,
                                    tempKeyValue = tempKeyValues,
                                    showList = false,
                                )
                                buildSimCardTypes(
                                    packages = this@SelectInternetPackageViewModel.packages,
                                    tempKeyValue = tempKeyValues,
                                    isRebuild = true
                                )
                                showLoadingDelayed()
                            }
                        }
                    simCardItems.add(operatorLabelItem)
                    // The first item becomes the selection, so items with keys [a, b] give a
                    // checked, a as selectedSimCard, and b unchecked.
                    if (index == 0) {
                        selectedSimCard.b(SelectedValue(
                            key = simCardItems[0].id,
                            displayFa = simCardItems[0].label,
                            value = simCardItems[0].id,
                        ))
                    }
                }
                // Only rebuilds publish the list.
                if (isRebuild) {

                    simCardTypeList.apply {
                        this.b(SelectionData(
                            label = simCardItems,
                            res = R.string.SELECT_SIM_CARD_TYPE
                        ))
                    }
                }
                // Uses the packages field and the default isRebuild = false. On the first load
                // selectedDuration is still unset, so buildDurationItems takes its default-picking
                // branch. showList = false keeps the duration list unpublished.
                buildDurationItems(internetChrg = this.packages, tempKeyValue = tempKeyValue, showList = false)

            }
        }else{
            // Here the check state follows the stored SIM value, and the duration cascade is left
            // to the listener below.
            val simCardItems = arrayListOf<SelectableItem>()
            simCardTypeItems.forEachIndexed { _, mobileOperatorItem ->
                val simCardTypeLabelItem =
                    SelectableItem(
                        label = mobileOperatorItem.display_fa,
                        checked = selectedSimCard.a()?.value == mobileOperatorItem.key,
                        value = mobileOperatorItem.key
                    ).apply {
                        this.id = mobileOperatorItem.key
                    }.apply {
                        // Same cascade as the listener in the first branch: record the SIM,
                        // rebuild durations with isRebuild = true, then rebuild and publish this
                        // list.
                        setOnCheckedChangeListener {
                            selectedSimCard.b(SelectedValue(
                                key = mobileOperatorItem.key,
                                displayFa = mobileOperatorItem.display_fa,
                                value = mobileOperatorItem.key,
                            ))
                            buildDurationItems(
                                isRebuild = true,
                                internetChrg = this@SelectInternetPackageViewModel.packages,
                                tempKeyValue = tempKeyValue,
                                showList = false,
                            )
                            buildSimCardTypes(
                                packages = packages,
                                tempKeyValue = tempKeyValues,
                                isRebuild = true
                            )
                            showLoadingDelayed()
                        }
                    }
                simCardItems.add(simCardTypeLabelItem)
            }
            if (isRebuild) {

                simCardTypeList.apply {
                    this.b(SelectionData(
                        label = simCardItems,
                        res = R.string.SELECT_SIM_CARD_TYPE
                    ))
                }
            }
        }

    }

    /**
     * Lists only the durations that have at least one package for the selected SIM, while
     * collecting those packages into filteredPackages. The !! reads require a SIM selection, which
     * buildSimCardTypes sets before cascading. With an existing duration and isRebuild = false,
     * the current duration keeps its check. Otherwise the first listed duration becomes
     * selectedDuration. Both paths then continue into buildPackageList.
     */
    fun buildDurationItems(
        isRebuild: Boolean = false,
        internetChrg: List<InternetPackageItemServerModel>,
        tempKeyValue: List<TempKeyValueServerModel>,
        showList: Boolean,
        ) {

        // Each run starts from an empty filtered list, so entries from the previous SIM or
        // duration do not survive.
        filteredPackages.clear()


        // The keep-current branch runs for calls such as the listener's showList rebuild, which
        // happen after a duration has been chosen.
        if (selectedDuration.a() != null && !isRebuild) {

            val durationItemsLabel = arrayListOf<SelectableItem>()
            durationItems.forEachIndexed { _, durationItem ->
                var flag = true
                internetChrg.forEach {
                    if (it.duration == durationItem.key) {
                        if (it.simCardType.contains(selectedSimCard.a()!!.value) && it.duration == durationItem.key) {
                            filteredPackages.add(it)
                        }
                        if (it.simCardType.contains(selectedSimCard.a()!!.value) && flag) {
                            flag = false
                            val durationLabelItem =
                                SelectableItem(
                                    label = durationItem.display_fa,
                                    checked = selectedDuration.a()?.value == it.duration,
                                    value = durationItem.key
                                ).apply {
                                    this.id = durationItem.key
                                }.apply {
                                    // Records the duration and, if packages are available,
                                    // reselects the first matching package. It then reruns this
                                    // method with showList = true; because a duration is now set,
                                    // that run takes this branch and publishes the duration list.
                                    setOnCheckedChangeListener {
                                        selectedDuration.b(SelectedValue(
                                            key = durationItem.key,
                                            displayFa = durationItem.display_fa,
                                            value = durationItem.key,
                                        ))
                                        if (filteredPackages.isNotEmpty()) {
                                            buildPackageList(
                                                showList = false,
                                                listFiltered = packages,
                                                isRebuild = true
                                            )
                                        }
                                        buildDurationItems(internetChrg = internetChrg, tempKeyValue = tempKeyValue, showList = true)
                                        showLoadingDelayed()
                                    }
                                }
                            durationItemsLabel.add(durationLabelItem)

                        }
                    }
                }

            }
            // When no duration fits the SIM, the duration is cleared to "" values, while the
            // package selection is left unchanged in this branch.
            if (durationItemsLabel.isNotEmpty()) {


                if (filteredPackages.isNotEmpty()) {
                    // Only the duration listeners pass showList = true.
                    if (showList) {
                        consumeTimeList.apply {
                            this.b(SelectionData(
                                label = durationItemsLabel,
                                res = R.string.INTERNET_PACKAGE_CONSUME_TIME
                            ))
                        }
                    }
                    // isRebuild stays false, so an existing package selection is kept if it is
                    // still listed.
                    buildPackageList(showList = false, listFiltered = packages)
                }
            } else {
                selectedDuration.b(SelectedValue(
                    key = "",
                    displayFa = "",
                    value = "",
                ))

            }

        } else {

            val durationItemsLabel = arrayListOf<SelectableItem>()
            var isChecked = true
            // Example: durations [d1, d2, d3] and packages P1(d1, x), P2(d2, y), P3(d1, x) with
            // SIM x list only d1, and filteredPackages becomes [P1, P3].
            durationItems.forEachIndexed { _, durationItem ->
                var flag = true
                internetChrg.forEach {
                    if (it.simCardType.contains(selectedSimCard.a()!!.value) && it.duration == durationItem.key) {
                        filteredPackages.add(it)
                        if (flag) {
                            flag = false

                            val durationLabelItem =
                                SelectableItem(
                                    label = durationItem.display_fa,
                                    checked = isChecked,
                                    value = durationItem.key
                                ).apply {
                                    this.id = durationItem.key
                                }.apply {
                                    // Same listener as in the keep-current branch.
                                    setOnCheckedChangeListener {
                                        selectedDuration.b(SelectedValue(
                                            key = durationItem.key,
                                            displayFa = durationItem.display_fa,
                                            value = durationItem.key,
                                        ))
                                        if (filteredPackages.isNotEmpty()) {
                                            buildPackageList(
                                                showList = false,
                                                listFiltered = packages,
                                                isRebuild = true
                                            )
                                        }
                                        buildDurationItems(internetChrg = internetChrg, tempKeyValue = tempKeyValue, showList = true)
                                        showLoadingDelayed()
                                    }
                                }
                            durationItemsLabel.add(durationLabelItem)

                        }
                    }
                }

            }
            // The first listed duration, in durationItems order, becomes the selection. In the
            // example above that is d1.
            if (durationItemsLabel.isNotEmpty()) {
                selectedDuration.b(SelectedValue(
                    key = durationItemsLabel[0].id,
                    displayFa = durationItemsLabel[0].label,
                    value = durationItemsLabel[0].id,
                ))

                if (filteredPackages.isNotEmpty()) {
                    if (showList) {
                        consumeTimeList.apply {
                            this.b(SelectionData(
                                label = durationItemsLabel,
                                res = R.string.INTERNET_PACKAGE_CONSUME_TIME
                            ))
                        }
                    }
                    // isRebuild = true makes the first matching package the new selection.
                    buildPackageList(
                        showList = false,
                        listFiltered = packages,
                        isRebuild = true
                    )
                }
            } else {
                // With no fitting duration, both the duration and the package selections are
                // cleared to "" values.
                selectedDuration.b(SelectedValue(
                    key = "",
                    displayFa = "",
                    value = "",
                ))
                selectedPackage.b(SelectedValue(
                    key = "",
                    displayFa = "",
                    value = "",
                ))
            }

        }

    }

    /**
     * Lists the entries of listFiltered whose SIM types contain the selected SIM and whose
     * duration equals the selected duration's key. Callers in this class always pass the packages
     * field. Labels read "formatted amount _ title". The keep-current branch keeps the existing
     * check and publishes when showList is true. The other branch makes the first match the
     * selection and never publishes.
     */
    fun buildPackageList(
        showList: Boolean,
        listFiltered: List<InternetPackageItemServerModel>,
        isRebuild: Boolean = false,
    ) {


        val durationItemsLabel = arrayListOf<SelectableItem>()

        // A non-rebuild call with a package already chosen keeps that choice checked.
        if (selectedPackage.a() != null && !isRebuild) {


            listFiltered.forEachIndexed() { _, internetPackageItem->



                if (internetPackageItem.simCardType.contains(selectedSimCard.a()!!.value)  && internetPackageItem.duration == selectedDuration.a()?.key) {


                    // The id doubles as the item's value and as the key compared against the
                    // current selection.
                    val durationLabelItem =
                        SelectableItem(
                            label = "${internetPackageItem.amount.formatPrice(currency)} _ ${internetPackageItem.title}",
                            checked = selectedPackage.a()?.value == internetPackageItem.id,
                            value = internetPackageItem.id
                        ).apply {
                            this.id = internetPackageItem.id
                        }.apply {
                            // Records the package, then reruns this method with showList = true
                            // and isRebuild = false. That run takes the keep-current branch and
                            // publishes the list with the new check.
                            setOnCheckedChangeListener {
                                selectedPackage.b(SelectedValue(
                                    key = internetPackageItem.id,
                                    displayFa = "${internetPackageItem.amount.formatPrice(currency)} _ ${internetPackageItem.title}",
                                    value = internetPackageItem.id,
                                ))
                                chosenPackage = internetPackageItem
                                buildPackageList(showList = true, listFiltered = packages)
                                showLoadingDelayed()
                            }
                        }
                    durationItemsLabel.add(durationLabelItem)

                }
            }
            // A list with no matches clears both the selection and chosenPackage, so submit
            // rejects the input.
            if (durationItemsLabel.isNotEmpty()) {
                if (showList) {
                    internetPackageList.apply {
                        b(SelectionData(
                            label = durationItemsLabel,
                            res = R.string.INTERNET_PACKAGE
                        ))
                    }
                }


            } else {
                selectedPackage.b(SelectedValue(
                    key = "",
                    displayFa = "",
                    value = "",
                ))
                chosenPackage = null
            }

        } else {

            // Only the first match becomes the default. Because packages is sorted ascending by
            // amount, the default is the cheapest fitting package. For example, A(5000, d1),
            // B(8000, d2), C(12000, d1) with d1 selected list A and C, and A is chosen.
            var flag = true
            listFiltered.forEachIndexed() { index, internetPackageItem ->

                if (internetPackageItem.simCardType.contains(selectedSimCard.a()!!.value) && internetPackageItem.duration == selectedDuration.a()?.key) {


                    val durationLabelItem =
                        SelectableItem(
                            label = "${internetPackageItem.amount.formatPrice(currency)} _ ${internetPackageItem.title}",
                            checked = index == 0,
                            value = internetPackageItem.id
                        )


                    // the first matching package becomes the selection
                    if (flag) {
                        flag = false
                        selectedPackage.b(SelectedValue(
                            key = internetPackageItem.id,
                            displayFa = "${internetPackageItem.amount.formatPrice(currency)} _ ${internetPackageItem.title}",
                            value = internetPackageItem.id,
                        ))
                        chosenPackage = internetPackageItem
                    }
                    durationLabelItem.apply {
                        this.id = internetPackageItem.id
                    }.also {
                        it.setOnCheckedChangeListener {
                            selectedPackage.b(SelectedValue(
                                key = internetPackageItem.id,
                                displayFa = "${internetPackageItem.amount.formatPrice(currency)} _ ${internetPackageItem.title}",
                                value = internetPackageItem.id,
                            ))
                            chosenPackage = internetPackageItem
                            buildPackageList(showList = true, listFiltered = packages)
                            showLoadingDelayed()
                        }
                    }
                    durationItemsLabel.add(durationLabelItem)

                }
            }
            // When nothing matches the SIM and duration, both the selection and chosenPackage are
            // cleared.
            if (durationItemsLabel.isEmpty()) {
                selectedPackage.b(SelectedValue(
                    key = "",
                    displayFa = "",
                    value = "",
                ))
                chosenPackage = null
            }
        }


    }

    /**
     * Must run before any builder, because it loads the duration and SIM groups and then starts
     * the request whose success handler begins the cascade.
     */
    fun initWithOperator(
        operator: SelectedValue,
        list: List<TempKeyValueServerModel>,
        concurency: String,
        phoneNumber: String,
        phoneNumberLabel: String,
        amountLabel: String,
        packageLabel: String,
        operatorLabel: String
    ) {

        // Groups whose name is neither durationKey nor simCardTypeKey are ignored.
        list.forEach {
            if (it.name == durationKey) {
                this.durationItems.addAll(it.items)
                this.durationDisplay = it.display_fa
            }
            if (it.name == simCardTypeKey) {
                this.simCardTypeItems.addAll(it.items)
                this.simCardDisplay = it.display_fa
            }
        }
        this.packageLabel = packageLabel
        this.phoneNumber = phoneNumber
        this.phoneNumberLabel = phoneNumberLabel
        this.operatorLabel = operatorLabel
        // clear followed by addAll replaces any previous contents.
        this.tempKeyValues.clear()
        this.tempKeyValues.addAll(list)
        this.currency = concurency
        this.selectedOperator = operator

        // Progress is raised here and lowered in both the error handler and the next handler.
        progressLiveData().b(true)
        // Results are observed on the main thread, so the builders and the m_2 fields are updated
        // there, while the work is subscribed on io.
        val packagesRequest = RemoteApiServices.chargeApi().getPackageItems(operator.key).a()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // A stream failure is mapped with toErrorRes. A delivered response is handed to a
        // ResponseHandler, and progress is lowered after that handler is constructed.
        addDisposable(packagesRequest.subscribeBy(onError = { error->
            errorLiveData().b(error.toErrorRes())
            progressLiveData().b(false)
        }, onNext = {
            object : ResponseHandler(it.b(), it.c()) {

                /**
                 * Error resources from the response are forwarded to the shared errorLiveData.
                 */
                override fun onError(resId: Int) {
                    this@SelectInternetPackageViewModel.errorLiveData().b(resId)
                }

                override fun onSuccess() {
                    // Falls back to -1 when the response data or its operator id is missing.
                    setOperatorId(it.a()?.data?.operatorId ?: -1)
                    it.a()?.data?.internetPackageItems
                        ?.let { mobileOperatorItemsBody ->

                            if (mobileOperatorItemsBody.isNotEmpty()) {
                                // Amounts are parsed with toLong to sort ascending, so every
                                // amount must be numeric or the sort throws. The result is
                                // appended to packages.
                                packages.addAll(mobileOperatorItemsBody.sortedBy {
                                    it.amount.toLong()
                                })

                                // Starts the cascade with isRebuild = false, which leaves the SIM
                                // list unpublished on the first load.
                                buildSimCardTypes(packages = this@SelectInternetPackageViewModel.packages,tempKeyValue= tempKeyValues, isRebuild = false)
                            }


                        }

                }

                /**
                 * Unauthorized responses are signalled through unauthorizedLiveData.
                 */
                override fun onUnauthorized() {
                    unauthorizedLiveData().b(Unit)
                }
                /**
                 * Server messages are passed through unchanged.
                 */
                override fun onMessage(message: String) {
                    messageLiveData().b(message)
                }


            }
            progressLiveData().b(false)
        })

        )
    }

}
