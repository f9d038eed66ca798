/*
 * Holds nullable update and logout flags, a status and storage strings.
 */
package com.taltelix.android.models

data class ForceUpdateModel(
    var force_update: Boolean?,
    var doLogout: Boolean?,
    var status: Int?,
    var awsBucket: String?,
    var fileEndpoint: String?
)
