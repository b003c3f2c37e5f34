/*
 * Shows a member's point balance and a paged list of point transactions in a Compose-based
 * fragment. The balance comes from an activity-scoped view model, so it is shared with other
 * screens. The history, loading flag and error message come from a fragment-scoped view model, and
 * the list asks that model for another page as the user scrolls near the end. When that model
 * emits an authentication event, the fragment registers a result listener and navigates to the
 * authentication graph. The listener then either reports a successful login back to the model or
 * pops this screen.
 */
package com.app.tlbx.ui.main.club.pointhistory

import android.net.Uri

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import base.BaseComposeFragment

import coil3.compose.AsyncImage

import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.MessageText
import com.app.tlbx.core.compose.ValueText
import com.app.tlbx.core.compose.xmllayouts.LoadingLayout
import com.app.tlbx.core.extensions.shadowBorder
import com.app.tlbx.core.ui.theme.TLBXTheme
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel

import kotlin.math.abs

import saman.zamani.persiandate.PersianDate

import util.navigateDeepLink
import util.navigateSafely
import util.popUp

/**
 * The whole UI is built in onViewCreated through setContent, and all screen state lives in the two
 * view models below rather than in fragment fields.
 */
class PointHistory : BaseComposeFragment() {

    /* PRESENTER */
    private val mainViewModel by activityViewModels<MainPointHistoryViewModel>()
    /**
     * Scoped to this fragment, so history and paging state are recreated with the fragment, while
     * the balance above outlives it at activity scope.
     */
    private val viewModel by viewModels<PointHistoryViewModel>()

    /////////////////////
    //     PRIVATE     //
    /////////////////////
    private fun observeParams() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed; an
        // event whose content was already taken yields null and is ignored, which keeps a
        // redelivered event from navigating twice.
        viewModel.authenticationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            // The listener is registered before navigating so that the result sent by the
            // authentication flow is delivered when this fragment becomes active again.
            subscribeLoginObserver()
            val action = PointHistoryDirections.actionPointHistoryToAuthenticationNavGraph()
            // The directions object is given a title from a string resource before navigation, and
            // navigateSafely performs the move.
            action.setTitle(resources.getString(2132018945))
            findNavController().navigateSafely(action)
        }
    }

    /**
     * Registering again for the same request key replaces the earlier listener, so repeated
     * authentication events do not stack listeners; a missing loginSuccess flag reads as false and
     * leads to popUp, which leaves this screen.
     */
    private fun subscribeLoginObserver() = setFragmentResultListener("loginTransactionType") { _, bundle ->
        if (bundle.getBoolean("loginSuccess")) viewModel.onLoginSuccess()
        else findNavController().popUp()
    }

    //<editor-fold defaultstate="collapsed" desc="Components">
    @Composable
    private fun PointBannerComponent(points: Comparable<*>) {
        // points is typed as Comparable so it can take the Float observed from the shared model;
        // the whole banner is clickable with no ripple because indication is null.
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(2131166202))
                .fillMaxWidth()
                .height(90.dp)
                .shadowBorder(
                    colorResource(2131099884),
                    1.dp,
                    dimensionResource(2131166162),
                    5.dp,
                    5.dp
                )
                .padding(
                    horizontal = dimensionResource(2131166199),
                    vertical = dimensionResource(2131166200)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The tap is handled by deep-link navigation rather than by a generated
                    // directions action.
                    findNavController().navigateDeepLink(Uri.parse("tlbx://club/missions"))
                },
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A drawable resource id is passed to AsyncImage as its model, drawn inside a 50dp
            // circle with inner padding.
            AsyncImage(
                model = 2131231657,
                contentDescription = "",
                modifier = Modifier
                    .size(50.dp)
                    .background(colorResource(2131100868), CircleShape)
                    .padding(dimensionResource(2131166201))
            )
            // weight(1f) lets this column take all width left between the icon and the trailing
            // column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(2131166201))
            ) {
                LabelText(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(2132019941),
                    textAlign = n1.g_2.b.c(),
                    color = colorResource(2131099897)
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131166203)))
                // The value is rendered through a string template, so a Float balance keeps its
                // decimal part, for example 120f shows as "120.0".
                ValueText(
                    modifier = Modifier.wrapContentWidth(),
                    text = "$points",
                    textAlign = n1.g_2.b.c(),
                    color = colorResource(2131099897)
                )
            }

            // The trailing column has a fixed 45dp height and wraps its width to the label and
            // icon.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(45.dp)
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelText(
                        modifier = Modifier.wrapContentWidth(),
                        text = stringResource(2132019940),
                        color = colorResource(2131099884)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131166201)))
                    Icon(
                        painter = painterResource(2131231863),
                        contentDescription = null,
                        modifier = Modifier.height(dimensionResource(2131165466)),
                        tint = colorResource(2131099884)
                    )
                }
            }
        }
    }

    @Composable
    private fun PointItemComponent(historyModel: PointHistoryModel) {
        // One row per history entry, with a divider under each row, including the last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165872))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131166200)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // Shows an empty string when either the type or its title is null.
                    BodyText(
                        modifier = Modifier.fillMaxWidth(),
                        text = historyModel.type?.title ?: "",
                        color = colorResource(2131099897)
                    )
                    // The timestamp is in seconds
                    val date = PersianDate((historyModel.createdAt ?: 0L) * 1000L)
                    // A null createdAt becomes 0 and so shows the epoch date; the text joins three
                    // values read from the date with slashes.
                    LabelText(
                        modifier = Modifier.fillMaxWidth(),
                        text = "${date.Q()}/${date.P()}/${date.O()}",
                        color = colorResource(2131099901)
                    )
                }

                // The amount is always shown as an absolute value, and the sign comes only from
                // isDeducted: point -50 with isDeducted true gives "50 -", and point 50 with
                // isDeducted null gives "50 +".
                BodyText(
                    text = "${abs(historyModel.point ?: 0)} ${if (historyModel.isDeducted == true) "-" else "+"}",
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131166203)))

                AsyncImage(
                    model = 2131231657,
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(2131165461))
                )
            }
            // The divider repeats the horizontal padding already applied by the enclosing column,
            // so it is inset further than the row content.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165872),
                        vertical = dimensionResource(2131165872)
                    ),
                color = colorResource(2131099724),
                thickness = 1.dp,
            )
        }
    }
    //</editor-fold>

    override fun ComposeView.onViewCreated() {
        // Everything on screen is composed here; the fragment holds no view references.
        setContent {
            // The theme wraps the effect as well as the layout, so the observer setup runs inside
            // this composition.
            TLBXTheme {
                // This runs once when the theme content enters composition, so only one observer
                // is added.
                LaunchedEffect(Unit) { observeParams() }

                // Until the LiveData emits, the banner shows the initial 0f.
                val points by mainViewModel.points.observeAsState(0f)
                val pointHistory by viewModel.pointHistory.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()

                // Forcing right-to-left direction means every Row below places its first child on
                // the right.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimensionResource(2131166202))
                    ) {
                        PointBannerComponent(points)
                        // The list branch runs only with at least one entry; otherwise a full
                        // loader or an empty message is shown instead.
                        if (!pointHistory.isNullOrEmpty()) {
                            val listState = rememberLazyListState()
                            // The error message is collected only in this branch, so an error
                            // while the list is empty shows no warning icon.
                            val errorMessage by viewModel.errorMessage.collectAsState()
                            Spacer(modifier = Modifier.height(dimensionResource(2131166190)))
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        colorResource(2131099705),
                                        RoundedCornerShape(dimensionResource(2131166161))
                                    ),
                                state = listState,
                                contentPadding = PaddingValues(dimensionResource(2131166199)),
                            ) {
                                // The fallback list only keeps the type non-null; this branch is
                                // reached only with a non-empty list.
                                val historyList = pointHistory ?: ArrayList()
                                // Each row is wrapped in key(index), so rows are identified by
                                // position rather than by entry content.
                                itemsIndexed(items = historyList) { index, item ->
                                    key(index) {
                                        PointItemComponent(item)
                                    }
                                }
                                // While a page is loading, a loader row is appended after the
                                // entries, so visible indices can reach one past the last entry.
                                if (isLoading) {
                                    item {
                                        LoadingLayout(Modifier.fillMaxWidth(), true)
                                    }
                                }
                                // A non-empty error appends a warning icon row after the entries
                                // and after any loader row.
                                if (!errorMessage.isNullOrEmpty()) {
                                    item {
                                        Icon(
                                            imageVector = Icons.Default.Warning,
                                            contentDescription = null,
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    }
                                }
                            }
                            // Remembered across recompositions and starting at 0, so no request is
                            // made until the last visible index passes 0.
                            var lastRequestedIndex by remember { mutableIntStateOf(0) }
                            // Request the next page once the last visible item is within 10 items of the end
                            LaunchedEffect(listState) {
                                // snapshotFlow emits whenever the index of the last laid-out item
                                // changes; it emits null when nothing is laid out.
                                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                                    .collect { lastVisibleIndex ->
                                        val size = pointHistory?.size ?: 0
                                        // A request needs a visible item, no load in progress, a
                                        // non-empty list and a position beyond the last one that
                                        // triggered a request, so scrolling back does not request
                                        // again.
                                        if (lastVisibleIndex != null && !isLoading &&
                                            lastVisibleIndex > lastRequestedIndex && size > 0
                                        ) {
                                            // With 20 entries the threshold is 10: reaching index
                                            // 10 records 10 and loads, and another load needs an
                                            // index above 10 and at or beyond the new size minus
                                            // 10.
                                            if (lastVisibleIndex >= size - 10) {
                                                lastRequestedIndex = lastVisibleIndex
                                                viewModel.loadNextPage()
                                            }
                                        }
                                    }
                            }
                        } else {
                            // With no entries yet, the loader fills the screen below the banner
                            // instead of being a list row.
                            if (isLoading) {
                                LoadingLayout(Modifier.fillMaxSize(), true)
                            } else {
                                // Shown when the history is null or empty and no load is running.
                                MessageText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(dimensionResource(2131165864)),
                                    text = stringResource(2132018862),
                                    textAlign = n1.g_2.b.a()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
