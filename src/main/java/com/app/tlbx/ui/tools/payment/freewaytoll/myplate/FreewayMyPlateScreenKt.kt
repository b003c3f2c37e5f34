/*
 * Shows a saved vehicle plate as a read-only, plate-shaped row and offers a button to repeat the
 * freeway toll inquiry for it. FreewayMyPlateScreen collects the plate form, a loading flag and an
 * invoice result from FreewayMyPlateViewModel. A button tap goes to retryInquiry, and the result
 * comes back through invoiceResult. A LaunchedEffect then turns that result into either an error
 * callback or navigation with the invoice. NonEditablePlateView only draws the four plate parts it
 * is given and holds no state.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.myplate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.extensions.textVerticalCenter
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import invoice.InvoiceResult
import app.resource.Resource

/**
 * The screen never changes plate data itself: navigation and error display are left to the two
 * callbacks, and the only call into the view model is the retry action.
 */
@Composable
fun FreewayMyPlateScreen(
    viewModel: FreewayMyPlateViewModel,
    navigateToNext: (PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>) -> Unit,
    showErrorMessage: (Resource.Error) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Each collectAsState subscription recomposes the screen when its flow emits, so the title,
    // plate cells, button enablement and spinner always reflect the view model's latest values.
    val plateState by viewModel.plateForm.collectAsState()

    val event by viewModel.invoiceResult.collectAsState()

    val loading by viewModel.loading.collectAsState()

    // Keyed on the event object, so the effect restarts only when a new result instance is
    // emitted. It acts only when getContentIfNotHandled returns non-null.
    LaunchedEffect(event) {
        event?.getContentIfNotHandled()?.let {
            // An error goes straight to showErrorMessage. A success whose data is null matches
            // neither branch's action, so the screen neither navigates nor reports anything.
            when (it) {
                is InvoiceResult.Error -> showErrorMessage(it.error)

                is InvoiceResult.Success -> it.data?.let { invoice ->
                    navigateToNext(invoice)
                }
            }
        }
    }

    // The background is applied before the padding, so the colour covers the full screen while the
    // content is inset by horizontal_padding on every side.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.screen_background))
            .padding(dimensionResource(R.dimen.horizontal_padding)),
    ) {
        // The Box lets the column sit at the top while the button is pinned to the bottom
        // independently of how tall the column is.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.screen_background))
                .fillMaxSize()
        ) {

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

                // The title is the string resource, two spaces, then plateTitle. For example, a
                // title resource "Plate" and a plateTitle "Car" give "Plate  Car".
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.freeway_my_plate_title) + "  " + plateState.plateTitle
                )

                Spacer(Modifier.height(dimensionResource(R.dimen.horizontal_padding)))

                // Arguments are positional, so their order must match the parameter order of
                // NonEditablePlateView: first number, letter, second number, third number.
                NonEditablePlateView(
                    plateState.plateFirst,
                    plateState.carAlphabet,
                    plateState.plateSecond,
                    plateState.plateThird
                )
            }

            // The button stays disabled until the form reports isComplete, and it shows its
            // loading state while the view model's loading flag is true.
            PrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                text = stringResource(R.string.freeway_my_plate_retry_inquiry),
                enabled = plateState.isComplete,
                isLoading = loading,
            ) {
                viewModel.retryInquiry()
            }
        }
    }
}

@Composable
fun NonEditablePlateView(
    plateFirst: String,
    carAlphabet: String,
    plateSecond: String,
    plateThird: String,
) {
    // Plate parts are always laid out left to right, regardless of the app's layout direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The fixed 55.dp height is what every cell fills, so all borders share one height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo takes the full row height, and its width follows from the image's own
            // aspect ratio.
            AsyncImage(
                model = R.drawable.plate_logo,
                contentDescription = "",
                modifier = Modifier.fillMaxHeight()
            )

            Spacer(Modifier.width(dimensionResource(R.dimen.plate_item_spacing)))

            // Weights share the width left after the logo and spacers: 0.7 + 1 + 1 + 1 = 3.7. This
            // cell gets about 19% of that width and each other cell about 27%. fillMaxSize comes
            // before border so the outline spans the whole cell, and wrapContentHeight then
            // centres the text inside it.
            Text(
                modifier = Modifier
                    .weight(0.7f)
                    .fillMaxSize()
                    .border(
                        1.dp,
                        colorResource(R.color.plate_border),
                        RoundedCornerShape(dimensionResource(R.dimen.plate_corner_radius))
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .textVerticalCenter(),
                text = plateFirst,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.width(dimensionResource(R.dimen.plate_item_spacing)))

            Text(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .border(
                        1.dp,
                        colorResource(R.color.plate_border),
                        RoundedCornerShape(dimensionResource(R.dimen.plate_corner_radius))
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .textVerticalCenter(),
                text = carAlphabet,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.width(dimensionResource(R.dimen.plate_item_spacing)))

            Text(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .border(
                        1.dp,
                        colorResource(R.color.plate_border),
                        RoundedCornerShape(dimensionResource(R.dimen.plate_corner_radius))
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .textVerticalCenter(),
                text = plateSecond,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.width(dimensionResource(R.dimen.plate_item_spacing)))

            // The last part is a bordered Row rather than a single Text, so the third number and
            // the side label share one outline.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .border(
                        1.dp,
                        colorResource(R.color.plate_border),
                        RoundedCornerShape(dimensionResource(R.dimen.plate_corner_radius))
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .textVerticalCenter(),
                    text = plateThird,
                    textAlign = TextAlign.Center
                )

                // rotate only changes drawing, not layout, so the label is measured at its
                // unrotated width and takes that much horizontal space from the third-number text.
                AppText(
                    modifier = Modifier
                        .rotate(90f)
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.plate_label),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
