/*
 * Renders the game invoice screen in Compose for a GameInvoiceFragment. It shows the item's image
 * and title from the fragment's args, an optional description, the diamond count to pay, the
 * wallet balance, and a pay button pinned to the bottom. Data comes from three flows on the
 * fragment's gameInvoiceViewModel, and a keyed effect turns the invoice's balance and amount into
 * two local values, shortageCoast and payCount, which the rest of the layout reads. When
 * shortageCoast is negative, a red shortage row and a row of diamond packages appear, and the
 * button switches to its pay-and-buy text. The package list receives the position, pay count and
 * selected item holders, and the pay click handler receives shortageCoast and selectedItem, so
 * they work on the same state instances the button reads.
 */
package com.app.tlbx.ui.tools.game.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.LoadingButton
import com.app.tlbx.core.compose.ValueText
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlin.math.abs
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

/**
 * Holds only the fragment; all screen state is created with remember inside invoke, so a fresh
 * composition starts with zero shortage, zero pay count and no selection.
 */
internal class GameInvoiceFragmentOnViewCreatedContent(
    private val fragment: GameInvoiceFragment
) {

    /**
     * As an operator, invoke lets an instance be called like a function from composable code.
     */
    @Composable
    operator fun invoke() {
        // products and gameInvoice use the collectAsState overload without an initial value, which
        // Compose offers for StateFlow, so they start from the flow's current value; gameInvoice
        // can be null, which the placeholder and the safe calls below handle.
        val productList = fragment.gameInvoiceViewModel.products.collectAsState()
        val gameInvoice = fragment.gameInvoiceViewModel.gameInvoice.collectAsState()
        // loading takes an explicit initial of false, so the button shows no loading state until
        // the flow emits.
        val loading = fragment.gameInvoiceViewModel.loading.collectAsState(initial = false)
        // Starts at 0, so before the invoice arrives the shortage row and package list stay hidden
        // and the button uses the plain pay text.
        val shortageCoast = remember { mutableLongStateOf(0) }
        // The count shown in the button label and passed to checkPayAvailable; it is also handed
        // to the package list below.
        val payCount = remember { mutableLongStateOf(0) }
        // Package chosen in the diamond package row; null until set, and passed to both the
        // package list and the pay click handler.
        val selectedItem = remember { mutableStateOf<ShopProductModel?>(null) }
        // Starts at -1, alongside the null selectedItem, before any package position is recorded.
        val selectedItemPos = remember { mutableIntStateOf(-1) }
        // Restarts whenever balance or amount changes. For example, balance 30 and amount 50 give
        // shortageCoast -20 and payCount 50, so the red row shows 20 and the button uses the
        // pay-and-buy string with 50.
        LaunchedEffect(gameInvoice.value?.balance, gameInvoice.value?.amount) {
            val balance = gameInvoice.value?.balance
            val amount = gameInvoice.value?.amount
            // If either value is null, nothing is written, and the earlier shortage and pay count
            // stay as they were.
            if (balance != null && amount != null) {
                // negative when the balance does not cover the invoice
                shortageCoast.longValue = balance - amount
                // Each run overwrites whatever payCount held, so a new invoice amount replaces the
                // earlier count.
                payCount.longValue = amount
            }
        }
        // Keyed on Unit, so the observer is registered once per composition entry, not on every
        // recomposition: the next screen the view model names (a package's purchase) is opened.
        LaunchedEffect(Unit) {
            GameInvoiceNavigationObserver(fragment).observe()
        }
        // Keyed on Unit as the effect above, so the payment observers are registered once.
        LaunchedEffect(Unit) { fragment.observePaymentParams() }
        // The Box lets the column start at the top while the button is aligned to the bottom
        // centre of the same area, with the vertical padding applied to both.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = dimensionResource(R.dimen.margin_very_large)
                ),
            contentAlignment = Alignment.TopStart
        )
        {
            // Stacks, in order: the header, the optional description, the payable count, the
            // wallet card and, only when short, the shortage rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top padding is zero here; the Box's vertical padding sets the gap above the
                // header.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            dimensionResource(R.dimen.margin_very_large),
                            0.dp,
                            dimensionResource(R.dimen.margin_very_large),
                            dimensionResource(R.dimen.margin_very_large)
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The image and title come from fragment.args rather than the invoice, so they
                    // show even while gameInvoice is still null.
                    AsyncImage(
                        model = fragment.args.image,
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                dimensionResource(R.dimen.icon_very_huge)
                            )
                            .clip(RoundedCornerShape(10.dp))
                    )
                    // The weighted spacer takes the free width, pushing the title to the far end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    LabelText(
                        text = fragment.args.title.toString(),
                        gravity = true
                    )
                }
                // The safe-call chain yields null both when the invoice is missing and when it has
                // no detail, and isNullOrEmpty also rejects an empty description, so the row is
                // left out in all three cases.
                if (!gameInvoice.value?.detail?.description.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.margin_very_large),
                                vertical = dimensionResource(R.dimen.margin_tiny)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        LabelText(
                            modifier = Modifier
                                .weight(1f),
                            text = stringResource(R.string.transaction_desc)
                        )
                        // Because of the guard above, the description is non-empty here, so
                        // toString does not render the text null.
                        ValueText(
                            modifier = Modifier
                                .padding(
                                    dimensionResource(R.dimen.margin_very_small),
                                ),
                            text = gameInvoice.value?.detail?.description.toString(),
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_very_large),
                            vertical = dimensionResource(R.dimen.margin_tiny)
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    LabelText(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.payable_diamond)
                    )
                    // Shows fragment.args.count, not payCount, so this figure does not follow the
                    // invoice amount that the button label uses.
                    ValueText(
                        modifier = Modifier
                            .padding(
                                dimensionResource(R.dimen.margin_very_small),
                            ),
                        text = fragment.args.count.toString()
                    )
                    AsyncImage(
                        model = R.drawable.png_ic_diamond,
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                dimensionResource(R.dimen.icon_small)
                            )
                    )
                }
                // Padding before the border keeps the blue rounded frame inside the outer margins;
                // the padding after it insets the content from the frame.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            dimensionResource(R.dimen.margin_very_large),
                            dimensionResource(R.dimen.margin_tiny),
                            dimensionResource(R.dimen.margin_very_large),
                            dimensionResource(R.dimen.margin_tiny)
                        )
                        .border(
                            2.dp,
                            colorResource(R.color.text_color_blue),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(dimensionResource(R.dimen.margin_small)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // Modifier order matters here: size, then padding, then a circular background,
                    // then inner padding, so the circle sits inside a small margin and the diamond
                    // is drawn smaller inside the circle.
                    AsyncImage(
                        model = R.drawable.png_ic_diamond,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.icon_huge))
                            .padding(dimensionResource(R.dimen.margin_tiny))
                            .background(
                                colorResource(R.color.line_color),
                                CircleShape
                            )
                            .padding(dimensionResource(R.dimen.margin_very_small)),
                        contentDescription = ""
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                dimensionResource(R.dimen.margin_tiny)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LabelText(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(R.string.my_diamond)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            LabelText(
                                text = stringResource(R.string.wallet_cash_colon)
                            )
                            // The shimmer placeholder covers the balance while gameInvoice is
                            // null; in that state the string is filled with the fallback 0, hidden
                            // under the placeholder.
                            LabelText(
                                modifier = Modifier
                                    .padding(
                                        dimensionResource(R.dimen.margin_tiny)
                                    )
                                    .placeholder(
                                        visible = gameInvoice.value == null,
                                        color = colorResource(R.color.line_color),
                                        highlight = PlaceholderHighlight.shimmer()
                                    ),
                                text = stringResource(
                                    R.string.diamond_number,
                                    gameInvoice.value?.balance ?: "0"
                                )
                            )
                        }
                    }
                }
                // The section appears only when the balance is below the amount; equal values give
                // 0 and keep it hidden.
                if (shortageCoast.longValue < 0) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.margin_very_large),
                                vertical = dimensionResource(R.dimen.margin_tiny)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        LabelText(
                            modifier = Modifier
                                .weight(1f),
                            text = stringResource(R.string.shortage_of_your_diamond),
                            textColor = colorResource(R.color.red_A200)
                        )
                        // abs turns the negative difference into a positive count, so -20 is shown
                        // as 20.
                        ValueText(
                            modifier = Modifier
                                .padding(
                                    dimensionResource(R.dimen.margin_very_small),
                                ),
                            text = abs(shortageCoast.longValue).toString(),
                            textColor = colorResource(R.color.red_A200)
                        )
                        AsyncImage(
                            model = R.drawable.png_ic_diamond,
                            contentDescription = "",
                            modifier = Modifier
                                .size(
                                    dimensionResource(R.dimen.icon_small)
                                )
                        )
                    }
                    // Each package item gets a third of the screen width in pixels, read from
                    // displayMetrics during composition. The header hides its show-more link and
                    // uses a no-op click, and the list gets productList plus the state holders
                    // shared with the pay button.
                    SideImageLazyRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        headerModel = HeaderModel(
                            title = stringResource(R.string.diamond_packages),
                            isTitleVisible = true,
                            isShowMoreVisible = false,
                            color = colorResource(R.color.text_color_black_white),
                            onShowMoreClick = GameInvoiceHeaderNoOp
                        ),
                        sideImageModel = SideImageModel(
                            "2:3",
                            null,
                            "",
                        ),
                        backgroundColor = colorResource(R.color.transparent),
                        arrangement = Arrangement.spacedBy(
                            space = dimensionResource(R.dimen.margin_normal)
                        ),
                        contentPadding = dimensionResource(R.dimen.margin_very_large),
                        content = GameInvoiceProductList(
                            productList,
                            fragment,
                            LocalContext.current.resources.displayMetrics.widthPixels.times(
                                0.33333334f
                            ),
                            selectedItemPos,
                            payCount,
                            selectedItem
                        )
                    )
                }
            }
            // Label, enablement and click all read the shared state: enable comes from
            // fragment.checkPayAvailable with payCount and the current invoice, which is null
            // before loading; loading mirrors the view model flow; and GameInvoicePayClick
            // receives shortageCoast and selectedItem.
            LoadingButton(
                modifier = Modifier
                    .padding(
                        dimensionResource(R.dimen.margin_large),
                        0.dp
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                text = if (shortageCoast.longValue < 0) {
                    // Used when the balance falls short; with balance 30 and amount 50 the label
                    // is filled with 50.
                    stringResource(
                        R.string.pay_and_buy_diamond_count,
                        payCount.longValue.toString()
                    )
                } else {
                    // Used when the shortage is zero or positive, including before the invoice
                    // loads, when payCount is still 0.
                    stringResource(
                        R.string.pay_diamond_count,
                        payCount.longValue.toString()
                    )
                },
                enable = fragment.checkPayAvailable(payCount.longValue, gameInvoice.value),
                loading = loading.value,
                clickable = GameInvoicePayClick(
                    fragment,
                    shortageCoast,
                    selectedItem
                )
            )
        }


    }

}
