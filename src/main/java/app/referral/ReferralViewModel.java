/*
 * Holds a ReferralRepository created together with the ViewModel and kept across configuration
 * changes.
 */
package app.referral;

import app.repository.ReferralRepository;

import androidx.lifecycle.ViewModel;

public final class ReferralViewModel extends ViewModel {
    public final ReferralRepository repository=new ReferralRepository();
}
