/*
 * Pairs a nullable message with a nullable integer status; both are mutable.
 */
package com.taltelix.android.models

data class StatusMessageModel(
    var message: String?,
    var status: Int?
)
