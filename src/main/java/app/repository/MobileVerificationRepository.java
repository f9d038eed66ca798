package app.repository;

/**
 * Repository of the mobile-number and OTP calls; its callers make the requests through ApiClient and keep only
 * this holder.
 */
public final class MobileVerificationRepository {
    public static MobileVerificationRepository INSTANCE;
}
