/*
 * Exercises the wallet screen and the transfer flow under Robolectric against the local backend.
 * Each test signs in as a new account, shown by the tests with a balance of 120, a minimum of 20
 * struck through and a first-transfer minimum of 10. The screens then check the amount rules, the
 * confirmation popup and the verification dialog an unverified number needs. A completed transfer
 * brings the balance from 120 to 70 once the home data is fetched again.
 */
package com.taltelix.android.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsActivity;
import com.taltelix.android.models.StatusMessageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.share.MobileVerificationDialog;
import app.share.TransferRequestObserver;
import app.viewmodel.WalletStatusMessageObserver;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private String token;

    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        // The nanoTime suffix gives every test its own account. A number verified or money moved
        // in one test cannot change another's balance or rules. The token is kept to ask the
        // backend for that account's OTP.
        token = TestBackend.signIn("wallet-user-" + System.nanoTime());
    }

    private WalletActivity open() throws Exception {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_wallet_balance);
        // The balance arrives asynchronously with the home data; an empty text means it has not
        // been filled yet.
        TestBackend.waitFor(() -> balance.getText().length() > 0);
        return activity;
    }

    private static void transfer(WalletActivity activity, String amount) {
        ((TextView) activity.findViewById(R.id.et_amount)).setText(amount);
        activity.findViewById(R.id.btn_transfer).performClick();
    }

    private void verifyMobile(String mobile) throws Exception {
        ApiClient.getApiService().updateMobileNumber(mobile).execute();
        // The number is verified through the API directly, using the OTP the test backend issued
        // for this account's token, so the wallet opens with a verified number.
        ApiClient.getApiService().verifyOtp(TestBackend.backend.otpFor(token), mobile).execute();
    }

    @Test
    public void walletShowsTheHomeDataAndTheFirstTransferRule() throws Exception {
        WalletActivity activity = open();
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_wallet_balance)).getText().toString());
        assertEquals("Valid until 31 Dec 2027", ((TextView) activity.findViewById(R.id.tv_wallet_expiry)).getText().toString());
        assertEquals("Transfer to Paytm", ((TextView) activity.findViewById(R.id.btn_transfer)).getText().toString());
        TextView min = activity.findViewById(R.id.tv_min_transfer_amount);
        assertEquals("20", min.getText().toString());
        // The regular minimum of 20 is struck through, and the first-transfer minimum of 10 shown
        // next to it applies instead.
        assertTrue((min.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_first_transfer_amount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_request_in_progress).getVisibility());
        activity.findViewById(R.id.tv_view_earnings).performClick();
        assertEquals(EarningsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void amountsAreCheckedAgainstTheRules() throws Exception {
        WalletActivity activity = open();
        // Amounts are checked in this order: empty, below the first minimum of 10, above the
        // maximum of 500, then above the balance of 120. Each failure toasts, and no verification
        // dialog fragment is added.
        transfer(activity, "");
        assertEquals(activity.getString(R.string.enter_amount), ShadowToast.getTextOfLatestToast());
        transfer(activity, "5");
        assertEquals(activity.getString(R.string.min_transfer_is, "10"), ShadowToast.getTextOfLatestToast());
        transfer(activity, "600");
        assertEquals(activity.getString(R.string.max_transfer_is, "500"), ShadowToast.getTextOfLatestToast());
        transfer(activity, "200");
        assertEquals(activity.getString(R.string.insufficient_balance), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aVerifiedNumberTransfersAfterConfirmation() throws Exception {
        verifyMobile("9876543210");
        // The controller is kept so the lifecycle can be cycled later to bring the wallet back to
        // the foreground.
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity activity = wallet.get();
        TextView balance = activity.findViewById(R.id.tv_wallet_balance);
        TestBackend.waitFor(() -> balance.getText().length() > 0);
        transfer(activity, "5");
        assertEquals(activity.getString(R.string.min_transfer_is, "10"), ShadowToast.getTextOfLatestToast());
        // With a verified number, 50 passes every rule (10 ≤ 50 ≤ 500 and 50 ≤ 120), so a
        // confirmation popup is shown instead of the verification dialog.
        transfer(activity, "50");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Transfer Rs 50 to 9876543210?", ((TextView) popup.findViewById(R.id.popup_txt)).getText().toString());
        popup.findViewById(R.id.dialogButtonYes).performClick();
        Intent done = TestBackend.awaitStarted(activity);
        assertEquals(TransactionSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Your transfer request of Rs 50 is in progress", ShadowToast.getTextOfLatestToast());

        // The success screen is opened with the very intent the wallet started, and it reads the
        // number and amount from it.
        TransactionSuccessfulActivity success = Robolectric.buildActivity(TransactionSuccessfulActivity.class, done).setup().get();
        TextView desc = success.findViewById(R.id.tv_desc);
        TestBackend.waitFor(() -> desc.getText().length() > 0);
        assertEquals(View.VISIBLE, success.findViewById(R.id.ll_request_in_progress).getVisibility());
        assertEquals(success.getString(R.string.transfer_req_in_progress, "9876543210", "50"), desc.getText().toString());

        // Back on the wallet, which fetches the home data again: nothing that was not asked for.
        int dialogs = ShadowDialog.getShownDialogs().size(), toasts = ShadowToast.shownToastCount();
        // Stopping and restarting makes the wallet fetch its home data again. The balance drops to
        // 120 − 50 = 70.
        wallet.pause().stop().restart().resume();
        TestBackend.waitFor(() -> "70".equals(balance.getText().toString()));
        // Pending callbacks are let to run before the counts are compared, so a late dialog or
        // toast would still be caught.
        TestBackend.settle();
        assertEquals("70", balance.getText().toString());
        // The first transfer is done: the minimum is no longer struck through.
        assertEquals(0, ((TextView) activity.findViewById(R.id.tv_min_transfer_amount)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void transferAnswersWithAPercentSignShowAsWritten() throws Exception {
        WalletActivity activity = open();
        // Both observers are fed a status text containing a percent sign. The popup must show it
        // unchanged, first from the wallet's observer and then from the verification dialog's.
        new WalletStatusMessageObserver(activity).onChanged(new StatusMessageModel("A 2% fee applies", 1));
        assertEquals("A 2% fee applies", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_txt)).getText().toString());
        // The number is unverified, so a valid amount opens the verification dialog fragment
        // instead of the confirmation popup.
        transfer(activity, "15");
        TestBackend.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        MobileVerificationDialog dialog = (MobileVerificationDialog) activity.getSupportFragmentManager().getFragments().get(0);
        new TransferRequestObserver(dialog).onChanged(new StatusMessageModel("A 1% fee applies", 1));
        assertEquals("A 1% fee applies", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_txt)).getText().toString());
    }

    @Test
    public void anUnverifiedNumberIsVerifiedByOtpThenTransferred() throws Exception {
        WalletActivity activity = open();
        // 15 passes the rules (10 ≤ 15 ≤ 500 and 15 ≤ 120), and the dialog receives it as its
        // amount.
        transfer(activity, "15");
        TestBackend.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        MobileVerificationDialog dialog = (MobileVerificationDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("15", dialog.amount);
        View view = dialog.getView();
        ((TextView) view.findViewById(R.id.dialog_et_phone_no)).setText("9123456780");
        view.findViewById(R.id.dialog_btn_mobile_submit).performClick();
        // Submitting the number swaps the submit button for the verify button once the OTP request
        // returns.
        TestBackend.waitFor(() -> view.findViewById(R.id.dialog_btn_mobile_verify).getVisibility() == View.VISIBLE);
        assertEquals("OTP sent to 9123456780", ((TextView) view.findViewById(R.id.dialog_tv_otp_msg)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.dialog_btn_mobile_submit).getVisibility());

        view.findViewById(R.id.dialog_btn_resend).performClick();
        // Resending toasts the same message, and the resend button turns into a countdown.
        TestBackend.waitFor(() -> "OTP sent to 9123456780".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("OTP sent to 9123456780", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) view.findViewById(R.id.dialog_btn_resend)).getText().toString()
                .matches("Resend OTP in seconds: \\d+"));

        ((TextView) view.findViewById(R.id.dialog_et_otp)).setText("wrong");
        view.findViewById(R.id.dialog_btn_mobile_verify).performClick();
        TestBackend.waitFor(() -> activity.getString(R.string.otp_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.otp_wrong), ShadowToast.getTextOfLatestToast());

        ((TextView) view.findViewById(R.id.dialog_et_otp)).setText(TestBackend.backend.otpFor(token));
        view.findViewById(R.id.dialog_btn_mobile_verify).performClick();
        // Other dialogs may be showing, so the wait is for the latest one to be the confirmation
        // popup with its text view.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.popup_txt) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Transfer Rs 15 to 9123456780?", ((TextView) popup.findViewById(R.id.popup_txt)).getText().toString());
        popup.findViewById(R.id.dialogButtonYes).performClick();
        Intent done = TestBackend.awaitStarted(activity);
        assertNotNull(done);
        assertEquals(TransactionSuccessfulActivity.class.getName(), done.getComponent().getClassName());
    }
}
