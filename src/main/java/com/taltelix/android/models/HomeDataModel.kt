/*
 * Bundles a user's profile, wallet balances, transfer limits with their caption texts, and invite
 * details into one immutable value. Kotlin generates equality, hashing, copy() and destructuring
 * from all of its constructor properties.
 */
package com.taltelix.android.models

/**
 * Every property is nullable, so any of them may be absent. Amounts and limits are held as String
 * and must be parsed before arithmetic. The only numeric field is pending_transactions_count, an
 * Int?. The Boolean? flags have three states, and null is not the same as false. componentN()
 * follows the order of the thirty properties as declared.
 */
data class HomeDataModel(val image: String?,
                         val contestBannerimage: String?,
                         val userId: String?,
                         val name: String?,
                         val coin: String?,
                         val walletAmount: String?,
                         val total_earned_amount: String?,
                         val total_transferred_amount: String?,
                         val inviteUrl: String?,
                         val inviteText: String?,
                         val walletHeadlinetext: String?,
                         val walletButtontext: String?,
                         val walletAmounttext: String?,
                         val walletvalidDatetext: String?,
                         val currency: String?,
                         val mobilenumberVerified: Boolean?,
                         val transferRequests: Boolean?,
                         val is_sms_offers_disabled: Boolean?,
                         val mobileNumber: String?,
                         val mintransferAmount: String?,
                         val maxtransferAmount: String?,
                         val firsttransferAmount: String?,
                         val mintransferAmounttext: String?,
                         val maxtransferAmounttext: String?,
                         val firsttransferAmounttext: String?,
                         val available_point: String?,
                         val pending_transactions_count: Int?,
                         val pending_transfer_amount: String?,
                         val transfer_request_phone_number: String?,
                         val available_offer: String?)
