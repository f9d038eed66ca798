/*
 * Carries one earnings record; amount, balance and timestamp are nullable Strings, so any
 * arithmetic or date comparison needs parsing first.
 */
package com.taltelix.android.models

data class EarningsModel(
    var action: String?,
    var amount: String?,
    var created_at: String?,
    var mobileNumber: String?,
    var offerName: String?,
    var status: String?,
    var color_code: String?,
    var transactionType: String?,
    var userfirstName: String?,
    var walletBalance: String?
)
