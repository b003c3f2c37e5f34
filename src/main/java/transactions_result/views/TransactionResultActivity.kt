/*
 * Shows the outcome of a single charge, bill or internet package transaction and lets the user
 * share it as text or as an image. onCreate reads the id, type and result flag from the launching
 * URI into idsModel. onResume pushes that model through actionProcessor, and routeActions sends
 * its id to the processor whose filter matches the type. That processor makes the network request
 * and turns the Retrofit response into a ResultState of label/value rows, which is drawn on the
 * main thread. The subscription lives from onResume to onStop, and the share button it wires up
 * opens a bottom sheet whose items call shareText or shareImage.
 */
package transactions_result.views

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import bottomsheet.items.BottomSheetItem
import calendar.core.model.DateTime
import com.renviria.toolbox.databinding.ActivityTransactionResultBinding
import com.renviria.toolbox.databinding.BillRowBinding
import com.renviria.toolbox.databinding.DetailRowBinding
import common.ui.BottomSheetData
import common.ui.BottomSheetItemSelector
import common.ui.DetailRow
import common.utils.billTypeName
import common.utils.createBottomSheet
import common.utils.errorMessage
import common.utils.formatAmount
import common.utils.notifyResult
import images.convertBitmapToByteArray
import images.toBitmap
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.lansatia.SHZToolBox_demo.R
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToLong
import network.ApiClient
import retrofit2.Response
import jalronex.BaseServerModel
import jalronex.transaction_result.BaseTransactionResultServerModel
import jalronex.transaction_result.BillTransactionResultServerModel
import jalronex.transaction_result.ChargeTransactionResultServerModel
import jalronex.transaction_result.InternetPackageTransactionResultServerModel

class TransactionResultActivity : BaseActivity() {

    /**
     * Assigned in onCreate and read later by onResume's renderer and by the image capture in
     * showShareOptions.
     */
    private lateinit var binding: ActivityTransactionResultBinding
    /**
     * Holds the one in-flight request chain; replaced on every successful onResume and disposed in
     * onStop.
     */
    private var subscription: CompositeDisposable? = null
    /**
     * Set in onResume only after the type check passes, so the row inflation in onNext always
     * finds it initialised.
     */
    lateinit var inflater: LayoutInflater
    private lateinit var bottomSheetItemSelector: BottomSheetItemSelector
    /**
     * Filled from the launching URI in onCreate; routeActions reads type and id from it, and the
     * back and close paths read isResult.
     */
    val idsModel = IdsModel()
    /**
     * publish lets the three filter branches in routeActions share one subscription to the
     * upstream, so the single IdsModel reaches each filter once.
     */
    private val actionProcessor: ObservableTransformer<IdsModel, ResultState> = ObservableTransformer { actions: Observable<IdsModel> ->
        actions.publish { shared: Observable<IdsModel> -> routeActions(this, shared) }
    }
    /**
     * flatMap starts one request per incoming id; requestBillState calls the bill endpoint and
     * maps the reply with buildBillResult.
     */
    val billProcessor: ObservableTransformer<Int, ResultState> = ObservableTransformer { upstream: Observable<Int> ->
        upstream.flatMap { action: Int -> requestBillState(this, action) }
    }
    /**
     * requestBill calls the charge endpoint and maps the reply with buildChargeResult.
     */
    val chargeProcessor: ObservableTransformer<Int, ResultState> = ObservableTransformer { upstream: Observable<Int> ->
        upstream.flatMap { action: Int -> requestBill(this, action) }
    }


    /**
     * requestCharge calls the internetPackage endpoint and maps the reply with
     * buildInternetPackageResult.
     */
    val internetPackageProcessor: ObservableTransformer<Int, ResultState> = ObservableTransformer { upstream: Observable<Int> ->
        upstream.flatMap { action: Int -> requestCharge(this, action) }
    }


    /**
     * Mirrors onCloseClicked: the result is reported only when the screen was opened with
     * thisIsAResult set, then the activity finishes without calling super.
     */
    public override fun onBackPressed() {
        if (idsModel.isResult)
            notifyResult(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_result)
        // Built once here and reused by showShareSheet, which swaps its items on every share.
        bottomSheetItemSelector = createBottomSheet(this)
        // With no data URI, or with missing parameters, the IdsModel defaults stay; onResume then
        // shows the failed state unless that default type is 1 to 3.
        intent?.data?.let { uri ->
            uri.getQueryParameter("transactionId")?.let {
                // A non-numeric value, like an absent parameter, leaves the IdsModel default in
                // place.
                idsModel.id = it.toIntOrNull() ?: idsModel.id
            }
            uri.getQueryParameter("typeTransaction")?.let {
                idsModel.type = it.toIntOrNull() ?: idsModel.type

            }
            // Kotlin's toBoolean gives true only for "true" in any letter case; every other value,
            // including "1", sets false.
            uri.getQueryParameter("thisIsAResult")?.let {
                idsModel.isResult = it.toBoolean()
            }
        }
        // The close button shares the back-press logic through onCloseClicked.
        binding.toolbar.closeButton.setOnClickListener { onCloseClicked(this) }
        binding.toolbar.titleText.text = resources.getString(R.string.TRANSACTION_RESULT_DETAIL_LABEL)

    }

    override fun onResume() {
        super.onResume()
        // Hides a share sheet that may still be open from before the pause, so it does not sit
        // over the reloaded result.
        bottomSheetItemSelector.dialog.hide()
        // No known type was supplied: show the failed state without loading anything
        if (idsModel.type !in 1..3) {
            binding.progress.visibility = View.GONE
            binding.statusImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.svg_ic_transaction_failed))
            binding.statusText.text = resources.getString(R.string.FailPayment)
            binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.red))
            return
        }
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new CompositeDisposable is made on each resume and disposed in onStop, so the request
        // is repeated each time the screen comes back to the foreground; any previous one is
        // disposed first.
        disposeSubscription()
        subscription = CompositeDisposable()
        // subscribeOn(io) makes the subscription and the request start off the main thread, and
        // observeOn(main) keeps the view updates in onNext on the UI thread. On error only a toast
        // appears, so the progress indicator stays visible and the content stays hidden.
        subscription!!.add(
                Observable.just(idsModel)
                        .compose(actionProcessor)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(onError = { e -> Toast.makeText(this, e.errorMessage(), Toast.LENGTH_SHORT).show() }, onNext = { state ->
                            binding.resultContent.visibility = View.VISIBLE
                            binding.secondaryContent.visibility = View.VISIBLE
                            binding.progress.visibility = View.GONE
                            if (state.status) {
                                binding.statusImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.svg_ic_transaction_success))
                                binding.statusText.text = resources.getString(R.string.payment_was_sucessfull)
                                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.green_normal))
                                binding.detailContainer.removeAllViews()
                                // The first row uses the bill-row layout and shows only its value;
                                // every later row shows both label and value. The builders put the
                                // transaction type first, so for a charge the top row shows just
                                // the charge type name.
                                state.list.forEachIndexed { index, detailRow ->
                                    if (index == 0) {
                                        // Inflated against container for layout params but not
                                        // attached to it; the row is added to detailContainer on
                                        // the next line.
                                        val inflated = BillRowBinding.inflate(inflater, binding.container, false)
                                        inflated.value.text = detailRow.value
                                        binding.detailContainer.addView(inflated.root)
                                    } else {
                                        val inflated = DetailRowBinding.inflate(inflater, binding.container, false)
                                        inflated.title.text = detailRow.label
                                        inflated.value.text = detailRow.value
                                        binding.detailContainer.addView(inflated.root)
                                    }
                                }
                                binding.detailContainer.requestLayout()
                                // The listener captures this state, so a later emission replaces
                                // it with the newer rows.
                                binding.shareButton.setOnClickListener { showShareOptions(this, state, it) }
                                binding.shareButton.visibility = View.VISIBLE
                            } else {
                                binding.statusImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.svg_ic_transaction_failed))
                                binding.statusText.text = if (!state.message.isNullOrEmpty())
                                    state.message
                                else
                                    resources.getString(R.string.FailPayment)
                                // This second assignment repeats the first, so a non-null but
                                // empty message is also shown as the fallback string.
                                binding.statusText.text = state.message?.takeUnless { it.isEmpty() }
                                        ?: resources.getString(R.string.FailPayment)
                                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.red))
                                // The failed branch draws the same rows but leaves sharing
                                // unavailable.
                                binding.detailContainer.removeAllViews()
                                state.list.forEachIndexed { index, detailRow ->
                                    if (index == 0) {
                                        val inflated = BillRowBinding.inflate(inflater, binding.container, false)
                                        inflated.value.text = detailRow.value
                                        binding.detailContainer.addView(inflated.root)
                                    } else {
                                        val inflated = DetailRowBinding.inflate(inflater, binding.container, false)
                                        inflated.title.text = detailRow.label
                                        inflated.value.text = detailRow.value
                                        binding.detailContainer.addView(inflated.root)
                                    }
                                }
                                binding.detailContainer.requestLayout()
                                binding.shareButton.visibility = View.GONE
                            }
                        })
        )
    }

    override fun onStop() {
        super.onStop()
        // Disposing here cancels any request still running; the next onResume starts a fresh one.
        disposeSubscription()
    }

    /**
     * Renders the view into an ARGB_8888 bitmap the size of its measured bounds and returns the
     * bytes produced by convertBitmapToByteArray. showShareOptions passes shotFrame, and
     * shareImage decodes the bytes back into a bitmap.
     */
    fun captureView(view: View): ByteArray {
        val bitmap: Bitmap = if (view.measuredHeight > 0 && view.measuredWidth > 0) {
            Bitmap.createBitmap(view.measuredWidth,
                    view.measuredHeight,
                    Bitmap.Config.ARGB_8888
            )
        } else {
            // Not laid out yet: measure at its natural size first
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            Bitmap.createBitmap(view.measuredWidth,
                    view.measuredHeight,
                    Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        // Re-lays out the view at its current bounds before drawing it into the canvas.
        view.layout(
                view.left,
                view.top,
                view.right,
                view.bottom
        )
        view.draw(canvas)
        return convertBitmapToByteArray(bitmap)
    }

    /**
     * Writes the captured bytes as a JPEG under filesDir/shared, exposes the file through
     * FileProvider and opens a share chooser with the image and a trailing text line.
     */
    private fun shareImage(bytes: ByteArray) {
        val folderName = "shared"
        val newFile = File(filesDir, folderName)
        newFile.mkdirs()
        // createTempFile adds a unique part to the name, so each share writes a separate file
        // instead of overwriting the previous one.
        val share = File.createTempFile("Receipt", ".jpg", newFile)
        share.createNewFile()
        try {
            val fOut = FileOutputStream(share)
            // Quality 100 is the highest JPEG setting, so the re-encoded receipt loses as little
            // detail as the format allows.
            bytes.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
        } catch (e: Exception) {
            // Any write failure is rethrown as IllegalStateException carrying only the original
            // message, and the exception propagates out of the sheet item's callback.
            throw IllegalStateException(e.message)
        }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // FileProvider needs this authority to match a provider declared in the manifest whose
        // paths cover the files/shared folder, or getUriForFile throws.
        val newUs = FileProvider.getUriForFile(this, "com.example.receiptapp.provider", share)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpg"

        // The intent is sent only when the file is present, so no chooser opens for a file that
        // could not be found.
        if (share.exists()) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, newUs)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\r\nhttp://app.example")
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
    }

    /**
     * Starts the send intent directly, without a chooser, and appends a fixed line after the text.
     */
    private fun shareText(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$text\r\nhttp://app.example")
        startActivity(shareIntent)
    }

    /**
     * Replaces the selector's items and title each time, so only the newest share options are
     * shown.
     */
    private fun showShareSheet(data: BottomSheetData) {
        bottomSheetItemSelector.itemsView.setModels(data.items)
        bottomSheetItemSelector.titleView.text = resources.getString(R.string.SelectTypeOfSharing)
        bottomSheetItemSelector.dialog.show()
    }

    /**
     * The field keeps the disposed instance; calling dispose again, as onResume does first, is a
     * no-op.
     */
    private fun disposeSubscription() {
        subscription?.dispose()
    }

    /**
     * Stateless helpers that receive the activity explicitly instead of capturing it.
     */
    companion object {

        // Sends the id to the processor matching the transaction type: 1 charge, 2 bill, 3 internet package
        private fun routeActions(activity: TransactionResultActivity, actions: Observable<IdsModel>): Observable<ResultState> {
            // A type other than 1, 2 or 3 matches no filter, so the merged stream completes
            // without emitting; onResume shows the failed state for such a type instead.
            return Observable.merge(listOf(
                    actions.filter { model: IdsModel -> isCharge(model) }.map { model: IdsModel -> getChargeId(model) }.compose(activity.chargeProcessor),
                    actions.filter { model: IdsModel -> isBill(model) }.map { model: IdsModel -> getBillId(model) }.compose(activity.billProcessor),
                    actions.filter { model: IdsModel -> isInternetPackage(model) }.map { model: IdsModel -> getInternetPackageId(model) }.compose(activity.internetPackageProcessor)
            )
            )
        }

        /**
         * Type codes: 1 is charge, 2 is bill, 3 is internet package; each matching id is passed on
         * unchanged.
         */
        private fun isInternetPackage(model: IdsModel) = model.type == 3

        private fun getInternetPackageId(model: IdsModel) = model.id

        private fun isCharge(model: IdsModel) = model.type == 1

        private fun getChargeId(model: IdsModel) = model.id

        private fun isBill(model: IdsModel) = model.type == 2

        private fun getBillId(model: IdsModel) = model.id

        /**
         * Retrofit yields a Response even for a non-2xx reply. In that case body() is null, so
         * every row falls back and status becomes false, and the failed screen is shown rather
         * than the error toast.
         */
        private fun requestBillState(activity: TransactionResultActivity, action: Int): Observable<ResultState> =
                ApiClient.instance
                        .transactionService()
                        .bill(action)
                        .toObservable()
                        .flatMap { response -> buildBillResult(activity, response) }
                        .observeOn(AndroidSchedulers.mainThread())

        /**
         * Same shape as requestBillState, but for the charge endpoint.
         */
        private fun requestBill(activity: TransactionResultActivity, action: Int): Observable<ResultState> =
                ApiClient.instance
                        .transactionService()
                        .charge(action)
                        .toObservable()
                        .flatMap { response -> buildChargeResult(activity, response) }
                        .observeOn(AndroidSchedulers.mainThread())


        /**
         * Same shape again, for the internet package endpoint.
         */
        private fun requestCharge(activity: TransactionResultActivity, action: Int): Observable<ResultState> {
            return ApiClient.instance
                    .transactionService()
                    .internetPackage(action)
                    .toObservable()
                    .flatMap { response -> buildInternetPackageResult(activity, response) }
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Rows in order: bill type name, amount, date, time, reference id, then at most one
         * contact row. createDate is read as seconds and rounded: 1.6 becomes 2, times 1000 gives
         * 2000 ms. A null date gives 0, which is the epoch. A missing id shows "-1".
         */
        private fun buildBillResult(activity: TransactionResultActivity, response: Response<BaseServerModel<BaseTransactionResultServerModel<BillTransactionResultServerModel>>>) =
                Observable.just(
                        ResultState(
                                mutableListOf(
                                        DetailRow(activity.resources.getString(R.string.TypeTransaction), response.body()?.data?.detail?.typeBill?.let { it1 -> billTypeName(it1, activity) }
                                                ?: ""),
                                        DetailRow(activity.resources.getString(R.string.Amount), response.body()?.data?.amount?.let { it.formatAmount(activity) }
                                                ?: ""),
                                        DetailRow(activity.resources.getString(R.string.date), DateUtils.formatDate(DateTime((response.body()?.data?.createDate?.roundToLong()
                                                ?: 0L) * 1000))),
                                        DetailRow(activity.resources.getString(R.string.all_hour), DateUtils.formatTime(DateTime((response.body()?.data?.createDate?.roundToLong()
                                                ?: 0L) * 1000))),
                                        DetailRow(activity.resources.getString(R.string.REFERENCE_NUMBER), response.body()?.data?.id?.toString()
                                                ?: "-1")
                                ).apply {
                                    // One contact row at most: the name, else the phone, else the mobile
                                    if (response.body()?.data?.detail?.fullName != null) {
                                        add(DetailRow(
                                                activity.resources.getString(R.string.hint_contact_name),
                                                response.body()?.data?.detail?.fullName.toString()
                                        ))
                                    } else if (response.body()?.data?.detail?.phone != null) {
                                        add(DetailRow(
                                                activity.resources.getString(R.string.PHONE_NUMBER),
                                                response.body()?.data?.detail?.phone.toString()
                                        ))
                                    } else if (response.body()?.data?.detail?.mobile != null) {
                                        add(DetailRow(
                                                activity.resources.getString(R.string.general_phone_number),
                                                response.body()?.data?.detail?.mobile.toString()
                                        ))
                                    }
                                },
                                response.body()?.data?.status ?: false,
                                response.body()?.data?.responseMessage
                        )
                )

        /**
         * Six fixed rows: a resource label for the charge type, amount, date, time, reference and
         * mobile number, with "-1" for a missing id or mobile.
         */
        private fun buildChargeResult(activity: TransactionResultActivity, response: Response<BaseServerModel<BaseTransactionResultServerModel<ChargeTransactionResultServerModel>>>) =
                Observable.just(ResultState(
                        listOf(
                                DetailRow(activity.resources.getString(R.string.TypeTransaction), activity.resources.getString(R.string.tools_payment_buy_simcharge)),
                                DetailRow(activity.resources.getString(R.string.Amount), response.body()?.data?.amount?.let { it.formatAmount(activity) }
                                        ?: ""),
                                DetailRow(activity.resources.getString(R.string.date), DateUtils.formatDate(DateTime((response.body()?.data?.createDate?.roundToLong()
                                        ?: 0L) * 1000))),
                                DetailRow(activity.resources.getString(R.string.all_hour), DateUtils.formatTime(DateTime((response.body()?.data?.createDate?.roundToLong()
                                        ?: 0L) * 1000))),
                                DetailRow(activity.resources.getString(R.string.REFERENCE_NUMBER), response.body()?.data?.id?.toString()
                                        ?: "-1"),
                                DetailRow(activity.resources.getString(R.string.mobileNumbers), response.body()?.data?.detail?.mobile
                                        ?: "-1")
                        ), response.body()?.data?.status ?: false, response.body()?.data?.responseMessage))

        /**
         * Seven fixed rows: the charge layout with the package title added before the mobile
         * number; a missing title shows as empty.
         */
        private fun buildInternetPackageResult(activity: TransactionResultActivity, response: Response<BaseServerModel<BaseTransactionResultServerModel<InternetPackageTransactionResultServerModel>>>) =
                Observable.just(ResultState(
                        listOf(
                                DetailRow(activity.resources.getString(R.string.TypeTransaction), activity.resources.getString(R.string.TRANSACTION_HISTORY_INTERNET_PACKAGE_BUY)),
                                DetailRow(activity.resources.getString(R.string.Amount), response.body()?.data?.amount?.let { it.formatAmount(activity) }
                                        ?: ""),
                                DetailRow(activity.resources.getString(R.string.date), DateUtils.formatDate(DateTime((response.body()?.data?.createDate?.roundToLong()
                                        ?: 0L) * 1000))),
                                DetailRow(activity.resources.getString(R.string.all_hour), DateUtils.formatTime(DateTime((response.body()?.data?.createDate?.roundToLong()
                                        ?: 0L) * 1000))),
                                DetailRow(activity.resources.getString(R.string.REFERENCE_NUMBER), response.body()?.data?.id?.toString()
                                        ?: "-1"),
                                DetailRow(activity.resources.getString(R.string.TRANSACTION_HISTORY_INTERNET_PACKAGE_DETAIL),
                                        response.body()?.data?.detail?.title
                                                ?: ""),
                                DetailRow(activity.resources.getString(R.string.mobileNumbers), response.body()?.data?.detail?.mobile
                                        ?: "-1")
                        ), response.body()?.data?.status ?: false, response.body()?.data?.responseMessage))

        /**
         * Reports back only when opened as a result, and finishes either way.
         */
        private fun onCloseClicked(activity: TransactionResultActivity) {
            if (activity.idsModel.isResult)
                notifyResult(activity)
            activity.finish()
        }

        /**
         * Offers two share items: the rows as text, or an image of shotFrame. Each item's key
         * names it, and its callback uses this state's rows.
         */
        private fun showShareOptions(activity: TransactionResultActivity, state: ResultState, view: View) {
            val list = mutableListOf<BottomSheetItem>()
            list.add(BottomSheetItem(activity.resources.getString(R.string.Text)).apply {
                setOnSelected {
                    val title = activity.resources.getString(R.string.payment_was_sucessfull)
                    // First row is the transaction type, the rest are shared as "label:value"
                    val details = state.list[0].value + "\n" + state.list.toMutableList().apply {
                        removeAt(0)
                    }.joinToString("\n") { it.label + ":" + it.value }
                    // Example: rows [type "Bill", Amount "10"] produce the success title, then
                    // "Bill", then "Amount:10", each on its own line.
                    activity.shareText("$title\n$details")
                }
                key = "Text"
            })
            list.add(BottomSheetItem(activity.resources.getString(R.string.Image)).apply {
                setOnSelected {
                    // Captures shotFrame as it is currently drawn, so the image matches the rows
                    // last rendered.
                    activity.shareImage(activity.captureView(activity.binding.shotFrame))
                }
                key = "Image"
            })
            activity.showShareSheet(BottomSheetData(list))
        }
    }

}
