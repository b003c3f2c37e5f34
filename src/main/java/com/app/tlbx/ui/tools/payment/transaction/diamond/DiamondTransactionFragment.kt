/*
 * Shows the user's diamond balance and a paged history of diamond transactions in Compose inside a
 * fragment. The balance comes from the activity-scoped wallet view model's LiveData. The history
 * list, loading flag and error text come from the fragment's own diamond view model as StateFlows.
 * On first composition both loads start. After that, a snapshot flow watches the last visible list
 * index and asks for another page when the user scrolls near the end. Tapping the banner at the
 * top opens the club products screen through a deep link.
 */
package com.app.tlbx.ui.tools.payment.transaction.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText as LabelText
import com.app.tlbx.core.compose.BodyText as MessageText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.TitleText as ValueText
import com.app.tlbx.core.compose.xmllayouts.LoadingView
import com.app.tlbx.core.extensions.dashedBorder
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.transaction.TransactionHistoryDiamondModel
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import formatting.NumberFormatter
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DiamondTransactionFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so the history list and its paging calls belong to this screen
     * alone.
     */
    private val diamondViewModel: DiamondTransactionViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment reads the same wallet view model instance that
     * other fragments in the activity get.
     */
    private val walletViewModel: WalletViewModel by activityViewModels()

    /**
     * Draws the dashed-border balance banner with a diamond icon, the formatted balance, and a
     * charge label with a plus icon on the far side; a null balance is shown as zero.
     */
    @Composable
    private fun showBanner(view: ComposeView, diamond: Float?){
        // Remembered so the clickable keeps one interaction source across recompositions; with
        // indication set to null, a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(Modifier.padding(top = dimensionResource(R.dimen._10dp)).fillMaxWidth().height(90.dp)
            .dashedBorder(
                colorResource(R.color.diamondChargeBox),
                1.dp,
                dimensionResource(R.dimen.banner_corner),
                5.dp,
                5.dp
            )
            .padding(
                horizontal = dimensionResource(R.dimen._9dp),
                vertical = dimensionResource(R.dimen.row_vertical_padding)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ){
                // Navigates by URI through the app's deep link rather than a navigation action id.
                findNavController().navigateSafely(
                    "tlbx://club/products".toUri(),
                )
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon, so its content description is empty; the background draws a gold
            // circle behind the padded drawable.
            AsyncImage(
                R.drawable.ic_diamond,
                "",
                Modifier.size(50.dp)
                    .background(colorResource(R.color.gold), CircleShape)
                    .padding(dimensionResource(R.dimen._8dp))
            )
            // The weight of 1f takes all width left over, which pushes the charge label and plus
            // icon to the row's end.
            Column(Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._8dp))){
                LabelText(
                    Modifier.wrapContentWidth(),
                    stringResource(R.string.all_diamond_amount),
                    textAlign = TextAlign.Justify,
                    color = colorResource(R.color.white)
                )
                Spacer(Modifier.height(dimensionResource(R.dimen._3dp)))
                // A missing balance falls back to 0f before formatting, so the banner never shows
                // an empty value.
                ValueText(
                    Modifier.wrapContentWidth(),
                    NumberFormatter.formatAmount(diamond ?: 0f),
                    textAlign = TextAlign.Justify,
                    color = colorResource(R.color.white)
                )
            }
            // Fixed at 45dp tall and only as wide as its content, so the label and icon row sit at
            // the top of that box.
            Column(Modifier.wrapContentWidth().height(45.dp)) {
                Row(Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelText(
                        Modifier.wrapContentWidth(),
                        stringResource(R.string.diamond_charge),
                        color = colorResource(R.color.diamondChargeBox)
                    )
                    Spacer(Modifier.width(dimensionResource(R.dimen._8dp)))
                    Icon(painterResource(R.drawable.ic_plus), null, Modifier.height(dimensionResource(R.dimen._24dp)), colorResource(R.color.diamondChargeBox))
                }
            }
        }

    }

    /**
     * Renders one history entry: the type name and Persian date on the left, then the amount and a
     * small diamond icon, then a divider.
     */
    @Composable
    private fun showItem(item: TransactionHistoryDiamondModel){
        // A missing transaction type is passed as an empty string; the view model decides what
        // text that maps to.
        val typeStr: String = diamondViewModel.getTransactionTypeString(item.transactionTypeModel?.type ?: "")
        Column(Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen._16dp))) {
            Row(
                Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.row_vertical_padding)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    TitleText(Modifier.fillMaxWidth(), typeStr, color = colorResource(R.color.white))
                    // createDate is in seconds
                    val persianDate = PersianDate((item.createDate ?: 0L) * 1000L)
                    // Fields are joined without zero padding, so year 1402, month 3, day 5 gives
                    // "1402/3/5". A null createDate becomes 0 seconds, which is the epoch start.
                    val date = "${persianDate.shYear}/${persianDate.shMonth}/${persianDate.shDay}"

                    LabelText(
                        Modifier.fillMaxWidth(),
                        date,
                        color = colorResource(R.color.gray)
                    )
                }

                // A null amount is formatted as 0.
                TitleText(
                    text = NumberFormatter.formatAmount(item.amount ?: 0f),
                )
                Spacer(Modifier.width(dimensionResource(R.dimen._3dp)))
                AsyncImage(R.drawable.ic_diamond, "", Modifier.size(dimensionResource(R.dimen._22dp)))
            }
            // The 16dp padding applies on every side, so the line is inset from both edges and
            // spaced from the rows above and below.
            Divider(
                Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._16dp)),
                colorResource(R.color.grayLight6),
                1.dp
            )
        }
    }

    /**
     * Builds the whole screen as Compose content on the base fragment's ComposeView.
     */
    override fun ComposeView.onComposeViewCreated(){
        setContent {
            AppTheme {
                // History, loading and error are read through these State objects, both in the
                // layout below and inside the paging collector.
                val diamondTransactionItem = diamondViewModel.diamondHistory.collectAsState()
                val loadingState = diamondViewModel.loadingFlow.collectAsState()
                val errorState = diamondViewModel.errorMessage.collectAsState()
                val lazyListState = rememberLazyListState()
                // The value stays null until the wallet LiveData emits, and the banner shows 0 in
                // that case.
                val diamond = walletViewModel.UserWalletModel().observeAsState()

                // Keyed on Unit, so the first history page and the wallet are requested once when
                // this content enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    diamondViewModel.loadDiamondHistory()
                    walletViewModel.getUserWallet()
                }

                Column(modifier = Modifier.fillMaxSize().padding(horizontal = dimensionResource(R.dimen._10dp))){
                    showBanner(this@onComposeViewCreated, diamond.value)
                    // Only a non-empty list gets the LazyColumn; null and empty lists fall through
                    // to the else branch.
                    if (diamondTransactionItem.value?.isNotEmpty() == true) {
                        Spacer(Modifier.height(dimensionResource(R.dimen._6dp)))
                        LazyColumn(
                            state = lazyListState,
                            modifier = Modifier.fillMaxSize()
                                .background(
                                    colorResource(R.color.grayLight2),
                                    RoundedCornerShape(dimensionResource(R.dimen._7dp))
                                ),
                            contentPadding = PaddingValues(dimensionResource(R.dimen._9dp))
                        ) {
                            // Keying by index ties each row's identity to its position, so
                            // appending a page leaves the rows already shown in place.
                            itemsIndexed(diamondTransactionItem.value ?: emptyList()) { index, item ->
                                key(index) {
                                    showItem(item)
                                }
                            }

                            // While a page is loading, a loader is appended as the last list item,
                            // below the rows already loaded.
                            if (loadingState.value == true) {
                                item {
                                    LoadingView(Modifier.fillMaxWidth())
                                }
                            }

                            // Any non-empty error shows a generic localized message at the list's
                            // end; the error text itself is not displayed.
                            if (errorState.value?.isNotEmpty() == true) {
                                item {
                                    MessageText(
                                        modifier = Modifier.fillMaxWidth()
                                            .padding(dimensionResource(R.dimen._1dp)),
                                        text = stringResource(R.string.something_went_wrong),
                                        textAlign = TextAlign.Center,
                                        color = colorResource(R.color.redSpecial),
                                    )
                                }
                            }
                        }
                    }else {
                        // A null history shows a full-screen loader, while an empty list shows the
                        // empty-state message.
                        if (diamondTransactionItem.value == null){
                            LoadingView(
                                Modifier.fillMaxSize()
                            )
                        }else{
                            MessageText(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(dimensionResource(R.dimen.empty_text_padding)),
                                text = stringResource(R.string.empty_packege),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                // Holds the last visible index that last triggered a page load. It starts at 0, so
                // index 0 can never trigger a load.
                var state by remember { mutableIntStateOf(0) }

                // Keyed on the list state, so one collector runs for as long as this content stays
                // composed.
                LaunchedEffect(lazyListState) {
                    // Convert the state into a cold flow and collect
                    snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                        .collect {
                            // A null index means no list item is visible, for example while the
                            // empty or loading branch is shown.
                            if (it == null) return@collect

                            val itemSize = diamondTransactionItem.value?.size ?: 0
                            val isLoading = loadingState.value ?: false
                            // Load the next page once the last visible item is within five of the end
                            if (!isLoading && it > state && itemSize > 0 && it >= itemSize - 5) {
                                // With 20 items, reaching index 15 passes the check (15 >= 20 - 5
                                // and 15 > 0), loads a page and stores 15. Scrolling back up and
                                // down to 15 again does not reload, because 15 is not greater than
                                // 15.
                                state = it
                                // Requests the next page; which page comes next is tracked inside
                                // the view model.
                                diamondViewModel.loadDiamondHistory()
                            }
                        }
                }
            }
        }
    }

}
