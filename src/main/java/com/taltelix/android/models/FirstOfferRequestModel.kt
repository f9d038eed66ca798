/*
 * Wraps a single nullable offer id in a data class.
 */
package com.taltelix.android.models

data class FirstOfferRequestModel(
    var offerId: String?
)
