/*
 * Carries fourteen nullable, mutable offer fields, each of which readers must null-check.
 */
package com.taltelix.android.models

/**
 * Generated equality and copy cover all fourteen fields.
 */
data class OfferListModel(
    var action: String?,
    var amount: String?,
    var banner: String?,
    var coins: String?,
    var currency: String?,
    var description: String?,
    var id: String?,
    var logo: String?,
    var name: String?,
    var offerType: Int?,
    var tagline: String?,
    var trackingUrl: String?,
    var rating: Float?,
    var call_to_action: String?
)
