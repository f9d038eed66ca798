/*
 * Carries a login reply: message, user id, redirect, numeric status and token, each nullable and
 * mutable.
 */
package com.taltelix.android.models

data class LoginResponseModel(var message: String?,
                              var myId: String?,
                              var redirect: String?,
                              var status: Int?,
                              var token: String?
)
