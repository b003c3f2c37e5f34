/*
 * Provides two ready-made composable lambdas that each draw a padded, full-width row. The row
 * holds a 60dp circular icon on a translucent white backdrop, followed by a column with a white
 * title line and a white body line, all aligned to the start. The two lambdas share an identical
 * layout and differ only in the drawable and the two string resources they read. Because they are
 * vals in nested objects, each lambda is created once and reused by every caller. The dimension,
 * color and string lookups still run on each composition because they are called inside the lambda
 * bodies.
 */
package com.app.tlbx.ui.main.profile.profile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.TextBody

object ComposableSingletons {
    /**
     * Groups the two lambdas. Their layouts are duplicated rather than shared, so a spacing or
     * styling change made to one must be repeated in the other to keep them matching.
     */
    object UserProfileScreenKt {
        val userInfoLambda:
                @Composable
                (() -> Unit) = {
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.margin_large))
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Modifier order matters here. The background is applied before width and
                        // height, so the circle fills the whole 60dp box. The padding comes last,
                        // so it insets the icon by margin_small inside that circle instead of
                        // shrinking the circle. The empty contentDescription gives accessibility
                        // services no label for the image.
                        AsyncImage(
                            model = R.drawable.svg_ic_health_user,
                            contentDescription = "",
                            modifier = Modifier
                                .background(
                                    colorResource(id = R.color.white_transparent_70),
                                    shape = CircleShape
                                )
                                .width(60.dp)
                                .height(60.dp)
                                .padding(dimensionResource(id = R.dimen.margin_small)),
                        )

                        // Only horizontal padding is applied, which puts margin_small between the
                        // icon and the text without adding vertical space.
                        Column(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.margin_small)),
                            verticalArrangement =
                            Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // fillMaxWidth stretches the title across whatever width the row
                            // leaves after the icon, and the text wraps inside that width.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.health_user_info),
                                color = colorResource(id = R.color.white),
                                textAlign = TextAlign.Start,
                            )
                            // margin_tiny padding is applied on all four sides, so the body text
                            // sits slightly inset and spaced below the title.
                            TextBody(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dimensionResource(id = R.dimen.margin_tiny)),
                                text = stringResource(id = R.string.health_user_info_desc),
                                color = colorResource(id = R.color.white),
                                textAlign = TextAlign.Start
                            )

                        }
                    }
                }

        /**
         * Same layout as userInfoLambda; only the logo drawable and the title and description
         * string resources differ.
         */
        val profileTitleLambda:
                @Composable
                (() -> Unit) = {
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.margin_large))
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Uses the same background-then-size-then-padding modifier order as the
                        // user icon, so both circles render at the same size.
                        AsyncImage(
                            model = R.drawable.svg_ic_health_logo,
                            contentDescription = "",
                            modifier = Modifier
                                .background(
                                    colorResource(id = R.color.white_transparent_70),
                                    shape = CircleShape
                                )
                                .width(60.dp)
                                .height(60.dp)
                                .padding(dimensionResource(id = R.dimen.margin_small)),
                        )

                        Column(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.margin_small)),
                            verticalArrangement =
                            Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.tool_name_health_profile),
                                color = colorResource(id = R.color.white),
                                textAlign = TextAlign.Start,
                            )
                            // Description line styled exactly like the body text in
                            // userInfoLambda, including the margin_tiny inset.
                            TextBody(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dimensionResource(id = R.dimen.margin_tiny)),
                                text = stringResource(id = R.string.health_profile_info_desc),
                                color = colorResource(id = R.color.white),
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                }
    }
}
