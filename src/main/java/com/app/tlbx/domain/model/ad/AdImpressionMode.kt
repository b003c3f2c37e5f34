package com.app.tlbx.domain.model.ad

/** Whether an ad impression records a view or a click; Room stores the constant's name. */
enum class AdImpressionMode { VIEW, Click }
