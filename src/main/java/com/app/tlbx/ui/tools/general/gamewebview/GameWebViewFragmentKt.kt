/*
 * Compose UI for game booster and game item screens. BoosterItemBottomSheetComponent shows one
 * GameBoosterModel with its image, title and amount, a sentence built from them, and buy and
 * cancel buttons. getBoosterAmountType turns the model's amount type into a unit label.
 * GameItemsComponent draws one tappable card that shows a shimmer placeholder while loading and an
 * "active" badge when selected. Neither composable keeps state: the caller passes loading,
 * selection and enabled flags and receives clicks through lambdas.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.CaptionText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.StyledText
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.domain.model.game.GameBoosterModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Every text falls back to an empty title when model is null, so the sheet can be shown before the
 * booster arrives. Only the buy button follows isEnabled; cancel always stays clickable.
 */
@Composable
fun BoosterItemBottomSheetComponent(
    model: GameBoosterModel?,
    isEnabled: Boolean,
    onOkClick: () -> Unit,
    onHideBottomSheet: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.default_margin_paddings))
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.default_paddings)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ){
            // The frame is a fixed 75x80dp, so long titles cannot push the image aside.
            Box(
                Modifier
                    .width(75.dp)
                    .height(80.dp)
                    .border(2.dp, colorResource(R.color.color_border_2), RoundedCornerShape(
                        dimensionResource(R.dimen.default_packed_card_corner)
                    ))
            ) {
                // A Box stacks its children in call order, so this placeholder is drawn first and
                // the booster image below paints over it.
                AsyncImage(
                    R.drawable.github_rectangle_placeholder,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
                AsyncImage(
                    model?.image,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.default_card_corner)))
                        .padding(dimensionResource(R.dimen.default_margin_padding))
                )
            }

            // weight(1f) gives the text column all the row width left after the fixed 75dp image
            // frame.
            Column(modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = dimensionResource(R.dimen.default_paddings)
                )) {
                BodyText(modifier = Modifier.fillMaxWidth(), model?.title?:"")
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small_paddings)))
                // With amount 50 and type "gem" this reads "50" followed by the localized gem
                // word. An unknown type leaves only the number and a trailing space.
                CaptionText(
                    modifier = Modifier.fillMaxWidth(),
                    "${model?.amount} ${getBoosterAmountType(model?.amountType)}",
                    color = colorResource(R.color.green_light)
                )
            }
        }
        // The same title and amount text as above are passed as format arguments, so the sentence
        // and the header stay in step.
        BodyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.default_margin_paddings)
                ),
            stringResource(R.string.buy_gem_with_complete_sentence, model?.title ?: "", "${model?.amount} ${getBoosterAmountType(model?.amountType)}"),
            textAlign = TextAlign.Justify,
            color = colorResource(R.color.green_light)
        )
        // Both buttons have weight 1f around a fixed spacer, so they split the remaining width
        // equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.buy_booster),
                enabled = isEnabled,
                onClick = { onOkClick() }
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.default_margin_padding)))
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel),
                color = colorResource(R.color.cancel_button),
                onClick = { onHideBottomSheet() }
            )
        }
    }
}

@Composable
fun getBoosterAmountType(type:String?): String {
    return when(type){
        "gem" -> stringResource(id = R.string.gem)
        else -> ""
    }
}

/**
 * amountIcon and textColor are resource ids, not drawables or colors. They are resolved inside
 * through AsyncImage and colorResource.
 */
@Composable
fun GameItemsComponent(
    modifier: Modifier = Modifier,
    title: String,
    desc: String,
    image: String,
    isSelected: Boolean = false,
    isLoading:Boolean,
    amountIcon:Int,
    textColor:Int = R.color.primary_text,
    onClick: () -> Unit = {}
) {
    // Selected cards are 190dp tall with 15dp of bottom padding, which leaves the same 175dp
    // content area as unselected cards. The freed 15dp strip holds the lower half of the badge.
    Box(
        modifier = modifier
            .height(if (isSelected) 190.dp else 175.dp)
            .padding(bottom = if (isSelected) 15.dp else 0.dp)
            .placeholder(
                visible = isLoading,
                color = colorResource(R.color.placeholder_background),
                highlight = PlaceholderHighlight.shimmer()
            )
            .clickable {
                // Click events are disabled during the load as well
                if (!isLoading && !isSelected) {
                    // Tapping an already selected card does nothing, so onClick fires only for a
                    // change of selection.
                    onClick()
                }
            }
    ) {
        // The amount icon fills the card as its bordered background. The column declared after it
        // is drawn on top.
        AsyncImage(
            amountIcon,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .border(
                    2.dp,
                    colorResource(R.color.color_border_2),
                    RoundedCornerShape(dimensionResource(R.dimen.default_packed_card_corner))
                )
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding is applied outside the 40dp height, so the text slot stays 40dp tall
            // whatever the padding is.
            StyledText(
                Modifier
                    .padding(
                        start = dimensionResource(R.dimen.small_paddings),
                        end = dimensionResource(R.dimen.small_paddings),
                        bottom = dimensionResource(R.dimen.small_paddings)
                    )
                    .height(40.dp)
                    // Centers the measured text inside the available space
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                        // The layout reports the full maximum size, so the slot keeps its 40dp
                        // height even when the text is shorter.
                        layout(constraints.maxWidth, constraints.maxHeight) {
                            // Placement uses integer halves of the leftover space. With a slot of
                            // 120px and text of 51px, y is (120-51)/2 = 34, which drops the odd
                            // pixel.
                            placeable.place(
                                (constraints.maxWidth - placeable.width) / 2,
                                (constraints.maxHeight - placeable.height) / 2
                            )
                        }
                    },
                title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(17.dp),
                    lineHeightStyle = LineHeightStyle(
                        LineHeightStyle.Alignment.Center,
                        LineHeightStyle.Trim.FirstLineTop
                    )
                ),
                softWrap = true,
                color = colorResource(textColor),
                maxLines = 2
            )
            // Images are clipped to the card corner before padding is applied, so the padding
            // shrinks the drawn image inside the clipped bounds.
            AsyncImage(
                image,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.default_card_corner)))
                    .padding(vertical = dimensionResource(R.dimen.small_paddings))
            )
            // The description is limited to one line, while the title above may wrap to two.
            StyledText(
                Modifier.padding(vertical = dimensionResource(R.dimen.small_paddings)),
                desc,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(17.dp)
                ),
                softWrap = true,
                color = colorResource(textColor),
                maxLines = 1
            )
        }
        // The badge is aligned to the bottom of the padded 175dp content area and shifted down
        // 15dp. With a height of 30dp, it straddles the card's lower edge: half sits over the card
        // and half sits in the padding strip.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .offset(y = 15.dp)
                    .height(30.dp)
                    .zIndex(5f)
                    .wrapContentWidth()
                    .align(Alignment.BottomCenter)
            ) {
               // matchParentSize does not affect the Box's measurement, so the label below alone
               // sets the badge size and this image stretches to fit it.
               AsyncImage(
                    model = R.drawable.blue_button,
                    contentDescription = "",
                    modifier = Modifier
                        .matchParentSize()
                        .border(
                            1.dp,
                            colorResource(R.color.color_border_2),
                            RoundedCornerShape(5.dp)
                        ),
                )
                // Label padding sets the badge width because the Box uses wrapContentWidth.
                LabelText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            horizontal = dimensionResource(R.dimen.default_paddings),
                            vertical = dimensionResource(R.dimen.small_paddings)
                        ),
                    text = stringResource(id = R.string.active),
                    softWrap = true,
                    color = colorResource(R.color.color_border_2)
                )
            }

        }
    }
}
