/*
 * Renders a row of three equal-width columns of tiles. The first column is one tall tile that
 * shows a preview image chosen by the view model's index, and opens a deep link when tapped. The
 * other two columns each hold two shortcut tiles, and tapping one reports that shortcut through
 * onShortcutSelected. On first composition, if the view model has no preview list yet, it decodes
 * the swiper's source URL and asks the view model to load previews, whose previews and index flows
 * then drive the first tile. Composition reads shortcuts 0 through 4 and casts schemaData to the
 * swiper type, so a shorter list or another schema type makes it throw.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.graphics.Color as AndroidColor
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorCategoryWidgetViewModel
import java.net.URLDecoder

/**
 * Because the view model is obtained with the fragment as its store owner, it outlives this
 * composable and is shared with any other composable that asks the same fragment for this view
 * model type. Both callbacks default to doing nothing, so taps are silently dropped unless the
 * caller supplies them.
 */
@Composable
fun RalnonorCategoryWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onUriReceived: (Uri) -> Unit = {},
    onShortcutSelected: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    fragment: Fragment,
    model: RalnonorCategoryWidgetViewModel = viewModel(viewModelStoreOwner = fragment)
) {
    // An unchecked cast throws ClassCastException if the widget carries any other schema data
    // variant.
    val swiper = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper
    // A null preview list is what triggers the load request in the effect below, and it also
    // leaves the first tile on its placeholder image.
    val imageUrls by model.previews.collectAsState()
    // This value selects which preview painter the first tile shows; an index outside the list
    // falls back to the placeholder.
    val currentIndex by model.index.collectAsState()

    // Load the image list from the swiper's URL only once
    LaunchedEffect(Unit){
        // The effect is keyed on Unit, so it runs once per entry into composition and sees the
        // previews value from that first pass. A fragment-scoped model that already holds previews
        // therefore skips the request when the widget re-enters composition.
        if (imageUrls == null) {
            // A null sourceUrl becomes an empty string before decoding. URLDecoder turns percent
            // escapes back into characters and '+' into a space, so "a%2Fb+c" becomes "a/b c".
            val decodedUrl = URLDecoder.decode(swiper.sourceUrl.orEmpty(), "UTF-8")
            model.onVideoRequest(decodedUrl)
        }

    }

    // The context is used both to build the image loader and to build each preview request.
    val context = LocalContext.current
    // The loader enables both memory and disk caching, and it picks an animated-image decoder so
    // that animated previews play on every API level.
    val imageLoader =
        ImageLoader.Builder(context)
            .let { builder ->
                val components =
                    ComponentRegistry.Builder().let { componentsBuilder ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            // AnimatedImageDecoder relies on the platform ImageDecoder available
                            // from API 28 (P); older devices use GifDecoder instead.
                            componentsBuilder.add(AnimatedImageDecoder.Factory())
                        else componentsBuilder.add(GifDecoder.Factory())
                    }
                val cachePolicy = CachePolicy.ENABLED
                builder
                    .components(components.build())
                    .memoryCachePolicy(cachePolicy)
                    .diskCachePolicy(cachePolicy)
                    .build()
            }

    // One painter is created per preview URL in list order, so painter i always matches preview i
    // and the view model's index can address either one. A null list yields null painters.
    val painters = imageUrls?.map {
        val imageRequest = ImageRequest.Builder(context).data(it).build()
        rememberAsyncImagePainter(imageRequest, imageLoader)
    }

    // Each column has weight 1 and a 1/1.7 aspect ratio, so its height is 1.7 times its width; for
    // example, a 100dp-wide column is 170dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_default)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1 / 1.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In a Box, later children draw on top: the shortcut 0 icon first, then the preview or
            // placeholder over it, then the label.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            AndroidColor.parseColor(
                                widget.shortcuts[0].iconColor.ifEmpty {
                                    "#F9FAFB"
                                }
                            )
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                    )
                    .clickable {
                        // The raw sourceUrl, not the decoded copy, is percent-encoded with
                        // Uri.encode into the url query parameter, and the widget id is appended.
                        // A null sourceUrl gives an empty url value. Resolving the deep link is
                        // left to the caller.
                        onUriReceived(
                            Uri.parse(
                                "tlbx://short_video?url=${Uri.encode(swiper.sourceUrl.orEmpty())}&widgetId=${widget.id}"
                            )
                        )
                    }, contentAlignment = Alignment.TopStart
            ) {
                // Shortcut 0 supplies only the icon and background colour here; its title is not
                // shown, because the tile uses the short-videos string instead.
                AsyncImage(
                    model = widget.shortcuts[0].iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default))),
                    contentScale = ContentScale.FillHeight
                )
                // getOrNull guards the index. With three previews and an index of 5, or with
                // previews still null, the placeholder drawable is shown instead.
                Image(
                    painter = painters?.getOrNull(currentIndex)
                        ?: painterResource(id = R.drawable.ic_logo_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default))),
                    contentScale = ContentScale.Crop
                )
                // Drawn last, so the label stays readable above the preview image.
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_double))
                        .align(Alignment.TopStart),
                    text = stringResource(R.string.short_videos),
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.white)
                )
            }
        }
        // Spacers sit only between columns, so the outer padding plus two gaps are shared evenly
        // by the three weighted columns.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_between_items)))
        // SpaceBetween pushes the two tiles to the top and bottom. Each tile's 1.25 aspect ratio
        // makes it 0.8 times the column width tall, so in a 100dp by 170dp column the tiles are
        // 80dp each, leaving a 10dp gap between them.
        Column(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1 / 1.7f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty iconColor falls back to a light grey; any other value must be a
            // colour that parseColor accepts, such as "#RRGGBB", or composition throws
            // IllegalArgumentException.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
                    .background(
                        Color(
                            AndroidColor.parseColor(
                                widget.shortcuts[1].iconColor.ifEmpty {
                                    "#F9FAFB"
                                }
                            )
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                    )
                    .clickable {
                        // Shortcut tiles report the shortcut together with the owning widget's id.
                        onShortcutSelected(widget.shortcuts[1], widget.id)
                    }, contentAlignment = Alignment.TopStart
            ){
                // In the shortcut tiles the title is drawn before the icon, so the icon paints
                // above the title wherever they overlap.
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_double))
                        .align(Alignment.TopStart),
                    text = widget.shortcuts[1].title,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.white)
                )
                // FillHeight scales the icon to the tile height while keeping its aspect ratio.
                // Unlike the first tile's images, these icons are not clipped to the rounded
                // shape.
                AsyncImage(
                    model = widget.shortcuts[1].iconUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
            }
            // The lower tile of the middle column uses shortcut index 2 for its colour, title,
            // icon and callback.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
                    .background(
                        Color(
                            AndroidColor.parseColor(
                                widget.shortcuts[2].iconColor.ifEmpty {
                                    "#F9FAFB"
                                }
                            )
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                    )
                    .clickable {
                        // Taps pass the same widget id as the upper tile does, so receivers tell
                        // these tiles apart by the shortcut argument alone.
                        onShortcutSelected(widget.shortcuts[2], widget.id)
                    }, contentAlignment = Alignment.TopStart
            ){
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_double))
                        .align(Alignment.TopStart),
                    text = widget.shortcuts[2].title,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.white)
                )
                AsyncImage(
                    model = widget.shortcuts[2].iconUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_between_items)))
        // The third column repeats the middle column's layout for shortcut indices 3 and 4.
        Column(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1 / 1.7f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
                    .background(
                        Color(
                            AndroidColor.parseColor(
                                widget.shortcuts[3].iconColor.ifEmpty {
                                    "#F9FAFB"
                                }
                            )
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                    )
                    .clickable {
                        onShortcutSelected(widget.shortcuts[3], widget.id)
                    }, contentAlignment = Alignment.TopStart
            ){
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_double))
                        .align(Alignment.TopStart),
                    text = widget.shortcuts[3].title,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.white)
                )
                AsyncImage(
                    model = widget.shortcuts[3].iconUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
            }
            // Index 4 is the highest shortcut index read anywhere in this composable, which is why
            // the shortcut list needs at least five entries.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
                    .background(
                        Color(
                            AndroidColor.parseColor(
                                widget.shortcuts[4].iconColor.ifEmpty {
                                    "#F9FAFB"
                                }
                            )
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                    )
                    .clickable {
                        // Any shortcuts past index 4 are never shown or reported.
                        onShortcutSelected(widget.shortcuts[4], widget.id)
                    }, contentAlignment = Alignment.TopStart
            ){
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_double))
                        .align(Alignment.TopStart),
                    text = widget.shortcuts[4].title,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.white)
                )
                AsyncImage(
                    model = widget.shortcuts[4].iconUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}
