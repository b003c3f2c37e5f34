/*
 * Data-binding adapters that turn custom layout attributes into view changes: loading image URLs
 * into ImageViews, setting enabled state, visibility, alpha, margins and compound drawables,
 * building hints and formatted text, and pushing lists into RecyclerView adapters. Generated
 * binding code calls each function with the view and the bound value whenever that value changes,
 * so a function may run many times on one view. The functions keep no state of their own and only
 * touch the view's state, such as its background, listeners, layout params or existing adapter.
 * The list binders never create adapters, so the adapter must be attached to the RecyclerView
 * before data arrives; otherwise the nullable cast yields null and the data is dropped.
 */
package app.bindingadapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.core.extensions.DimensionUtils
import com.app.tlbx.core.util.calculatemortgage.MortgageBaseType
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.model.club.campaigns.CampaignChanceModel
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignRewardModel
import com.app.tlbx.domain.model.club.campaigns.CampaignWinnerModel
import com.app.tlbx.domain.model.filemanager.ShareModel
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostItemModel
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel
import com.app.tlbx.domain.model.language.LanguageModel
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.ui.main.authentication.TimerState
import com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceAdapter
import com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardAdapter
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter
import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter
import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter
import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter
import com.app.tlbx.ui.main.language.LanguageAdapter
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter.SystemMonitorDetailAdapter
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentAdapter
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter
import com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.adapteraroundmelocation.AroundMeLocationAdapter
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace.AroundMePlaceAdapter
import com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureAdapter
import com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity.UrbanTransportCityAdapter
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter
import com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.BundleAdviserAdapter
import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter
import app.systemmonitor.SystemMonitorDetailModel
import app.systemmonitor.SystemMonitorEquipmentModel
import app.systemmonitor.SystemMonitorItem
import app.seldanex.SeldaNexCityLocalizedModel
import app.seldanex.SeldaNexFeatureModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import app.chronometer.ChronometerRecordItem
import app.druginfo.DrugInfoDetailItem

object BindingAdapters {

    /**
     * The url is passed into the loading chain without any check, so a null or malformed url is
     * left to the loader, with placeholder_image as the only fallback resource supplied.
     */
    @BindingAdapter("setImageUrl")
    @JvmStatic
    fun bindImageUrl(imageView: ImageView, url: String?) {

        Glide.v(imageView.context)
            .x(url)
            .k0(R.drawable.placeholder_image)
            .l(R.drawable.placeholder_image)
            .c()
            .P0(imageView)
    }

    /**
     * Same chain as setImageUrl, but CenterCrop and RoundedCorners are passed together; the radius
     * is DimensionUtils.dpToPx(12) cut down by toInt, so a result of 31.5 becomes 31.
     */
    @BindingAdapter("setRoundedImageUrl")
    @JvmStatic
    fun bindRoundedImageUrl(imageView: ImageView, url: String?) {

        Glide.v(imageView.context)
            .x(url)
            .k0(R.drawable.placeholder_image)
            .l(R.drawable.placeholder_image)
            .B0(CenterCrop(), RoundedCorners(DimensionUtils.dpToPx(12).toInt()))
            .P0(imageView)
    }

    /**
     * Uses placeholder_image_circle instead of the square placeholder and adds a separate
     * RequestOptions object to the chain.
     */
    @BindingAdapter("circleImage")
    @JvmStatic
    fun loadCircleImage(imageView: ImageView, url: String?) {

        Glide.v(imageView.context)
            .x(url)
            .k0(R.drawable.placeholder_image_circle)
            .l(R.drawable.placeholder_image_circle)
            .a(
                RequestOptions()
                    .e()
            )
            .P0(imageView)
    }

    @BindingAdapter("setBackgroundTint")
    @JvmStatic
    fun bindBackgroundTint(imageView: ImageView, color: Int) {

        // The ImageView must already have a background; mutate() gives the wrapped drawable its
        // own state, so the tint does not spread to other views drawing the same background
        // resource.
        val drawable = DrawableCompat.wrap(imageView.background).mutate()

        DrawableCompat.setTint(drawable, color)
    }

    /**
     * Handles setEnable bindings whose value is a nullable Boolean; the !! makes a null value
     * throw NullPointerException, so the bound expression must not be null.
     */
    @BindingAdapter("setEnable")
    @JvmStatic
    fun bindEnabledBoxed(view: View, state: Boolean?) {
        view.isEnabled = state!!
        // Disabled views are drawn at half opacity and enabled ones fully opaque, overwriting any
        // alpha set earlier, for example through setAlpha.
        view.alpha = if (state) 1f else 0.5f
    }

    /**
     * Same attribute and behaviour as bindEnabledBoxed, but for a primitive Boolean, so null never
     * reaches this version.
     */
    @BindingAdapter("setEnable")
    @JvmStatic
    fun bindEnabled(view: View, value: Boolean) {
        view.isEnabled = value
        view.alpha = if (value) 1f else 0.5f
    }

    @BindingAdapter("setVisible")
    @JvmStatic
    fun bindVisibility(view: View, value: Boolean) {
        // false uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the
        // layout.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("setImageBitmap")
    @JvmStatic
    fun bindImageBitmap(imageView: ImageView, value: Bitmap?) {
        imageView.setImageBitmap(value)
    }

    @BindingAdapter("setImageDrawable")
    @JvmStatic
    fun bindImageDrawable(imageView: ImageView, value: Drawable?) {
        // A null drawable leaves the ImageView empty.
        imageView.setImageDrawable(value)
    }

    @BindingAdapter("setAlpha")
    @JvmStatic
    fun bindAlpha(view: View, value: Float) {
        view.alpha = value
    }

    @BindingAdapter("setMarginBottom")
    @JvmStatic
    fun bindBottomMargin(view: View, bottomMargin: Int) {
        // The cast throws if the view's layoutParams are null or not MarginLayoutParams, so the
        // view must sit in a parent whose params carry margins; bottomMargin is in pixels.
        val layoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        // Assigning the params back makes the view request a new layout; changing the field alone
        // would not be applied until some other layout pass.
        view.layoutParams = layoutParams
    }

    /**
     * requireAll = false lets a layout set any subset of the four attributes; missing ones arrive
     * as null, and because one call replaces all four sides, an unset side ends up with no
     * drawable.
     */
    @BindingAdapter(
        "drawableStart",
        "drawableTop",
        "drawableEnd",
        "drawableBottom",
        requireAll = false
    )
    @JvmStatic
    fun bindCompoundDrawables(
        textView: TextView,
        drawableStart: Drawable?,
        drawableTop: Drawable?,
        drawableEnd: Drawable?,
        drawableBottom: Drawable?
    ) {
        // The relative variant places start and end on the left or right according to layout
        // direction, and each drawable is sized to its intrinsic bounds.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableStart,
            drawableTop,
            drawableEnd,
            drawableBottom
        )
    }

    @BindingAdapter("swipeEnabled")
    @JvmStatic
    fun bindSwipeEnabled(viewPager: ViewPager2, value: Boolean) {
        // false blocks swiping by the user only; pages can still be changed from code.
        viewPager.isUserInputEnabled = value
    }

    @BindingAdapter("mandatoryHint")
    @JvmStatic
    fun bindMandatoryHint(textInputLayout: TextInputLayout, hint: String) {

        val sb = SpannableStringBuilder()
        sb.append(hint)
        sb.append(" *")
        // For the hint "Name" (length 4), the builder holds "Name *" (length 6), so the span
        // covers indices 4 to 6 and colours only the space and asterisk with text_color_blue.
        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textInputLayout.context,
                    R.color.text_color_blue
                )
            ),
            hint.length,
            sb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // SpannedString makes an immutable copy, so the hint does not follow later changes to sb.
        textInputLayout.hint = SpannedString(sb)
    }

    @BindingAdapter("updateByBaseType")
    @JvmStatic
    fun bindBaseTypeHint(textInputEditText: TextInputEditText, baseType: MortgageBaseType) {

        // Only the three listed base types change the hint; any other value leaves the current
        // hint as it is.
        when (baseType) {

            MortgageBaseType.PROFIT_RANGE -> textInputEditText.hint =
                textInputEditText.resources.getString(R.string.profit_range)

            MortgageBaseType.INSTALMENT_VALUE -> textInputEditText.hint =
                textInputEditText.resources.getString(R.string.instalment_value)

            MortgageBaseType.REIMBURSEMENT -> textInputEditText.hint =
                textInputEditText.resources.getString(R.string.reimbursement)

            else -> {}
        }
    }

    @BindingAdapter("priceFormatter")
    @JvmStatic
    fun bindPriceFormatter(editText: EditText, value: Boolean) {

        // When value is false nothing happens, so listeners added by an earlier true binding stay
        // on the EditText.
        if (value) {
            // Typed input is limited to digits, '.' and ','.
            editText.keyListener = DigitsKeyListener.getInstance("0123456789.,")
            val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
            val symbols: DecimalFormatSymbols = DecimalFormatSymbols()
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
            formatter.decimalFormatSymbols = symbols
            formatter.isGroupingUsed = true
            // The PriceTextWatcher is registered on the same EditText it receives.
            editText.addTextChangedListener(PriceTextWatcher(editText))
        }
    }

    @BindingAdapter("amountTextToman")
    @JvmStatic
    fun bindTomanAmount(view: TextView, value: String?) {
        // Commas are removed before parsing, so "1,250,000" becomes 1250000. A null value becomes
        // the text "null", which fails toLongOrNull just like "12.5" or any other non-integer
        // text, and falls back to 0.
        val amount =
            value.toString().replace(",", "").toLongOrNull() ?: 0L
        view.text = AmountInToman(amount = amount).formatted()
    }

    @BindingAdapter("timerTime")
    @JvmStatic
    fun bindTimerTime(view: TextView?, verificationTimerStatus: TimerState) {

        // A null view is ignored; otherwise Running shows the text and every other TimerState
        // hides the view.
        view?.let {
            if (verificationTimerStatus is TimerState.Running) {
                it.visibility = View.VISIBLE
                val totalSecond = 60
                // elapsedTime is split into minutes and seconds: 125 gives minute 2 and leftSecond
                // 5, shown as "02:05". DecimalFormat("00") pads to two digits but never cuts off
                // larger values, so 6000 gives "100:00".
                val minuteSecond = verificationTimerStatus.elapsedTime
                val leftSecond: Long = minuteSecond % totalSecond
                val minute: Long = minuteSecond / totalSecond

                val format = DecimalFormat("00")
                val timeText = format.format(minute) + ":" + format.format(leftSecond)
                // The unit word is general_minute once the value holds at least one full minute,
                // otherwise general_second; for example, 45 gives "00:45" with the seconds word.
                val timeUnit = if (minute > 0) {
                    view.context.getString(R.string.general_minute)
                } else {
                    view.context.getString(R.string.general_second)
                }

                val verificationText = it.context.getString(R.string.until_resend_code)
                val normalText = "$timeText $timeUnit $verificationText"

                val styleSpan = TextAppearanceSpan(it.context, R.style.TextNormal_BlackWhite)
                val spannableString = SpannableString(normalText)
                // The style span covers timeText, the space and timeUnit, that is timeText.length
                // + 1 + timeUnit.length characters. With "02:05" and a 3-letter unit it ends at
                // index 9, so the until_resend_code part keeps the TextView's own style.
                spannableString.setSpan(
                    styleSpan,
                    0,
                    timeText.length + timeUnit.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                it.text = spannableString
                it.movementMethod = LinkMovementMethod.getInstance()
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Each list binder below follows the same pattern: nothing happens when the view or the list
     * is null, and otherwise the same list reference goes to the adapter already set on the
     * RecyclerView.
     */
    @BindingAdapter("aroundMeLocationAdapter")
    @JvmStatic
    fun bindAroundMeLocations(view: RecyclerView?, locations: List<AroundMeLocationDomainModel>?) {
        if (view != null && locations != null) {
            // The nullable cast gives null when no adapter is set, which skips the update, but an
            // adapter of a different class throws ClassCastException.
            val adapter = view.adapter as AroundMeLocationAdapter?
            adapter?.submitList(locations)
        }
    }

    @BindingAdapter("aroundMePlaceAdapter")
    @JvmStatic
    fun bindAroundMePlaces(view: RecyclerView?, locations: List<AroundMePlaceModel>?) {
        if (view != null && locations != null) {
            val adapter = view.adapter as AroundMePlaceAdapter?
            adapter?.submitList(locations)
        }
    }

    @BindingAdapter("operatorAdapter")
    @JvmStatic
    fun bindOperators(view: RecyclerView?, operators: List<PaymentOperatorModel>?) {
        // Binders call either update or submitList depending on the adapter class, so replacing an
        // adapter with another class also means changing the call here.
        if (view != null && operators != null) {
            val adapter = view.adapter as OperatorAdapter?
            adapter?.update(operators)
        }
    }

    @BindingAdapter("languageAdapter")
    @JvmStatic
    fun bindLanguages(view: RecyclerView?, languages: List<LanguageModel>?) {
        if (view != null && languages != null) {
            val adapter = view.adapter as LanguageAdapter?
            adapter?.update(languages)
        }
    }

    @BindingAdapter("invoiceAdapter")
    @JvmStatic
    fun bindInvoices(view: RecyclerView?, invoices: List<Pair<String, String>>?) {
        if (view != null && invoices != null) {
            val adapter = view.adapter as InvoiceAdapter?
            adapter?.update(invoices)
        }
    }

    @BindingAdapter("draveTorAdapter")
    @JvmStatic
    fun bindDraveTor(view: RecyclerView?, offers: List<DraveTorItemModel>?) {
        if (view != null && offers != null) {
            // The draveTorAdapter attribute expects the RecyclerView to carry a
            // BundleAdviserAdapter, which receives DraveTorItemModel items.
            val adapter = view.adapter as BundleAdviserAdapter?
            adapter?.submitList(offers)
        }
    }

    @BindingAdapter("resultAdapter")
    @JvmStatic
    fun bindResults(view: RecyclerView?, results: ArrayList<Pair<String, String>>?) {
        // Unlike the other list binders, this one takes an ArrayList, so a bound value declared
        // only as List does not match this parameter type.
        if (view != null && results != null) {
            val adapter = view.adapter as ResultAdapter?
            adapter?.update(results)
        }
    }

    @BindingAdapter("activeCampaignAdapter")
    @JvmStatic
    fun bindActiveCampaigns(view: RecyclerView?, campaigns: List<CampaignModel>?) {
        if (view != null && campaigns != null) {
            val adapter = view.adapter as ActiveCampaignAdapter?
            adapter?.update(campaigns)
        }
    }

    @BindingAdapter("inactiveCampaignAdapter")
    @JvmStatic
    fun bindInactiveCampaigns(view: RecyclerView?, campaigns: List<CampaignModel>?) {
        // Active and inactive campaigns share CampaignModel; only the adapter class required by
        // the cast differs.
        if (view != null && campaigns != null) {
            val adapter = view.adapter as InactiveCampaignAdapter?
            adapter?.update(campaigns)
        }
    }

    @BindingAdapter("campaignChanceAdapter")
    @JvmStatic
    fun bindCampaignChances(view: RecyclerView?, chances: List<CampaignChanceModel>?) {
        if (view != null && chances != null) {
            val adapter = view.adapter as CampaignChanceAdapter?
            adapter?.update(chances)
        }
    }

    @BindingAdapter("campaignRewardAdapter")
    @JvmStatic
    fun bindCampaignRewards(view: RecyclerView?, rewards: List<CampaignRewardModel>?) {
        if (view != null && rewards != null) {
            val adapter = view.adapter as CampaignRewardAdapter?
            adapter?.update(rewards)
        }
    }

    @BindingAdapter("campaignWinnerAdapter")
    @JvmStatic
    fun bindCampaignWinners(view: RecyclerView?, winners: List<CampaignWinnerModel>?) {
        if (view != null && winners != null) {
            val adapter = view.adapter as CampaignWinnerAdapter?
            adapter?.update(winners)
        }
    }

    @BindingAdapter("shareFileAdapter")
    @JvmStatic
    fun bindShareFiles(view: RecyclerView?, files: List<ShareModel>?) {
        if (view != null && files != null) {
            val adapter = view.adapter as ShareFileAdapter?
            adapter?.update(files)
        }
    }


    @BindingAdapter("systemMonitorAdapter")
    @JvmStatic
    fun bindSystemMonitors(view: RecyclerView?, monitors: List<SystemMonitorItem>?) {
        if (view != null && monitors != null) {
            val adapter = view.adapter as SystemMonitorAdapter?
            adapter?.submitList(monitors)
        }
    }

    @BindingAdapter("systemMonitorEquipmentAdapter")
    @JvmStatic
    fun bindSystemMonitorEquipment(view: RecyclerView?, equipmentList: List<SystemMonitorEquipmentModel>?) {
        if (view != null && equipmentList != null) {
            val adapter = view.adapter as SystemMonitorEquipmentAdapter?
            adapter?.update(equipmentList)
        }
    }

    @BindingAdapter("systemMonitorDetailAdapter")
    @JvmStatic
    fun bindSystemMonitorDetails(view: RecyclerView?, details: List<SystemMonitorDetailModel>?) {
        if (view != null && details != null) {
            val adapter = view.adapter as SystemMonitorDetailAdapter?
            adapter?.update(details)
        }
    }

    @BindingAdapter("drivingFineCostAdapter")
    @JvmStatic
    fun bindDrivingFineCosts(view: RecyclerView?, fines: List<DrivingFineCostItemModel>?) {
        if (view != null && fines != null) {
            val adapter = view.adapter as DrivingFineCostAdapter?
            adapter?.submitList(fines)
        }
    }

    @BindingAdapter("drivingLicenseNegativePointAdapter")
    @JvmStatic
    fun bindDrivingLicenseNegativePoints(view: RecyclerView?, points: List<DrivingLicenseNegativePointItemModel>?) {
        if (view != null && points != null) {
            val adapter = view.adapter as DrivingLicenseNegativePointAdapter?
            adapter?.submitList(points)
        }
    }

    @BindingAdapter("emergencyCallAdapter")
    @JvmStatic
    fun bindEmergencyCalls(view: RecyclerView?, calls: List<EmergencyCallItemModel>?) {
        if (view != null && calls != null) {
            val adapter = view.adapter as EmergencyCallAdapter?
            adapter?.submitList(calls)
        }
    }

    @BindingAdapter("seldaNexCityAdapter")
    @JvmStatic
    fun bindSeldaNexCities(recyclerView: RecyclerView, cities: List<SeldaNexCityLocalizedModel>?) {
        // This binder and the next two take a non-null RecyclerView and pass a null list on to
        // submitList instead of skipping it, so how null is handled is up to the adapter.
        val adapter = recyclerView.adapter as UrbanTransportCityAdapter?
        adapter?.submitList(cities)
    }

    @BindingAdapter("seldaNexFeatureAdapter")
    @JvmStatic
    fun bindSeldaNexFeatures(recyclerView: RecyclerView, features: List<SeldaNexFeatureModel>?) {
        // Same null handling as bindSeldaNexCities, with UrbanTransportFeatureAdapter as the
        // required adapter class.
        val adapter = recyclerView.adapter as UrbanTransportFeatureAdapter?
        adapter?.submitList(features)
    }

    @BindingAdapter("drugInfoDetailAdapter")
    @JvmStatic
    fun bindDrugInfoDetails(view: RecyclerView?, details: List<DrugInfoDetailItem>?) {
        if (view != null && details != null) {
            val adapter = view.adapter as DrugInfoDetailAdapter?
            adapter?.submitList(details)
        }
    }

    /**
     * The cast and submit happen in one expression; a missing adapter makes the safe call skip
     * submitList, while a null records list is still passed on.
     */
    @BindingAdapter("chronometerAdapter")
    @JvmStatic
    fun bindChronometerRecords(
        recyclerView: RecyclerView,
        records: List<ChronometerRecordItem>?,
    ) {
        (recyclerView.adapter as ChronometerRecordAdapter?)?.submitList(records)
    }

}
