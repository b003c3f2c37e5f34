/*
 * Renders a single plate label for one inquiry inside a rounded, card-coloured box. Branching on
 * the vehicle type changes only the text; background, padding and text colour are identical in
 * both branches.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

/**
 * Plate label of an inquiry; cars show the full plate, other vehicles a short form.
 */
@Composable
internal fun InquiryTitleContent(
    model: ViolationInquiryModel
) {
    val type = model.type
    // Only a type whose name is exactly "car" gets the full format. A null type, or any other name
    // including a different casing, falls to the short form.
    if (type?.name == "car") {
        // For example, first part 12, letter B, second part 345 and code 67 show as "12 B 345 |
        // 67".
        AppText(
            modifier = Modifier
                .background(
                    colorResource(R.color.cardBackground),
                    RoundedCornerShape(5.dp)
                )
                .padding(dimensionResource(R.dimen.unit_2)),
            text = "${model.plateFirstPart} ${model.plateLetter} ${model.plateSecondPart} | ${model.plateCode}",
            textColor = colorResource(R.color.t3)
        )
    } else {
        // Uses only the first part and the code, so the same values show as "12 / 67". The letter
        // and second part are dropped.
        AppText(
            modifier = Modifier
                .background(
                    colorResource(R.color.cardBackground),
                    RoundedCornerShape(5.dp)
                )
                .padding(dimensionResource(R.dimen.unit_2)),
            text = "${model.plateFirstPart} / ${model.plateCode}",
            textColor = colorResource(R.color.t3)
        )
    }
}
