/*
 * Carries two messages, a banner, and a referral link and code as one immutable value.
 */
package com.taltelix.android.models

/**
 * All five fields are nullable.
 */
data class InviteDataModel(val message_one: String?,
                           val message_two: String?,
                           val banner: String?,
                           val referral_url: String?,
                           val referral_code: String?)
