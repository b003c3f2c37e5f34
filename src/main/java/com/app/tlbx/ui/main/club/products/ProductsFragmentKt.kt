/*
 * Draws a 175dp clickable card with a centred title of up to two lines, an image loaded from the
 * image string, and a footer bar. When isActive, the footer shows a fixed label over one drawable.
 * Otherwise it shows desc, optionally after an icon, over another drawable. While isLoading, a
 * shimmer placeholder is shown and taps are ignored.
 */
package com.app.tlbx.ui.main.club.products

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.StyledText
import com.app.tlbx.core.compose.dpToSp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * titleColor must be a color resource id, not a color value, because it is resolved through
 * colorResource. The desc text always uses its own fixed color resource.
 */
@Composable
fun GameItemComponent(
  modifier: Modifier = Modifier,
  title: String,
  desc: String,
  image: String,
  isActive: Boolean = false,
  isLoading: Boolean,
  showIcon: Boolean = false,
  titleColor: Int = 2131101093,
  onClick: () -> Unit = {}
) {
  // The caller's modifier comes first, then the fixed 175dp height. The click lambda is remembered
  // with isActive, isLoading and onClick as keys, so a change to any of them rebuilds the guard
  // and it never tests stale flags.
  Box(
      modifier = modifier
          .height(175.dp)
          .placeholder(
              visible = isLoading,
              highlight = PlaceholderHighlight.shimmer(),
              color = colorResource(2131100089)
          )
          .background(
              colorResource(2131099709),
              RoundedCornerShape(dimensionResource(2131166166))
          )
          .clickable(
              onClick = remember(isActive, isLoading, onClick) {
                {
                  // Clicks are ignored while loading or when the item is active
                  if (!isLoading && !isActive) {
                    // Reached only when isLoading and isActive are both false. For example, a tap
                    // with isLoading=false and isActive=true is dropped.
                    onClick()
                  }
                }
              }
          )
  ) {
    // Children are stacked and centred both ways inside the padded card, so the title, the image
    // and the footer stay grouped in the middle.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(2131165870)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The title sits in a fixed 40dp box and is capped at two lines. The line-height trim
      // removes the extra space above the first line, so short and long titles start at the same
      // visual edge.
      StyledText(
          style = MaterialTheme.typography.button.copy(
              fontSize = dpToSp(12.dp),
              lineHeight = dpToSp(18.dp),
              lineHeightStyle = LineHeightStyle(
                  alignment = LineHeightStyle.Alignment.Center,
                  trim = LineHeightStyle.Trim.FirstLineTop
              )
          ),
          modifier = Modifier
              .padding(
                  start = dimensionResource(2131165872),
                  end = dimensionResource(2131165872),
                  bottom = dimensionResource(2131165872)
              )
              .height(40.dp)
              .layout { measurable, constraints ->
                // Measure without minimum size and center the text in the available space
                val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                // The text is measured with the minimums cleared but the maximums kept, so it can
                // never be larger than the box and the offsets never go negative. For example,
                // maxWidth 200 and a text width of 120 give x = 40.
                layout(constraints.maxWidth, constraints.maxHeight) {
                  placeable.placeRelative(
                      (constraints.maxWidth - placeable.width) / 2,
                      (constraints.maxHeight - placeable.height) / 2
                  )
                }
              },
          color = colorResource(titleColor),
          text = title,
          textAlign = TextAlign.Center,
          useAppFont = true,
          maxLines = 2
      )
      // The clip is applied before the vertical padding, so the rounded corners cut the whole 70dp
      // area, padding included. FillHeight scales the image to that height.
      AsyncImage(
          model = image,
          contentDescription = "",
          modifier = Modifier
              .fillMaxWidth()
              .height(70.dp)
              .clip(RoundedCornerShape(dimensionResource(2131166164)))
              .padding(vertical = dimensionResource(2131165872)),
          contentScale = ContentScale.FillHeight
      )
      // Only one of the two footers is drawn. Both use zIndex 5 and the same top padding.
      if (isActive) {
        // Because wrapContentWidth follows fillMaxWidth, the box shrinks to its content and stays
        // centred, so the label and its padding set the badge width.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(2131165878))
                .fillMaxWidth()
                .height(32.dp)
                .zIndex(5f)
                .wrapContentWidth()
        ) {
          // matchParentSize stretches the drawable behind the label without adding to the box
          // size.
          AsyncImage(
              model = 2131231221,
              contentDescription = "",
              modifier = Modifier.matchParentSize()
          )
          // The padding around the fixed label is what gives the badge its size beyond the text.
          BodyText(
              text = stringResource(2132018706),
              modifier = Modifier
                  .align(Alignment.Center)
                  .padding(
                      horizontal = dimensionResource(2131165878),
                      vertical = dimensionResource(2131165872)
                  ),
              useAppFont = true,
              color = colorResource(2131099744)
          )
        }
      } else {
        // Without wrapContentWidth this bar spans the full card width, so its background drawable
        // covers the whole row.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(2131165878))
                .fillMaxWidth()
                .height(34.dp)
                .zIndex(5f)
        ) {
          AsyncImage(
              model = 2131230965,
              contentDescription = "",
              modifier = Modifier.matchParentSize()
          )
          // The bottom padding lifts the centred row slightly above the middle of the 34dp bar.
          Row(
              modifier = Modifier
                  .wrapContentWidth()
                  .padding(bottom = dimensionResource(2131165872))
                  .align(Alignment.Center),
              verticalAlignment = Alignment.CenterVertically
          ) {
            // The icon and its spacer are added together, so hiding the icon also removes the gap
            // before desc.
            if (showIcon) {
              AsyncImage(
                  model = 2131231664,
                  contentDescription = "",
                  modifier = Modifier.size(dimensionResource(2131165466))
              )
              Spacer(modifier = Modifier.width(dimensionResource(2131165878)))
            }
            BodyText(
                modifier = Modifier.wrapContentWidth(),
                text = desc,
                textAlign = TextAlign.Start,
                useAppFont = true,
                color = colorResource(2131101093)
            )
          }
        }
      }
    }
  }
}
