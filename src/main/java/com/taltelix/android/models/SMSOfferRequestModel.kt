/*
 * Four nullable, mutable text fields; data-class equality compares all four.
 */
package com.taltelix.android.models

data class SMSOfferRequestModel(
    var headline: String?,
    var description: String?,
    var banner: String?,
    var logo: String?
)
