/*
 * Holds one contest's details in mutable, nullable fields, including a ContestPrize list; dates,
 * times and the combined datetimes are all kept as plain strings, not parsed values.
 */
package com.taltelix.android.models

data class ContestDetailsModel(
    var id: String?,
    var name: String?,
    var contestType: String?,
    var startDate: String?,
    var endDate: String?,
    var startTime: String?,
    var endTime: String?,
    var currentStatus: String?,
    var countryName: String?,
    var dateofResult: String?,
    var description: String?,
    var startDatetime: String?,
    var endDatetime: String?,
    var participated_status: Boolean?,
    var contestPrize: List<ContestPrize>?
)
