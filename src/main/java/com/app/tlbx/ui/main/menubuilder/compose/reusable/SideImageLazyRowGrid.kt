package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.DimensionSubcomposeLayout
import com.app.tlbx.core.compose.conditional
import menubehavior.rememberSideImageScrollBehavior
import menumodel.HeaderModel
import menumodel.SideImageModel

/**
 * @brief Renderiza una [LazyHorizontalGrid] con encabezado y una imagen lateral anclada al inicio,
 *        cuya presentación depende del estado de scroll del grid.
 * @param modifier [Modifier] para el contenedor principal.
 * @param headerModel Modelo del encabezado.
 * @param sideImageModel Modelo de la imagen lateral (URL, relación de aspecto y comportamiento).
 * @param background Color de fondo opcional del contenedor.
 * @param containerHeight Altura del contenedor en píxeles, usada para calcular el ancho de la imagen.
 * @param rows Número de filas del grid.
 * @param horizontalArrangement Arrangement horizontal del grid.
 * @param contentPaddingHorizontal Padding horizontal del contenido del grid.
 * @param contentPaddingVertical Padding vertical del contenido del grid.
 * @param content Contenido de la grilla.
 */
@Composable
fun BoxWithSideImageContent(
    modifier: Modifier = Modifier,
    headerModel: HeaderModel,
    sideImageModel: SideImageModel,
    background: Color?,
    containerHeight: Float,
    rows: Int,
    horizontalArrangement: Arrangement.Horizontal,
    contentPaddingHorizontal: Dp,
    contentPaddingVertical: Dp,
    content: LazyGridScope.() -> Unit,
) {
    // Ancho de la imagen en píxeles según la altura del contenedor y su relación de aspecto.
    val sideImageWidth = remember(containerHeight, sideImageModel) {
        // Parseo de aspectRatio ("1:1", "4:3", "16:9", etc.).
        val ratioParts = sideImageModel.aspectRatio.split(":")
        // Only "W" or "W:H" is accepted; any other count of ':' parts throws, and a non-numeric
        // part makes toFloat throw NumberFormatException.
        require(ratioParts.size == 1 || ratioParts.size == 2)
        val ratioNumerator = ratioParts[0].toFloat()
        val ratioDenominator = ratioParts.getOrNull(1)?.toFloat() ?: 1f
        // Example: containerHeight 300px with "4:3" gives 300 * 1.333 = 400px; a bare "2" gives
        // 600px. With containerHeight 0f, as in the measuring pass, the width is always 0.
        containerHeight * (ratioNumerator / ratioDenominator)
    }

    ConstraintLayout(
        modifier = modifier.conditional(
            condition = background != null,
            ifTrue = { background(background!!) },
        ),
    ) {
        val (contentRef, sideImageRef) = createRefs()

        // The scroll-driven state survives recreation, so the image keeps its shift and fade after
        // rotation or process restore.
        val scrollBehaviorState = rememberSaveable {
            mutableStateOf(ScrollBehaviorState.getDefault())
        }

        // The image is drawn only when both url and behavior are set; otherwise the grid uses the
        // plain horizontal padding.
        if (sideImageModel.url != null && sideImageModel.behavior != null) {
            SideImage(
                modifier = Modifier.constrainAs(sideImageRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    // The width follows the same aspectRatio string as sideImageWidth, with height
                    // taken from the parent's top and bottom.
                    width = Dimension.ratio(sideImageModel.aspectRatio)
                    height = Dimension.fillToConstraints
                },
                url = sideImageModel.url,
                scrollBehaviorProvider = { scrollBehaviorState.value },
            )
        }

        // The top and bottom padding apply only when a background color is given.
        val topPadding = dimensionResource(id = 2131165867)
        val bottomPadding = dimensionResource(id = 2131165864)
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .conditional(
                    condition = background != null,
                    ifTrue = {
                        padding(top = topPadding, bottom = bottomPadding)
                    },
                ),
        ) {
            HeaderContent(
                headerModel = headerModel,
            )

            // The callback writes new state back into scrollBehaviorState, which SideImage reads
            // inside its layer block.
            val scrollBehavior = rememberSideImageScrollBehavior(
                sideImageModel.behavior,
                scrollBehaviorState.value,
            ) { scrollBehaviorState.value = it }

            // Con comportamiento de scroll, el grid empieza detrás de la imagen lateral.
            val gridStartPadding = if (scrollBehavior != null) {
                // The start padding equals the side image width, so the first cell begins where
                // the image ends while the image is at full size.
                with(LocalDensity.current) { sideImageWidth.toDp() }
            } else {
                null
            }

            val lazyGridState = rememberLazyGridState()
            val gridModifier = if (scrollBehavior != null) {
                // remember without keys keeps the first scrollBehavior instance even if a later
                // one is returned on recomposition.
                Modifier.nestedScroll(remember { scrollBehavior })
            } else {
                Modifier
            }

            LazyHorizontalGrid(
                modifier = gridModifier,
                state = lazyGridState,
                contentPadding = PaddingValues(
                    start = gridStartPadding ?: contentPaddingHorizontal,
                    top = contentPaddingVertical,
                    end = contentPaddingHorizontal,
                    bottom = contentPaddingVertical,
                ),
                flingBehavior = rememberSnapFlingBehavior(lazyGridState),
                rows = GridCells.Fixed(rows),
                horizontalArrangement = horizontalArrangement,
            ) {
                content()
            }
        }
    }
}

@Composable
private fun SideImage(
    modifier: Modifier,
    url: String,
    scrollBehaviorProvider: () -> ScrollBehaviorState,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.graphicsLayer {
            // The state is read in the graphicsLayer block, not during composition, so a scroll
            // change only updates the layer and does not recompose the image.
            val state = scrollBehaviorProvider()
            translationX = state.translationX
            alpha = state.alpha
        },
    )
}

/**
 * Mide primero el contenido y lo vuelve a componer con la altura obtenida,
 * para calcular el ancho de la imagen lateral.
 */
@Composable
fun SideImageLazyRowGrid(
    modifier: Modifier = Modifier,
    headerModel: HeaderModel,
    sideImageModel: SideImageModel,
    background: Color?,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPaddingHorizontal: Dp = 0.dp,
    contentPaddingVertical: Dp = 0.dp,
    rows: Int = 2,
    content: LazyGridScope.() -> Unit,
) {
    // Two passes: mainContent is measured with containerHeight 0f and not placed, then
    // dependentContent is composed with the measured height so the image width can be derived from
    // it.
    DimensionSubcomposeLayout(
        placeMainContent = false,
        mainContent = {
            BoxWithSideImageContent(
                modifier = modifier,
                headerModel = headerModel,
                sideImageModel = sideImageModel,
                background = background,
                containerHeight = 0f,
                rows = rows,
                horizontalArrangement = horizontalArrangement,
                contentPaddingHorizontal = contentPaddingHorizontal,
                contentPaddingVertical = contentPaddingVertical,
                content = content,
            )
        },
        dependentContent = { size ->
            BoxWithSideImageContent(
                modifier = modifier,
                headerModel = headerModel,
                sideImageModel = sideImageModel,
                background = background,
                containerHeight = size.height,
                rows = rows,
                horizontalArrangement = horizontalArrangement,
                contentPaddingHorizontal = contentPaddingHorizontal,
                contentPaddingVertical = contentPaddingVertical,
                content = content,
            )
        },
    )
}
