/*
 * Holds an OTP reply; every field is read-only and nullable.
 */
package com.taltelix.android.models

data class OtpResponseModel(
    val message: String?,
    val mobileNumber: String?,
    val mobilenumberVerified: Boolean?
)
