/*
 * Holds one prize entry; ranks and amount are nullable strings, not numbers.
 */
package com.taltelix.android.models

data class ContestPrize(
    var id: String?,
    var rank: String?,
    var fromRank: String?,
    var toRank: String?,
    var amount: String?
)
