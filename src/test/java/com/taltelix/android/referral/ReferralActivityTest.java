/*
 * Drives the referral screen under Robolectric against a local test backend. Setup reads one
 * account's referral code through the API, then signs in as a second account and opens the screen.
 * The code typed in is therefore a real code that belongs to another user. The tests check that
 * the button's label and action follow the length of the typed code, and what happens when a code
 * is accepted or rejected.
 */
package com.taltelix.android.referral;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private ReferralActivity activity;
    private TextView button;
    private TextInputEditText code;
    private String friendCode;

    @Before
    public void open() throws Exception {
        TestBackend.start();
        TestBackend.signIn("referral-friend");
        // The code is read while signed in as the friend account. The sign-in on the next line
        // switches the session, so this order is what makes the code belong to someone else.
        friendCode = ApiClient.getApiService().getInviteScreenDetails().execute().body().getReferral_code();
        TestBackend.signIn("referral-user");
        activity = Robolectric.buildActivity(ReferralActivity.class, new Intent().putExtra("FIRST_NAME", "Asha")).setup().get();
        button = activity.findViewById(R.id.skip_btn);
        code = activity.findViewById(R.id.referral_code_edit);
    }

    @Test
    public void aFiveCharacterCodeIsSubmittedAndOpensLanding() throws Exception {
        code.setText(friendCode);
        assertEquals("Submit", button.getText().toString());
        button.performClick();
        // The apply request is answered asynchronously, so the test waits for the started activity
        // instead of reading it at once.
        Intent next = TestBackend.awaitStarted(activity);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Referral code applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherLengthsSkipAndARejectedCodeStays() throws Exception {
        code.setText("TL00");
        assertEquals("Skip", button.getText().toString());
        // Five characters turn the button into a submit. The backend rejects this code, so a toast
        // appears and no screen is started.
        code.setText("XXXXX");
        button.performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Six characters leave the button on Skip, so the landing screen is started right away and
        // the test reads it without waiting.
        code.setText("TL0000");
        button.performClick();
        assertEquals(LandingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
