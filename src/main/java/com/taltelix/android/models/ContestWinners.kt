/*
 * Holds one ranked entry; rank, points and amount stay nullable Strings.
 */
package com.taltelix.android.models

data class ContestWinners(
    var id: String?,
    var userName: String?,
    var total_points: String?,
    var rank: String?,
    var amount: String?)
