package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.Json

/**
 * The "situation" of a history entry. No caller reads its values; STARTED is the one state the
 * transaction result screen names (its default "started" status), its JSON name is assumed.
 */
enum class TransactionSituation {
    @Json(name = "STARTED") STARTED,
}
