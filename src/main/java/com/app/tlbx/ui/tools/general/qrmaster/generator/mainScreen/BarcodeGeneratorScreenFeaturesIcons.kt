/*
 * Lays out the generator's main-screen shortcuts as two centered rows of four tappable icons, each
 * built with barcodeFeatureIcon from a drawable and a string resource. The composable holds no
 * state of its own. Each tap only passes one GeneratorEvents object to the events callback, so the
 * caller decides what each choice opens.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.barcodeFeatureIcon

/**
 * Adding a shortcut means adding a GeneratorEvents case and one more barcodeFeatureIcon call in a
 * row. A Row does not wrap, so every icon in a row must still fit within the screen width.
 */
@Composable
fun HomeScreenFeaturesIcons(events: (GeneratorEvents) -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This 16dp spacer sits above the first row, and a matching one separates the two rows.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // fillMaxWidth with Arrangement.Center keeps the four icons grouped in the middle, with
        // the leftover width split equally on both sides.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The call site passes a bare Modifier and adds no size or padding, so any gap between
            // icons has to come from barcodeFeatureIcon.
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowAddBarcode) },
                iconId = R.drawable.icon_add_barcode,
                name = R.string.qrm_add_barcode
            )
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowQrCode) },
                iconId = R.drawable.icon_qr_code,
                name = R.string.qrm_qr_code
            )
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowBarcode) },
                iconId = R.drawable.icon_barcode,
                name = R.string.qrm_barcode
            )
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowBarcodeCode) },
                iconId = R.drawable.barcode_logo_11,
                name = R.string.qrm_barcode_code
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // The second row repeats the first row's layout, with a different set of events and
        // resources.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowCollect) },
                iconId = R.drawable.homepage_6_copy_2,
                name = R.string.qrm_collect,
            )
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowVCard) },
                iconId = R.drawable.icon_vcard,
                name = R.string.qrm_vcard
            )
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowFacebook) },
                iconId = R.drawable.icon_facebook_logo_2019_svgstack_com,
                name = R.string.qrm_facebook
            )
            barcodeFeatureIcon(
                modifier = Modifier,
                onClick = { events(GeneratorEvents.ShowInstagram) },
                iconId = R.drawable.icon_instagram,
                name = R.string.qrm_instagram
            )
        }
        // This final 24dp spacer leaves more room below the grid than the 16dp above it.
        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }
}
