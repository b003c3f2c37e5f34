/*
 * Runs the store step that sits between the basket and payment, in one Compose tree fed by
 * AddressTimeViewModel's flows. Those flows carry the basket, addresses, selected address,
 * shipping options, provinces and cities. Local state picks one of three views: the shipping
 * chooser when chooseShipping is set and shipping has loaded, otherwise the main scrolling column
 * (showProvinces null) or the province/city picker (showProvinces true/false). Province and city
 * are tracked as indices into the flow lists; choosing a province asks the view model for its
 * cities and resets the city index to 0. Saving a shipping time flips sendingTimeSavedFlow, which
 * triggers navigation to payment, and failed events from the events LiveData appear as toasts.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import base.BaseComposeFragment

import coil.compose.AsyncImage

import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.domain.model.store.LocationResultModel
import com.app.tlbx.domain.model.store.ShippingModel

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import app.bindingadapters.CommonUtils as PriceFormatter
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.domain.model.store.ShippingDetailModel

/**
 * The store's address and delivery step (opened from the basket): the basket's items, the user's
 * addresses (the chosen one goes to the basket), the basket's shipping method and its cost, and the
 * form that adds or edits an address with its province and city lists. A shipping method (and, where
 * it offers them, a delivery day and hour) chosen and saved, the order goes on to the pay step.
 */
class StoreAddressTimeFragment : BaseComposeFragment() {

    /**
     * Created through the fragment's viewModels() delegate, so the instance is scoped to this
     * fragment and its flows outlive recompositions and configuration changes.
     */
    private val viewModel: AddressTimeViewModel by viewModels()

    /**
     * Requests start before setContent, so the first frames can see null or empty flow values;
     * every consumer below guards with orEmpty, getOrNull or null checks.
     */
    override fun ComposeView.onComposeViewCreated() {
        // Both loads run each time this hook runs; their results come back only through the flows
        // collected in setContent, not as return values.
        viewModel.getBasket()
        viewModel.getLocation()
        // Observed with viewLifecycleOwner so the observer goes away with the view; an event whose
        // content getContentIfNotHandled gives back as null shows no toast.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                val message = (error as? Resource.Error.WithMessage)?.message ?: getString(R.string.error_generic)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        // Everything inside is recomposed from the collected states below; no view references are
        // kept.
        setContent {
            AppTheme {
                // collectAsState is called with no initial value, so each of these flows must be a
                // StateFlow, and the first frame uses its current value.
                val provinces by viewModel.provincesFlow.collectAsState()
                val cities by viewModel.citiesFlow.collectAsState()
                val addresses by viewModel.addressesFlow.collectAsState()
                val basket by viewModel.basketFlow.collectAsState()
                val shipping by viewModel.shippingFlow.collectAsState()
                // Becomes true after addSendingTime succeeds in the view model; it is the only
                // trigger for leaving this screen.
                val sendingTimeSaved by viewModel.sendingTimeSavedFlow.collectAsState()
                val savedAddress by viewModel.addAddressSavedFlow.collectAsState()
                // the saved shipping and time end this step: on to paying
                LaunchedEffect(sendingTimeSaved) { if (sendingTimeSaved) NavigateToStorePayAction(this@onComposeViewCreated).invoke() }
                // Set by either shipping button together with loadShipping(); it takes effect only
                // once the shipping flow is non-null (see the branch below).
                var chooseShipping by remember { mutableStateOf(false) }
                // Index into provinces, not an id; 0 means the first province, and while the list
                // is empty getOrNull turns it into an empty name in the form.
                var provincePosition by remember { mutableIntStateOf(0) }
                // Index into the current cities list; it has to be reset whenever that list is
                // replaced by another province's cities, or it would point into the wrong list.
                var cityPosition by remember { mutableIntStateOf(0) }
                // the chosen address is the basket's: the default one until another is chosen
                val selectedAddress by viewModel.addressFlow.collectAsState()
                // Null means the form adds a new address; a non-null value switches the form to
                // editing and pre-fills its text fields.
                var editedAddress by remember { mutableStateOf<AddressResponseModel?>(null) }
                // the edited address's own city (its id), once its province's cities have arrived
                LaunchedEffect(editedAddress, cities) {
                    // Compares city ids as strings with the address's city field. For example,
                    // with city ids [10, 22, 35] and a.city "22", cityPosition becomes 1. A miss
                    // (-1) leaves the index unchanged. The effect reruns when the cities list
                    // changes, so it lands on the right city after getCity delivers.
                    editedAddress?.let { a -> cities.indexOfFirst { it.id.toString() == a.city }.takeIf { it >= 0 }?.let { cityPosition = it } }
                }
                // null: فرم آدرس، true: لیست استان‌ها، false: لیست شهرها
                var showProvinces by remember { mutableStateOf<Boolean?>(null) }

                // Copied into a local val because a property delegated with by cannot be
                // smart-cast; this lets the chooser receive a non-null ShippingModel.
                val chosenShipping = shipping
                // Both conditions are needed: with the flag set but shipping still null, the main
                // column stays on screen until the options arrive.
                if (chooseShipping && chosenShipping != null) {
                    // The callback clears the flag first, so the main column comes back, and then
                    // hands over the method with the day and hour indices.
                    ShippingChooserComponent(chosenShipping) { item, day, hour ->
                        chooseShipping = false
                        viewModel.addSendingTime(item, day, hour)
                    }
                } else when (val chooser = showProvinces) {
                    // The whole main view scrolls vertically, and the row of basket thumbnails
                    // inside it scrolls horizontally on its own.
                    null -> Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                        ) {
                            // A null basket or a null item list simply shows no thumbnails.
                            basket?.items.orEmpty().forEach { OrderItemsComponent(item = it) }
                        }

                        // Selection is decided by id equality with the flow's selected address, so
                        // two entries with the same id would both show as selected.
                        addresses.orEmpty().forEach { address ->
                            AddressListItemComponent(
                                selected = address.id == selectedAddress?.id,
                                address = address,
                                onSelect = { viewModel.updateDefaultAddress(address) },
                                onEdit = { a ->
                                    editedAddress = a
                                    // the edited address's own province (its id) and that province's cities
                                    provinces.indexOfFirst { it.id.toString() == a.state }.takeIf { it >= 0 }?.let {
                                        // Runs only when a.state matches a province id; otherwise
                                        // the positions and city list stay as they were, though
                                        // editedAddress is still set and the text fields fill. The
                                        // city index goes to 0 before the new cities arrive, and
                                        // the effect keyed on cities then moves it to the
                                        // address's own city.
                                        provincePosition = it
                                        cityPosition = 0
                                        viewModel.getCity(provinces[it].id)
                                    }
                                }
                            )
                        }

                        // The heading and prompt appear only until shipping options have loaded;
                        // after that the change button in the section below takes over.
                        if (shipping == null) {
                            ChooseShippingComponent(onChooseShipping = { viewModel.loadShipping(); chooseShipping = true })
                        }

                        // Always shows the basket's own method title and post price, whatever
                        // options have or haven't loaded.
                        BasketPostMethodComponent(
                            basket = basket,
                            shipping = shipping,
                            onChangeShipping = { viewModel.loadShipping(); chooseShipping = true }
                        )

                        // Receives indices and lists rather than names; the form turns them into
                        // the names it displays.
                        AddAddressComponent(
                            provinces = provinces,
                            provincePosition = provincePosition,
                            cities = cities,
                            cityPosition = cityPosition,
                            address = editedAddress,
                            saved = savedAddress,
                            onProvinceClick = { showProvinces = true },
                            onCityClick = { showProvinces = false }
                        )
                    }

                    else -> ProvinceCityComponent(
                        isProvince = chooser,
                        provinces = provinces,
                        cities = cities,
                        onItemClick = { position ->
                            if (chooser) {
                                // The old city index belongs to the previous province's list, so
                                // it is reset to 0 after the request. An out-of-range position
                                // gets null from getOrNull and no request is sent.
                                provincePosition = position
                                // the chosen province's cities
                                provinces.getOrNull(position)?.let { viewModel.getCity(it.id) }
                                cityPosition = 0
                            } else {
                                // Only the index is stored; the form reads the name from cities at
                                // this position.
                                cityPosition = position
                            }
                            showProvinces = null
                        }
                    )
                }
            }
        }
    }

    /**
     * فرم افزودن یا ویرایش آدرس
     */
    @Composable
    private fun AddAddressComponent(
        provinces: List<LocationResultModel>,
        provincePosition: Int,
        cities: List<LocationResultModel>,
        cityPosition: Int,
        address: AddressResponseModel?,
        saved: Boolean,
        onProvinceClick: () -> Unit,
        onCityClick: () -> Unit
    ) {
        val (focusRequester) = FocusRequester.createRefs()

        // All held with remember inside this composable. When the picker replaces the main column,
        // the form leaves composition, so these start again empty when it returns. Province and
        // city names are rebuilt from the parent's positions, and an edited address is refilled by
        // the effect keyed on address.
        var postalCode by remember { mutableStateOf("") }
        var receiverFirstName by remember { mutableStateOf("") }
        var receiverLastName by remember { mutableStateOf("") }
        var mobile by remember { mutableStateOf("") }
        var addressText by remember { mutableStateOf("") }
        var provinceName by remember { mutableStateOf("") }
        var cityName by remember { mutableStateOf("") }
        // Set to true on the save click and back to false only when saveAddress invokes its
        // completion lambda.
        var isLoading by remember { mutableStateOf(false) }

        val keyboardController = LocalSoftwareKeyboardController.current

        // Recomputed from list and index whenever either changes. For example, with provinces
        // still empty the name is ""; once the list loads with index 0, it shows the first
        // province's name.
        LaunchedEffect(provinces, provincePosition) {
            provinceName = provinces.getOrNull(provincePosition)?.name.orEmpty()
        }
        // Same rule as the province name: an empty list or an out-of-range index gives an empty
        // string.
        LaunchedEffect(cities, cityPosition) {
            cityName = cities.getOrNull(cityPosition)?.name.orEmpty()
        }
        // Copies only the text fields; province and city come from the positions the parent set in
        // onEdit. A null address leaves whatever has been typed.
        LaunchedEffect(address) {
            if (address != null) {
                receiverFirstName = address.name.orEmpty()
                receiverLastName = address.family.orEmpty()
                mobile = address.mobile.orEmpty()
                addressText = address.address.orEmpty()
                postalCode = address.postalcode.orEmpty()
            }
        }

        // The form is vertically scrollable in its own right, and the bottom padding plus the
        // trailing spacer keep the save button clear of the screen edge.
        // a saved address is listed above; the form shows while the user has none
        if (saved && address == null) return
        // Outer padding uses store_padding_bottom at the bottom, and a spacer of that size also
        // ends the column, so the save button sits above the lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.store_padding_loading),
                    top = dimensionResource(R.dimen.store_padding_loading),
                    end = dimensionResource(R.dimen.store_padding_loading),
                    bottom = dimensionResource(R.dimen.store_padding_bottom)
                )
        ) {
            TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                stringResource(R.string.store_address_new_title),
                TextAlign.Start,
                true,
                colorResource(R.color.store_text)
            )

            // The field can't be typed in; its onClick calls onProvinceClick, which sets
            // showProvinces to true in the parent and swaps in the province list.
            AppTextField(
                value = provinceName,
                onValueChange = { provinceName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_province),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                readOnly = true,
                onClick = { onProvinceClick() }
            )

            // Tapping it sets showProvinces to false, and the picker then lists whatever the
            // cities flow currently holds: the last requested province's cities, or nothing if
            // none was requested.
            AppTextField(
                value = cityName,
                onValueChange = { cityName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_city),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                readOnly = true,
                onClick = { onCityClick() }
            )

            AppTextField(
                value = addressText,
                onValueChange = { addressText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_address_text),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                readOnly = false
            )

            // The numeric keyboard only shapes input; the value stays a free String and is passed
            // to saveAddress unchecked here.
            AppTextField(
                value = postalCode,
                onValueChange = { postalCode = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_postal_code),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                readOnly = false
            )

            // Separates the location fields above from the receiver fields below.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding)),
                color = colorResource(R.color.store_placeholder),
                thickness = 3.dp
            )

            AppTextField(
                value = receiverFirstName,
                onValueChange = { receiverFirstName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_receiver_name),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                readOnly = false
            )

            AppTextField(
                value = receiverLastName,
                onValueChange = { receiverLastName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_receiver_family),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                readOnly = false
            )

            // As the last field, its Done action hides the keyboard instead of moving focus; the
            // controller can be null, hence the safe call.
            AppTextField(
                value = mobile,
                onValueChange = { mobile = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(vertical = 8.dp),
                label = stringResource(R.string.store_receiver_mobile),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                readOnly = false
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.store_padding_row)))

            // The label shows update when an address is being edited and save otherwise. The click
            // sends the resolved models (null when an index is out of range) together with the
            // displayed names and typed text. The trailing lambda clears the loading state.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                stringResource(if (address != null) R.string.store_address_update else R.string.store_address_save),
                isLoading = isLoading,
                onClick = {
                    isLoading = true
                    viewModel.saveAddress(
                        address = address,
                        province = provinces.getOrNull(provincePosition),
                        city = cities.getOrNull(cityPosition),
                        provinceName = provinceName,
                        cityName = cityName,
                        addressText = addressText,
                        postalCode = postalCode,
                        receiverFirstName = receiverFirstName,
                        receiverLastName = receiverLastName,
                        mobile = mobile
                    ) { isLoading = false }
                }
            )

            // Bottom spacer matching the column's bottom padding.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.store_padding_bottom)))
        }
    }

    /**
     * آیتم لیست آدرس‌ها
     */
    @Composable
    private fun AddressListItemComponent(
        selected: Boolean,
        address: AddressResponseModel,
        onSelect: () -> Unit,
        onEdit: (AddressResponseModel) -> Unit
    ) {
        // The radio button keeps its own width, and the details column with weight 1f takes the
        // rest of the row.
        Row(modifier = Modifier.fillMaxWidth()) {
            // Calls onSelect only; the checked state comes from the selected parameter, so the
            // view does not change until the parent passes a new value.
            RadioButton(
                selected = selected,
                onClick = onSelect,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.store_accent),
                    unselectedColor = colorResource(R.color.store_unavailable)
                )
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_half),
                        vertical = dimensionResource(R.dimen.store_padding_half)
                    )
            ) {
                // Uses toString on a nullable field, so a null address text appears as the word
                // null.
                TitleText(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding_quarter),
                            vertical = dimensionResource(R.dimen.store_padding_quarter)
                        ),
                    address.address.toString()
                )

                // Each detail row is an icon followed by text with weight 1f, so long text wraps
                // beside the icon instead of pushing it off.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.store_padding_half)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131232227),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        tint = colorResource(R.color.store_unavailable)
                    )
                    // Shows the same address text as the title above.
                    BodyText(
                        Modifier
                            .weight(1f)
                            .padding(vertical = dimensionResource(R.dimen.store_padding_quarter)),
                        address.address.toString(),
                        color = colorResource(R.color.store_unavailable)
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.store_padding_half)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131232153),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        tint = colorResource(R.color.store_unavailable)
                    )
                    // A null mobile appears as null, for the same toString reason as the title.
                    BodyText(
                        Modifier
                            .weight(1f)
                            .padding(vertical = dimensionResource(R.dimen.store_padding_quarter)),
                        address.mobile.toString(),
                        color = colorResource(R.color.store_unavailable)
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.store_padding_half)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131232208),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        tint = colorResource(R.color.store_unavailable)
                    )
                    // Name and family are joined with a space by string templates, so a missing
                    // part appears as null.
                    BodyText(
                        Modifier
                            .weight(1f)
                            .padding(vertical = dimensionResource(R.dimen.store_padding_quarter)),
                        "${address.name} ${address.family}",
                        color = colorResource(R.color.store_unavailable)
                    )
                }

                // wrapContentWidth keeps the clickable area to the label and icon only, and it
                // passes this row's address to onEdit.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding_quarter),
                            vertical = dimensionResource(R.dimen.store_padding_half)
                        )
                        .clickable { onEdit(address) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyText(
                        Modifier.wrapContentWidth(),
                        stringResource(R.string.store_address_edit),
                        TextAlign.Justify,
                        color = colorResource(R.color.store_accent)
                    )
                    Icon(
                        painter = painterResource(R.drawable.store_ic_show_all),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        tint = colorResource(R.color.store_accent)
                    )
                }
            }
        }
    }

    /**
     * روش ارسال سبد خرید
     */
    @Composable
    private fun BasketPostMethodComponent(
        basket: BasketModel?,
        shipping: ShippingModel?,
        onChangeShipping: () -> Unit
    ) {
        // Horizontal side padding is applied once here for both price rows and the change button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_side))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BodyText(
                    Modifier.weight(1f),
                    stringResource(R.string.store_shipping_method),
                    color = colorResource(R.color.store_unavailable)
                )
                // A null basket or title appears as the word null because toString is called on a
                // nullable value.
                BodyText(
                    Modifier.wrapContentWidth(),
                    basket?.postMethodTitle.toString(),
                    color = colorResource(R.color.store_text)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BodyText(
                    Modifier.weight(1f),
                    stringResource(R.string.store_shipping_price),
                    color = colorResource(R.color.store_unavailable)
                )
                // A missing basket or price is formatted as 0; the currency suffix is appended
                // after the formatted number.
                BodyText(
                    Modifier.wrapContentWidth(),
                    PriceFormatter.formatPrice(basket?.postPrice ?: 0L) + stringResource(R.string.store_toman_suffix),
                    color = colorResource(R.color.store_text)
                )
            }

            // The change button appears only once shipping options exist; before that,
            // ChooseShippingComponent offers the first load.
            if (shipping != null) {
                // کادر خط‌چین دور دکمه تغییر روش ارسال
                val dashedStroke = Stroke(
                    width = 2f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
                // Resolved here, outside drawBehind, because colorResource is composable and
                // cannot be called inside the draw lambda.
                val borderColor = colorResource(R.color.store_accent)
                // Modifier order sets the layout. The outer padding places the box, fillMaxWidth
                // sizes it, and drawBehind strokes a 2px dashed rounded border (10 on, 10 off)
                // around that size. The inner padding then insets the text, and clickable covers
                // only the area inside that padding.
                TitleText(
                    Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding_loading),
                            vertical = dimensionResource(R.dimen.store_padding)
                        )
                        .fillMaxWidth()
                        .drawBehind { drawRoundRect(color = borderColor, style = dashedStroke) }
                        .padding(dimensionResource(R.dimen.store_padding))
                        .clickable { onChangeShipping() },
                    stringResource(R.string.store_shipping_change),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.store_accent)
                )
            }
        }
    }

    /**
     * انتخاب روش ارسال
     */
    @Composable
    private fun ChooseShippingComponent(onChooseShipping: () -> Unit) {
        // Heading shown above the prompt while no shipping options have been loaded.
        TitleText(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding_loading),
                    vertical = dimensionResource(R.dimen.store_padding)
                ),
            stringResource(R.string.store_shipping_heading),
            textAlign = TextAlign.Start,
            color = colorResource(R.color.store_unavailable)
        )

        // کادر خط‌چین دور دکمه انتخاب روش ارسال
        val dashedStroke = Stroke(
            width = 2f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
        // Same dashed-border pattern as the change button, in the unavailable colour; read before
        // the draw lambda for the same composable-call reason.
        val borderColor = colorResource(R.color.store_unavailable)
        // Same modifier order as the change button: the border is drawn around the padded box, and
        // the tap area is the inner region.
        TitleText(
            Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding_loading),
                    vertical = dimensionResource(R.dimen.store_padding)
                )
                .fillMaxWidth()
                .drawBehind { drawRoundRect(color = borderColor, style = dashedStroke) }
                .padding(dimensionResource(R.dimen.store_padding))
                .clickable { onChooseShipping() },
            stringResource(R.string.store_choose_shipping),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.store_unavailable)
        )
    }

    /**
     * آیتم سفارش
     */
    @Composable
    private fun OrderItemsComponent(item: BasketItemModel) {
        // Each thumbnail slot is 120dp wide with a 110dp card, which leaves a gap between
        // neighbours in the horizontal row.
        Column(
            modifier = Modifier.width(120.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // aspectRatio 1f makes the card's height equal its 110dp width, so every thumbnail is
            // square.
            Card(
                modifier = Modifier
                    .width(110.dp)
                    .aspectRatio(1f)
                    .shadow(
                        elevation = dimensionResource(R.dimen.store_elevation),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.store_corner)),
                        spotColor = colorResource(R.color.store_shadow)
                    )
            ) {
                // Coil loads item.image asynchronously into the card; this code sets no
                // placeholder or error image.
                AsyncImage(
                    model = item.image,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * لیست استان یا شهر
     */
    @Composable
    private fun ProvinceCityComponent(
        isProvince: Boolean,
        provinces: List<LocationResultModel>,
        cities: List<LocationResultModel>,
        onItemClick: (Int) -> Unit
    ) {
        // The list scrolls inside its own column; one list replaces the whole screen while the
        // picker is open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen.store_padding_loading))
        ) {
            // The title switches between the province and city prompt using the same flag that
            // picks the list.
            TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                stringResource(if (isProvince) R.string.store_choose_province else R.string.store_choose_city),
                TextAlign.Start,
                true,
                colorResource(R.color.store_text)
            )

            (if (isProvince) provinces else cities).mapIndexed { index, location ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.store_padding_loading))
                        .clickable { onItemClick(index) }
                ) {
                    // A null name appears as null because toString is called on the nullable
                    // value.
                    TitleText(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen.store_padding)),
                        location.name.toString(),
                        TextAlign.Center
                    )
                    // Divider drawn under each entry, inside the clickable column.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.store_placeholder),
                        thickness = 3.dp
                    )
                }
            }
        }
    }

    /**
     * The shipping methods with their price; a method that offers delivery days and hours shows
     * them to choose from. Saving sends the method with the chosen day and hour.
     */
    @Composable
    private fun ShippingChooserComponent(shipping: ShippingModel, onSave: (ShippingDetailModel, Int, Int) -> Unit) {
        // The selected method's index; 0 preselects the first option as soon as the chooser opens.
        var method by remember { mutableIntStateOf(0) }
        // Day and hour are indices into the selected method's delivery lists, not the time objects
        // themselves.
        var day by remember { mutableIntStateOf(0) }
        var hour by remember { mutableIntStateOf(0) }
        // With no items there are no rows and no save button, because the lookup at the bottom
        // yields null.
        val items = shipping.items.orEmpty()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimensionResource(R.dimen.store_padding_loading))) {
            TitleText(Modifier.fillMaxWidth(), stringResource(R.string.store_choose_shipping), TextAlign.Start)
            // Choosing a method, through the row or its radio button, resets day and hour to 0,
            // since the old indices pointed into the previous method's lists.
            items.forEachIndexed { index, item ->
                Row(Modifier.fillMaxWidth().clickable { selectProvinceCity({ method = it; day = 0; hour = 0 }, index) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = index == method, onClick = { method = index; day = 0; hour = 0 })
                    // The label is joined with " - "; a null label gives an empty tail, while a
                    // null title appears as null.
                    BodyText(Modifier.weight(1f), item.title.toString() + " - " + item.label.orEmpty())
                    // A missing price is formatted as 0 with the currency suffix.
                    BodyText(Modifier.wrapContentWidth(), PriceFormatter.formatPrice(item.price ?: 0L) + stringResource(R.string.store_toman_suffix))
                }
            }
            // Null when the index is out of range or the method has no delivery time, so both
            // button rows below come out empty.
            val delivery = items.getOrNull(method)?.deliveryTime
            // Builds two rows, each a list paired with its chosen index: row 0 is the days with
            // day, and row 1 is the hours with hour. The row number decides which state a tap
            // updates.
            listOf(delivery?.days.orEmpty() to day, delivery?.hours.orEmpty() to hour).forEachIndexed { row, (times, chosen) ->
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    // Each row scrolls horizontally on its own, so long lists of days or hours
                    // stay on one line.
                    times.forEachIndexed { index, time ->
                        val label = time.title.toString()
                        // The chosen entry is drawn as a primary button with an empty click, and
                        // every other entry as a secondary button. For example, with two days and
                        // day = 1, the second day is primary; tapping the first sets day to 0.
                        if (index == chosen) PrimaryButton(Modifier.padding(4.dp), label) {}
                        else SecondaryButton(Modifier.padding(4.dp), label) { if (row == 0) day = index else hour = index }
                    }
                }
            }
            // Saving sends the method and the day and hour indices. For a method without delivery
            // times, both stay 0.
            items.getOrNull(method)?.let { item ->
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.store_shipping_save)) { onSave(item, day, hour) }
            }
        }
    }

    private fun selectAddress(onAddressClick: (AddressResponseModel) -> Unit, address: AddressResponseModel) {
        onAddressClick(address)
    }

    private fun invokeBasketPostMethodClick(onClick: () -> Unit) {
        onClick()
    }

    private fun invokeChooseShippingClick(onClick: () -> Unit) {
        onClick()
    }

    /**
     * Just calls the given callback with index; the shipping method rows use it to pass their
     * position to the lambda that updates method, day and hour.
     */
    private fun selectProvinceCity(onItemSelected: (Int) -> Unit, index: Int) {
        onItemSelected(index)
    }
}
