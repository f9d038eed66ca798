/*
 * Holds one contest's fields as nullable strings plus a nullable participation flag; it has no
 * prize list or result date, unlike ContestDetailsModel.
 */
package com.taltelix.android.models

data class ContestListModel (
    var id: String?,
    var name: String?,
    var contestType: String?,
    var startDate: String?,
    var endDate: String?,
    var startTime: String?,
    var endTime: String?,
    var startDatetime: String?,
    var endDatetime: String?,
    var currentStatus: String?,
    var countryName: String?,
    var participated_status: Boolean?,
    var description: String?
)
