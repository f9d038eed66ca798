/*
 * Referral screen setup: the first name from the launching intent is kept in a field, the code
 * field gets a text watcher and the skip button gets a submit listener. Both listeners are built
 * around this activity.
 */
package com.taltelix.android.referral;

import android.os.Bundle;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputEditText;
import com.taltelix.android.R;

import app.base.BaseActivity;
import app.referral.ReferralCodeTextWatcher;
import app.referral.ReferralSubmitClickListener;
import app.referral.ReferralViewModel;
import kotlin.Lazy;

/**
 * After the first sign-in: a friend's referral code can be entered, or skipped.
 */
public final class ReferralActivity extends BaseActivity {
    /**
     * The base activity's helper creates the view model lazily, on the first getValue.
     */
    public final Lazy viewModelLazy = lazyViewModel(ReferralViewModel.class);
    public String firstName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        // This is null when the launching intent carries no FIRST_NAME extra.
        firstName = getIntent().getStringExtra("FIRST_NAME");
        ((TextInputEditText) findViewById(R.id.referral_code_edit)).addTextChangedListener(new ReferralCodeTextWatcher(this));
        ((TextView) findViewById(R.id.skip_btn)).setOnClickListener(new ReferralSubmitClickListener(this));
    }
}
