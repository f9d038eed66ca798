/*
 * Robolectric tests for the invite screen and the offer-wall invite row. Setup signs in, builds
 * the activity and waits for the referral code to be filled, so each test starts with the code
 * loaded. The tests tap the code to copy it and press each share button to inspect the intent it
 * starts. They also run the drawable-share coroutine with bitmap decoding made to fail, and check
 * that the invite row opens the screen only when an invite URL is stored.
 */
package com.taltelix.android.invite;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taltelix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import app.invite.InviteItemClickListener;
import app.prefs.SharedPrefs;
import app.share.ShareDrawableCoroutine;
import app.splash.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private InviteActivity activity;

    @Before
    public void open() throws Exception {
        TestBackend.start();
        TestBackend.signIn("invite-user");
        activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.referrer_code);
        // The code arrives from the backend after setup returns, so without this wait the tests
        // would read an empty code.
        TestBackend.waitFor(() -> code.getText().length() > 0);
    }

    @Test
    public void inviteShowsTheCodeWhichCopiesOnTap() throws Exception {
        TextView code = activity.findViewById(R.id.referrer_code);
        assertEquals("Share your code and earn up to Rs 500",
                ((TextView) activity.findViewById(R.id.invite_to_earn_upto)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        code.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The tap puts exactly the shown code into the first item of the primary clip and confirms
        // it with a toast.
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.invite_code_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theThreeSharesGoToWhatsAppTheChooserAndFacebook() throws Exception {
        String code = ((TextView) activity.findViewById(R.id.referrer_code)).getText().toString();
        activity.findViewById(R.id.share_via_whatsapp).performClick();
        // The share intent is started after asynchronous work, so the test waits for the start
        // instead of reading the queue at once.
        Intent whatsapp = TestBackend.awaitStarted(activity);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.hasExtra(Intent.EXTRA_STREAM));
        // The share text ends with the code read from the screen, which ties the shared message to
        // what the user sees.
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).endsWith("Use my referral code " + code));
        // A drawable that gives no bitmap, as a shape gives none on a device: nothing is shared, and
        // the progress popup still closes.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The latest dialog before the launch is kept so the wait below can tell the coroutine's
        // progress dialog apart from any earlier one.
        AlertDialog shared = ShadowAlertDialog.getLatestAlertDialog();
        ViewUtils.launch(ViewUtils.createScope(Dispatchers.getMain()),
                ShareDrawableCoroutine.INSTANCE.shareDrawableOnWhatsApp(activity, "Join me", R.drawable.placeholder_image));
        // Waits until a newer dialog has appeared and is no longer showing, meaning the progress
        // popup opened and then closed.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != shared && !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No started activity shows that the failed decode shared nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.share_via_all).performClick();
        Intent chooser = TestBackend.awaitStarted(activity);
        // The general share goes through the system chooser instead of naming a target app.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        activity.findViewById(R.id.share_via_fb).performClick();
        assertEquals("com.facebook.FacebookActivity", TestBackend.awaitStarted(activity).getComponent().getClassName());
    }

    @Test
    public void theOfferWallInviteRowOpensInviteOnlyWithAnInviteUrl() {
        View row = activity.findViewById(R.id.invite_banner);
        // An empty invite URL counts as absent, so the click starts nothing.
        SharedPrefs.getInstance().prefs.edit().putString("KEY_INVITE_URL", "").commit();
        new InviteItemClickListener(row).onClick(row);
        assertNull(shadowOf(activity).getNextStartedActivity());
        SharedPrefs.getInstance().prefs.edit().putString("KEY_INVITE_URL", "https://invite.example/TL001").commit();
        // With a URL stored, the same click on the same row starts InviteActivity.
        new InviteItemClickListener(row).onClick(row);
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
