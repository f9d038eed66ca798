/*
 * The wallet screen gives each home view model field its own observer and fetches the home data
 * again on every start. The transfer button and the earnings link get listeners built around this
 * activity. A transfer goes one of two ways: requestTransfer opens the verification dialog with
 * the number and amount, and showTransferConfirmation shows the loader and sends the typed amount
 * through the verification view model, whose status message is then observed.
 */
package com.taltelix.android.wallet;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.taltelix.android.R;

import app.base.BaseActivity;
import app.landing.ui.HomeViewModel;
import app.share.MobileVerificationDialog;
import app.splash.ViewUtils;
import app.viewmodel.EarningsOpenClickListener;
import app.viewmodel.MaxTransferAmountTextObserver;
import app.viewmodel.MinFirstTransferAmountTextObserver;
import app.viewmodel.MobileVerificationViewModel;
import app.viewmodel.RupeeSymbolTextObserver;
import app.viewmodel.TitleHeadingTextObserver;
import app.viewmodel.TransferAmountVisibilityObserver;
import app.viewmodel.TransferButtonTextObserver;
import app.viewmodel.TransferClickListener;
import app.viewmodel.WalletBalanceTextObserver;
import app.viewmodel.MobileVerifiedObserver;
import app.viewmodel.WalletExpiryTextObserver;
import app.viewmodel.WalletHomeDataObserver;
import app.viewmodel.WalletRequestProgressObserver;
import app.viewmodel.WalletStatusMessageObserver;
import app.viewmodel.MobileNumberObserver;
import kotlin.Lazy;

/**
 * Wallet screen: balance and transfer rules from the home data, and the transfer of an amount to
 * the verified mobile number.
 */
public final class WalletActivity extends BaseActivity {
    /**
     * Home data for display comes from this view model. The verification one below is used only to
     * send a transfer.
     */
    public final Lazy viewModel = lazyViewModel(HomeViewModel.class);
    public final Lazy mobileVerificationViewModel = lazyViewModel(MobileVerificationViewModel.class);
    /** Whether the mobile number is verified: then a transfer goes straight to confirmation. */
    public boolean mobileVerified;
    /** The number a transfer goes to. */
    public String mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), 0, true);
        // Every field observer is registered once, here, with this activity as lifecycle owner, so
        // each one stops when the activity is destroyed.
        HomeViewModel model = getViewModel();
        model.walletAmount.observe(this, new WalletBalanceTextObserver(this));
        model.walletValidDateText.observe(this, new WalletExpiryTextObserver(this));
        model.walletHeadlineText.observe(this, new TitleHeadingTextObserver(this));
        model.walletButtonText.observe(this, new TransferButtonTextObserver(this));
        model.currency.observe(this, new RupeeSymbolTextObserver(this));
        model.maxTransferAmountText.observe(this, new MaxTransferAmountTextObserver(this));
        model.firstTransferAmountText.observe(this, new MinFirstTransferAmountTextObserver(this));
        model.transferRequests.observe(this, new TransferAmountVisibilityObserver(this));
        model.mobileVerified.observe(this, new MobileVerifiedObserver(this));
        model.mobileNumber.observe(this, new MobileNumberObserver(this));
        model.pendingTransferInfo.observe(this, new WalletRequestProgressObserver(this));
        ((Button) findViewById(R.id.btn_transfer)).setOnClickListener(new TransferClickListener(this));
        ((TextView) findViewById(R.id.tv_view_earnings)).setOnClickListener(new EarningsOpenClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start adds a fresh fetch and observer. Observers from earlier starts stay until the
        // activity is destroyed.
        getViewModel().fetchHomeData().observe(this, new WalletHomeDataObserver(this));
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    public final MobileVerificationViewModel getMobileVerificationViewModel() {
        return (MobileVerificationViewModel) mobileVerificationViewModel.getValue();
    }

    /** Without a verified number: the dialog verifies it and then requests the transfer. */
    public final void requestTransfer(String mobileNumber, String amount) {
        // The number and amount reach the dialog as fragment arguments under the keys MOBILE_NO
        // and AMOUNT.
        Bundle args = new Bundle();
        args.putString("MOBILE_NO", mobileNumber);
        args.putString("AMOUNT", amount);
        MobileVerificationDialog dialog = new MobileVerificationDialog();
        dialog.setArguments(args);
        // The tag names the dialog in the fragment manager.
        dialog.show(getSupportFragmentManager(), "MobileVerificationDialog");
    }

    /** With a verified number: asks the backend, whose answer is confirmed in a popup. */
    public final void showTransferConfirmation() {
        // The loader is shown before the request goes out, and nothing in this method hides it
        // again.
        ViewUtils.show((LinearLayout) findViewById(R.id.ll_loader));
        // String.valueOf turns a null Editable into the text "null" instead of throwing, so amount
        // is never null.
        String amount = String.valueOf(((AppCompatEditText) findViewById(R.id.et_amount)).getText());
        // Each call starts its own request and attaches its own observer to the LiveData it
        // returns.
        getMobileVerificationViewModel().requestTransfer(amount).observe(this, new WalletStatusMessageObserver(this));
    }
}
