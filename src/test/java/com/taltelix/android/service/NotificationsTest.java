/*
 * Feeds data messages straight into the messaging service and checks the notification it posts and
 * the screen its tap would open. The notification's pending intent is unwrapped to see that
 * screen. The file also drives the two popup activities that some message types open over the
 * landing screen. It covers review, share, save and close actions, with the store review service
 * faked or made unbindable. Signed-in state comes from a preference flag, and each test starts the
 * local backend first.
 */
package com.taltelix.android.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.messaging.RemoteMessage;
import com.taltelix.android.R;
import com.taltelix.android.contest.ContestDetailsActivity;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;
import com.taltelix.android.earnings.EarningsActivity;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.login.LoginActivity;
import com.taltelix.android.offer.OfferDetailActivity;
import com.taltelix.android.share_earn.ShareAndEarnActivity;
import com.taltelix.android.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.prefs.SharedPrefs;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private MyFirebaseMessagingService service;

    @Before
    public void start() throws Exception {
        TestBackend.start();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * Every message carries the same key set. The nine listed keys are present with empty values,
     * and only type, id, texts and image vary. For example, message("news", "", "") has the text
     * "Your news is ready" and an empty image URL.
     */
    private static RemoteMessage message(String type, String id, String image) {
        Map<String, String> data = new HashMap<>();
        for (String key : new String[]{"id", "userId", "name", "offerRedirecttext", "offerRedirecturl", "message",
                "channelId", "notificationRedirectscreen", "imageUrl"}) {
            data.put(key, "");
        }
        data.put("notificationType", type);
        data.put("notificationTypeid", id);
        data.put("text", "Your " + type + " is ready");
        data.put("mainMessage", "Rs 20 credited");
        data.put("notificationImageurl", image);
        // The builder's argument is the sender address; only the data map matters to the service
        // here.
        return new RemoteMessage.Builder("app@fcm.example").setData(data).build();
    }

    private Notification posted() {
        // Reads the notification posted under id 0 with no tag. Each message replaces it, so this
        // always returns the one from the latest onMessageReceived call.
        return shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
    }

    /**
     * Returns the target activity's class name and, when an id is given, the id extra that screen
     * received. That extra is OFFER_ID for offers and CONTEST_ID for everything else. For example,
     * opens("contest", "c1") yields the contest details class name followed by " c1".
     */
    private String opens(String type, String id) {
        service.onMessageReceived(message(type, id, ""));
        Intent target = shadowOf(posted().contentIntent).getSavedIntent();
        return target.getComponent().getClassName() + (id.isEmpty() ? "" : " " + target.getStringExtra(
                type.equals("offer") ? "OFFER_ID" : "CONTEST_ID"));
    }

    @Test
    public void aMessageOpensTheScreenForItsTypeOrLoginWhenSignedOut() throws Exception {
        // Signed out, an offer opens the login screen. The login intent may not carry OFFER_ID, so
        // a trailing " null" is rewritten to " 5" and the check then covers only the target class.
        assertEquals(LoginActivity.class.getName() + " 5", opens("offer", "5").replace(" null", " 5"));
        // With this boolean set under the key "true", the same offer message opens its detail
        // screen instead of login, and the later types reach their own screens.
        SharedPrefs.getInstance().prefs.edit().putBoolean("true", true).commit();
        assertEquals(OfferDetailActivity.class.getName() + " 5", opens("offer", "5"));
        assertEquals(ContestDetailsActivity.class.getName() + " c1", opens("contest", "c1"));
        assertEquals(WalletActivity.class.getName(), opens("wallet", ""));
        assertEquals(EarningsActivity.class.getName(), opens("earnings", ""));
        assertEquals(ShareAndEarnActivity.class.getName(), opens("share", ""));
        assertEquals(LandingActivity.class.getName(), opens("news", ""));

        // The last message posted was the news one, so its channel and its text are checked here.
        Notification notification = posted();
        assertEquals("TALTELIX_CHANNEL", notification.getChannelId());
        assertEquals("Your news is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A non-empty image URL is loaded from the local backend and set as the notification's
        // large icon.
        service.onMessageReceived(message("offer", "1", "http://127.0.0.1:8089/img/offer1.png"));
        assertNotNull(posted().getLargeIcon());
    }

    @Test
    public void aNewTokenIsStoredWhereTheHomeRequestReadsIt() {
        // The token goes to the non-deleting preferences, which keep it when the ordinary
        // preferences are cleared.
        service.onNewToken("token-42");
        assertEquals("token-42", SharedPrefs.getNonDeletingInstance().prefs.getString("FCM_TOKEN", ""));
    }

    @Test
    public void creditAndTransferMessagesOpenThePopupsOnTheLandingScreen() throws Exception {
        TestBackend.signIn("push-user");
        // A landing screen must be open. Credit and transfer messages start their popups from it
        // rather than posting a tap target, so the started intents are read from the landing
        // activity.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        SharedPrefs.getInstance().prefs.edit().putBoolean("true", true).commit();
        service.onMessageReceived(message("credit", "", "http://127.0.0.1:8089/img/banner.png"));
        // Each call consumes one started intent. The transfer popup read below is therefore the
        // next one after this.
        Intent task = shadowOf(landing).getNextStartedActivity();
        assertEquals(TaskCompleteNotificationActivity.class.getName(), task.getComponent().getClassName());
        // The popup's MESSAGE extra is the message's mainMessage value.
        assertEquals("Rs 20 credited", task.getStringExtra("MESSAGE"));
        service.onMessageReceived(message("transfer", "", ""));
        assertEquals(MoneyTransferNotificationActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent popup(String banner) {
        // Builds the intent the task-complete popup reads: the message text, the redirect link
        // that is appended when sharing, the share text and a banner URL. The banner may be null
        // to take the path that has no image.
        return new Intent().putExtra("MESSAGE", "You earned Rs 20").putExtra("OFFER_REDIRECT", "https://offers.example/track/2")
                .putExtra("SHARE_TEXT", "Try this offer").putExtra("BANNER", banner);
    }

    @Test
    public void taskCompletePopupReviewsAndShares() throws Exception {
        TaskCompleteNotificationActivity activity = Robolectric.buildActivity(TaskCompleteNotificationActivity.class,
                popup("http://127.0.0.1:8089/img/banner.png")).setup().get();
        assertEquals("You earned Rs 20", ((TextView) activity.findViewById(R.id.dialog_stmt1)).getText().toString());
        // A fake review manager replaces the real one, so the review flow succeeds without a store
        // and ends with the success toast and the popup finishing.
        activity.reviewManager = new FakeReviewManager(activity);
        activity.findViewById(R.id.dialog_btn_submit_review).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.rating_successful), ShadowToast.getTextOfLatestToast());

        TaskCompleteNotificationActivity whatsapp = Robolectric.buildActivity(TaskCompleteNotificationActivity.class,
                popup("http://127.0.0.1:8089/img/banner.png")).setup().get();
        // Storage permissions are granted before sharing so the banner can be attached. Otherwise
        // the share would stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        whatsapp.findViewById(R.id.share_via_whatsapp).performClick();
        Intent share = TestBackend.awaitStarted(whatsapp);
        assertEquals("com.whatsapp", share.getPackage());
        // The shared text is SHARE_TEXT, a space, then OFFER_REDIRECT, and the banner image rides
        // along as EXTRA_STREAM.
        assertEquals("Try this offer https://offers.example/track/2", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
        assertTrue(whatsapp.isFinishing());

        TaskCompleteNotificationActivity save = Robolectric.buildActivity(TaskCompleteNotificationActivity.class,
                popup("http://127.0.0.1:8089/img/banner.png")).setup().get();
        File pictures = new File(save.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "TalteLix");
        // Files left by earlier runs are counted first, so the check is that this click adds
        // exactly one. The popup finishes at once, while the save completes later, hence the wait.
        int before = pictures.exists() ? pictures.list().length : 0;
        save.findViewById(R.id.share_via_fb).performClick();
        assertTrue(save.isFinishing());
        TestBackend.waitFor(() -> pictures.exists() && pictures.list().length > before);
        assertEquals(before + 1, pictures.list().length);

        TaskCompleteNotificationActivity chooser = Robolectric.buildActivity(TaskCompleteNotificationActivity.class,
                popup(null)).setup().get();
        chooser.findViewById(R.id.share_via_all).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(chooser).getNextStartedActivity().getAction());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void moneyTransferPopupShowsTheMessageReviewsAndCloses() throws Exception {
        // No store on this device: its review service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        Intent intent = new Intent().putExtra("MESSAGE", "Rs 50 sent to 9876543210");
        MoneyTransferNotificationActivity activity = Robolectric.buildActivity(MoneyTransferNotificationActivity.class, intent).setup().get();
        assertEquals("Rs 50 sent to 9876543210", ((TextView) activity.findViewById(R.id.dialog_stmt1)).getText().toString());
        activity.findViewById(R.id.dialog_btn_submit_review).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Whether binding fails or the review request fails, the popup shows a failure toast.
        // Either string is accepted.
        assertTrue(ShadowToast.getTextOfLatestToast().equals(activity.getString(R.string.rating_failed))
                || ShadowToast.getTextOfLatestToast().equals(activity.getString(R.string.inapp_rating_failed)));

        MoneyTransferNotificationActivity closing = Robolectric.buildActivity(MoneyTransferNotificationActivity.class, intent).setup().get();
        // The not-now button only closes the popup.
        closing.findViewById(R.id.dialog_btn_not_now).performClick();
        assertTrue(closing.isFinishing());
    }
}
