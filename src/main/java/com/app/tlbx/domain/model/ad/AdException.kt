package com.app.tlbx.domain.model.ad

import app.ad.model.AdRequest

/** An ad that could not be loaded or shown, with the ad and the request it was for. */
class AdException(
    val details: String,
    val adData: AdData,
    val adRequest: AdRequest,
) : Exception(details)
