package app.repository;

/**
 * Repository of the referral-code calls; its callers make the requests through ApiClient and keep only
 * this holder.
 */
public final class ReferralRepository {
}
