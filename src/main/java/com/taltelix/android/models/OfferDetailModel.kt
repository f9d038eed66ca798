/*
 * Describes one offer with its texts, images, amounts, tracking link, offer type and an optional
 * list of steps.
 */
package com.taltelix.android.models

/**
 * All seventeen properties are nullable vars, so readers must handle null for each, including
 * is_disabled and offerType; amount and coins are held as text, so any arithmetic on them needs a
 * parse that can fail.
 */
data class OfferDetailModel(var action: String?,
                            var amount: String?,
                            var banner: String?,
                            var call_to_action: String?,
                            var coins: String?,
                            var currency: String?,
                            var description: String?,
                            var id: String?,
                            var is_disabled: Boolean?,
                            var language: String?,
                            var logo: String?,
                            var name: String?,
                            var offerType: Int?,
                            var steps: List<Step>?,
                            var tagline: String?,
                            var share_text: String?,
                            var trackingUrl: String?)
