package app.referral;

import app.repository.ReferralRepository;

import g.q.x;

/**
 * Each instance creates its own ReferralRepository; the submit listener only null-checks it.
 */
public final class ReferralViewModel extends x {
    public final ReferralRepository repository=new ReferralRepository();
}
