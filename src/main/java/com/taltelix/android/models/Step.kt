/*
 * Nine nullable String fields, even step_number and amount, so callers must parse numbers
 * themselves.
 */
package com.taltelix.android.models

data class Step(
    var id: String?,
    var amount: String?,
    var coins: String?,
    var created_at: String?,
    var description: String?,
    var headline: String?,
    var icon: String?,
    var step_number: String?,
    var event_name: String?
)
