/*
 * Shows the profile message inbox with Jetpack Compose inside a fragment. The view model's message
 * list is collected as Compose state. A connectivity check first chooses between an offline view
 * with a retry button and the inbox. The inbox then tells apart a null list (still loading), an
 * empty list (empty-state illustration) and a filled list (one row per message). Each row formats
 * its send time, turns the HTML body into plain text and opens the detail screen through a deep
 * link when tapped. Retry asks the view model to reload and bumps a counter so the connectivity
 * check runs again.
 */
package com.app.tlbx.ui.main.profile.message

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.xmllayouts.LoadingView
import app.bindingadapters.CommonUtils
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.core.extensions.isToday
import com.app.tlbx.core.extensions.navigateSafely as navigateDeepLink
import java.text.DecimalFormat
import saman.zamani.persiandate.PersianDate

/**
 * Hosts the Compose message list; the content is installed through the base fragment's bindContent
 * hook.
 */
class MessageFragment : BaseComposeFragment() {
    /**
     * Obtained through the fragment's viewModels delegate, so it is scoped to this fragment and
     * survives recomposition and configuration changes.
     */
    private val viewModel: MessageViewModel by viewModels()

    /**
     * Installs the whole screen as a single setContent block; every branch below is recomposed
     * when the collected list or the retry counter changes.
     */
    override fun ComposeView.bindContent() {
        setContent {
            AppTheme {
                // Collecting the list as state makes each new emission from the view model
                // recompose this block, including the switch from loading to filled or empty.
                val messageModels = viewModel.messageList.collectAsState()
                val context = LocalContext.current
                // Kept across recompositions by remember; only the retry button writes to it, and
                // its value is never shown.
                val retryCount = remember { mutableStateOf(0) }
                // The counter is read here only so that this composition subscribes to it; each
                // increment recomposes the block and calls isNetworkAvailable again, while the
                // counter's value itself is ignored.
                val hasInternet = retryCount.value.let { CommonUtils.isNetworkAvailable(context) }
                if (hasInternet){
                    val messageList =messageModels.value
                    // isNullOrEmpty covers both the not-yet-loaded and the loaded-but-empty cases,
                    // and the check inside separates them.
                    if (messageList.isNullOrEmpty()){
                        // No list has been delivered yet
                        if (messageModels.value == null)
                            // Shown full screen until the view model delivers its first list.
                            LoadingView(modifier = Modifier.fillMaxSize())
                        else
                            Column(
                                modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Reached only when a list has arrived with zero items; the
                                // illustration and the title are centred together by the
                                // surrounding Column.
                                AsyncImage(
                                    model = R.drawable.ic_empty_message,
                                    contentDescription = "",
                                    modifier = Modifier.size(dimensionResource(R.dimen.no_internet_img)),
                                )

                                TitleText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(dimensionResource(R.dimen.normal_padding)),
                                    text = stringResource(R.string.profile_message_empty_message_list),
                                    textAlign = TextAlign.Center,
                                    color = colorResource(R.color.text_secondary)
                                )
                            }
                    } else{
                        // Only items near the viewport are composed, so the date and HTML work
                        // below runs per visible row, not for the whole list at once.
                        LazyColumn(
                            Modifier
                                .fillMaxSize()) {
                            // sendAt is read as seconds and scaled by 1000 to the milliseconds
                            // PersianDate takes; a null sendAt becomes 0, so the item is dated at
                            // the epoch instead of failing.
                            items(messageModels.value ?: ArrayList()) { message ->
                                val createDate = PersianDate((message.sendAt?.toLong() ?: 0L) * 1000)
                                // Taken fresh for each row and used only for the same-year
                                // comparison below.
                                val now = PersianDate()

                                // The "00" pattern pads to two digits, so hour 9 and minute 5
                                // become "09" and "05".
                                val sdf: java.text.Format = DecimalFormat("00")
                                // Today gives "HH:mm", for example "09:05". A date in the current
                                // Persian year gives the day and PersianDate's month name, for
                                // example "12 " followed by the name. Any other year gives
                                // year/month/day without padding, for example "1401/3/7".
                                val dateFormated = if (createDate.isToday()) sdf.format(createDate.hour)
                                    .toString() + ":" + sdf.format(createDate.minute) else if (createDate.shYear ==
                                    now.shYear) createDate.shDay.toString() + " " + createDate.monthName() else createDate.shYear.toString() + "/" + createDate.shMonth.toString() + "/" + createDate.shDay.toString()

                                // On API 24 and above the legacy HTML mode is passed explicitly;
                                // older devices use the one-argument overload. In both cases
                                // toString drops the spans and keeps only the text.
                                val textView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Html.fromHtml(
                                        message.message.toString(), FROM_HTML_MODE_LEGACY
                                    ).toString()
                                } else {
                                    Html.fromHtml(
                                        message.message.toString(),
                                    ).toString()
                                }
                                // The whole row is the tap target, so touching the icon, the
                                // subject, the date or the preview opens the same detail link.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(dimensionResource(R.dimen.padding_small))
                                        .clickable {
                                            // The subject is encoded before it is put into the query
                                            // string, so '&', '=' or '#' in it keep the parameters
                                            // the detail screen reads intact; a null
                                            // subject is sent as an empty title.
                                            val uri = Uri.parse("tlbx://messageDetail?id=${message.id}&title=${Uri.encode(message.subject?.toString() ?: "")}")
                                            // navigateSafely is imported under this alias and
                                            // given the parsed deep-link Uri built just above.
                                            findNavController().navigateDeepLink(
                                                uri,
                                            )
                                        }) {
                                    // The launcher icon is clipped to a circle and used as the
                                    // avatar for every message.
                                    AsyncImage(
                                        model = R.mipmap.ic_launcher,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(dimensionResource(R.dimen.message_icon_size))
                                            .clip(CircleShape)
                                    )

                                    // Weight 1 lets this column take the width left after the
                                    // avatar, so long subjects and previews wrap instead of
                                    // pushing the row wider.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(horizontal = dimensionResource(R.dimen.padding_small))
                                    ) {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Weight 1 on the subject pushes the date and icon to
                                            // the end of the row; a null subject is shown as
                                            // empty text.
                                            BodyText(
                                                modifier = Modifier.weight(1f),
                                                text = message.subject?.toString() ?: "",
                                                color = colorResource(R.color.text_primary)
                                            )
                                            // Holds the string chosen by the three-way date format
                                            // above.
                                            BodyText(
                                                text = dateFormated,
                                                color = colorResource(R.color.text_secondary)
                                            )

                                            // This marker is drawn on every row without any
                                            // condition in this code.
                                            AsyncImage(
                                                model = R.drawable.ic_new_msg,
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(dimensionResource(R.dimen.icon_size_message_new_message))
                                                    .padding(dimensionResource(R.dimen.small_padding))
                                            )
                                        }

                                        // The plain-text preview is cut to three lines, so long
                                        // bodies stay short here and are read in full on the
                                        // detail screen.
                                        BodyText(modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                horizontal = dimensionResource(R.dimen.padding_small),
                                                vertical = dimensionResource(R.dimen.small_padding)
                                            ),
                                            text = textView,
                                            textAlign = TextAlign.Justify,
                                            maxLines = 3,)

                                        // A 2 dp grey rule inside the text column separates this
                                        // message from the next one.
                                        Divider(
                                            modifier = Modifier
                                                .padding(vertical = dimensionResource(R.dimen.padding_small))
                                                .fillMaxWidth(),
                                            color = colorResource(R.color.grey_300),
                                            thickness = 2.dp)
                                    }
                                }
                            }
                        }
                    }
                } else{
                    // This branch runs whenever the connectivity check fails, whatever the list
                    // currently holds.
                    var modifier = Modifier
                        .fillMaxSize()

                    Column(
                        modifier = modifier, verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The illustration uses the same size dimension as the empty-list image,
                        // so both states line up alike.
                        AsyncImage(
                            model = R.drawable.icon_no_net,
                            contentDescription = "",
                            modifier = Modifier.size(dimensionResource(R.dimen.no_internet_img)),
                        )

                        // Wider padding than the empty-list title, which sets the message apart
                        // from the retry button below.
                        TitleText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.big_padding)),
                            text = stringResource(
                                R.string.common_error_message_no_internet_1
                            ),
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.text_secondary)
                        )
                        // A tap when the network is still down does nothing: the view model is not
                        // asked to reload and the counter is not bumped, so the screen stays
                        // offline.
                        PrimaryButton(
                            Modifier
                                .weight(1f),
                            stringResource(R.string.general_retry),
                            onClick = {
                                if (CommonUtils.isNetworkAvailable(context)) {
                                    // The screen is shown only while the connectivity check
                                    // passes, so the retry count is bumped to recompose and
                                    // leave the offline view.
                                    viewModel.loadMessageList()
                                    retryCount.value++
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
