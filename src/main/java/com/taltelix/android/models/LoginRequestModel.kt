/*
 * Holds the thirteen values sent in a login request, covering the user's identity plus device and
 * source details.
 */
package com.taltelix.android.models

/**
 * Every property is a nullable var, so an instance can start with nulls and be filled in later;
 * the generated equals, hashCode and copy use all thirteen.
 */
data class LoginRequestModel(var first_name: String?,
                             var last_name: String?,
                             var email: String?,
                             var uid: String?,
                             var device_id: String?,
                             var source: String?,
                             var ip: String?,
                             var referrer: String?,
                             var image: String?,
                             var os: String?,
                             var model: String?,
                             var platform: String?,
                             var gaid: String?
)
